/*
 * Gives typed, final access to the three named views of the controller_first_welcome layout.
 * Callers get an instance only through the static factories. Each short overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload, which hands the
 * layout id to ViewDataBinding.inflateInternal or bind. The data-binding library then creates the
 * concrete subclass, whose constructor finds the views and passes them here.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Binding for controller_first_welcome. It has no variables: the skip link, the shop button and the
 * progress overlay that the version check shows.
 */
public abstract class ControllerFirstWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoShop;

  @NonNull
  public final FrameLayout layoutProgressBg;

  @NonNull
  public final TextView skip;

  /**
   * The views arrive already found, so the fields can be final; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ControllerFirstWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoShop, FrameLayout layoutProgressBg, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoShop = btnGoShop;
    this.layoutProgressBg = layoutProgressBg;
    this.skip = skip;
  }

  @NonNull
  public static ControllerFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerFirstWelcomeBinding>inflateInternal(inflater, R.layout.controller_first_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ControllerFirstWelcomeBinding>inflateInternal(inflater, R.layout.controller_first_welcome, null, false, component);
  }

  public static ControllerFirstWelcomeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout by other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerFirstWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of controller_first_welcome, since the lookup uses that
    // layout id.
    return (ControllerFirstWelcomeBinding)bind(component, view, R.layout.controller_first_welcome);
  }
}
