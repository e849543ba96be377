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

/**
 * Binding for R.layout.controller_clinic_ready, the screen shown once the clinic connection is made.
 * It declares no variables; only the done button is reached from code.
 */
public abstract class ControllerClinicReadyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  protected ControllerClinicReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }

  @NonNull
  public static ControllerClinicReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of inflate, which
   * passes in the default component.
   */
  @NonNull
  @Deprecated
  public static ControllerClinicReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerClinicReadyBinding>inflateInternal(inflater, R.layout.controller_clinic_ready, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerClinicReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of inflate, which
   * passes in the default component.
   */
  @NonNull
  @Deprecated
  public static ControllerClinicReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerClinicReadyBinding>inflateInternal(inflater, R.layout.controller_clinic_ready, null, false, component);
  }

  @NonNull
  public static ControllerClinicReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of bind, which
   * passes in the default component.
   */
  @Deprecated
  public static ControllerClinicReadyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerClinicReadyBinding)bind(component, view, R.layout.controller_clinic_ready);
  }
}
