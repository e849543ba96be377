/*
 * Gives typed access to the call button, the close button and the three what-to-do text views of
 * the controller_yellow_zone layout, and holds a ColorZoneViewModel in mVm as its one bindable
 * variable. Instances come from inflate or bind, which pass the layout resource id to the
 * ViewDataBinding base class. A caller then supplies the model with setVm, which this abstract
 * class leaves to a concrete subclass.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.colors.ColorZoneViewModel;

@SuppressWarnings("unchecked")
public abstract class ControllerYellowZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView whatToDo1;

  @NonNull
  public final AppCompatTextView whatToDo2;

  @NonNull
  public final AppCompatTextView whatToDo3;

  /**
   * Null until setVm stores a model. getVm returns it unchanged.
   */
  @Bindable
  protected ColorZoneViewModel mVm;

  /**
   * Arguments map by position to the fields of the same name. The three text views share one type,
   * so their order must match.
   */
  protected ControllerYellowZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCall, ImageView closeBtn, AppCompatTextView whatToDo1,
      AppCompatTextView whatToDo2, AppCompatTextView whatToDo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.closeBtn = closeBtn;
    this.whatToDo1 = whatToDo1;
    this.whatToDo2 = whatToDo2;
    this.whatToDo3 = whatToDo3;
  }

  public abstract void setVm(@Nullable ColorZoneViewModel vm);

  @Nullable
  public ColorZoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ControllerYellowZoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root must be non-null here, unlike in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerYellowZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerYellowZoneBinding>inflateInternal(inflater, R.layout.controller_yellow_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerYellowZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerYellowZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerYellowZoneBinding>inflateInternal(inflater, R.layout.controller_yellow_zone, null, false, component);
  }

  /**
   * Wraps an existing view inflated from controller_yellow_zone instead of inflating a new one.
   */
  public static ControllerYellowZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerYellowZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerYellowZoneBinding)bind(component, view, R.layout.controller_yellow_zone);
  }
}
