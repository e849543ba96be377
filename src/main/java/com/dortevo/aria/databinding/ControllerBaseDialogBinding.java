/*
 * Wraps the base dialog layout, whose only exposed view is the FrameLayout named container. There
 * is no bindable variable, so an instance only gives typed access to that view. Static helpers
 * either inflate R.layout.controller_base_dialog or bind an existing view inflated from it. The
 * no-component overloads pass the default binding component.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class ControllerBaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * With no observable fields to watch, callers are expected to pass a local field count of zero.
   */
  protected ControllerBaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ControllerBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. If attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.<ControllerBaseDialogBinding>inflateInternal(inflater, R.layout.controller_base_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached, with a null root, for the caller to place.
    return ViewDataBinding.<ControllerBaseDialogBinding>inflateInternal(inflater, R.layout.controller_base_dialog, null, false, component);
  }

  public static ControllerBaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup goes by layout id, and the result is cast to this type.
    return (ControllerBaseDialogBinding)bind(component, view, R.layout.controller_base_dialog);
  }
}
