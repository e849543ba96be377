/*
 * Exposes only the btnOkay button of the controller_bluetooth_connection_success layout and
 * declares no bound variable. Callers just inflate or bind it and then attach listeners to the
 * button. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, and that overload gives the layout id to ViewDataBinding.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class ControllerBluetoothConnectionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkay;

  /**
   * The subclass resolves the button and chooses _localFieldCount; this constructor only stores
   * them.
   */
  protected ControllerBluetoothConnectionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
  }

  @NonNull
  public static ControllerBluetoothConnectionSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerBluetoothConnectionSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the root view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ControllerBluetoothConnectionSuccessBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connection_success, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBluetoothConnectionSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerBluetoothConnectionSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent until the caller adds it.
    return ViewDataBinding.<ControllerBluetoothConnectionSuccessBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connection_success, null, false, component);
  }

  public static ControllerBluetoothConnectionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBluetoothConnectionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (ControllerBluetoothConnectionSuccessBinding)bind(component, view, R.layout.controller_bluetooth_connection_success);
  }
}
