/*
 * Declares a binding for the controller_progress layout. Its only exposed view is the
 * RelativeLayout layoutProgressBg, and it has no variables. Static inflate overloads create it
 * with or without a parent, and bind wraps an already inflated view. The overloads taking an
 * explicit component are deprecated.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class ControllerProgressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutProgressBg;

  protected ControllerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutProgressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressBg = layoutProgressBg;
  }

  @NonNull
  public static ControllerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerProgressBinding>inflateInternal(inflater, R.layout.controller_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerProgressBinding>inflateInternal(inflater, R.layout.controller_progress, null, false, component);
  }

  public static ControllerProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from controller_progress for the cast to hold.
    return (ControllerProgressBinding)bind(component, view, R.layout.controller_progress);
  }
}
