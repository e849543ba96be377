/*
 * Declares the views and the DebugViewModel variable of the debug screen layout, with static
 * factories that inflate R.layout.controller_debug or bind an existing view and return the binding
 * through ViewDataBinding. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.main.adapter.Switch;
import com.dortevo.aria.viewmodel.main.DebugViewModel;

public abstract class ControllerDebugBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final LinearLayout returnBtn;

  @NonNull
  public final Switch switchDebug;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected DebugViewModel mDebugViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected ControllerDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView9,
      LinearLayout returnBtn, Switch switchDebug, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView9 = appCompatTextView9;
    this.returnBtn = returnBtn;
    this.switchDebug = switchDebug;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setDebugViewModel(@Nullable DebugViewModel debugViewModel);

  @Nullable
  public DebugViewModel getDebugViewModel() {
    return mDebugViewModel;
  }

  @NonNull
  public static ControllerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root as a child.
    return ViewDataBinding.<ControllerDebugBinding>inflateInternal(inflater, R.layout.controller_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ControllerDebugBinding>inflateInternal(inflater, R.layout.controller_debug, null, false, component);
  }

  public static ControllerDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from controller_debug.
   */
  @Deprecated
  public static ControllerDebugBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerDebugBinding)bind(component, view, R.layout.controller_debug);
  }
}
