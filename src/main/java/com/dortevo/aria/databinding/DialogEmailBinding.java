/*
 * Gives typed ways to inflate the dialog_email layout or attach to an already inflated copy of it.
 * Each overload ends in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * overloads that take no component pass DataBindingUtil's default one.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Binding for dialog_email, which the mapper names: no variables and no views beyond its root.
 */
public abstract class DialogEmailBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observables they watch; the implementation for this layout passes 0.
   */
  protected DialogEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, null, false, component);
  }

  public static DialogEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_email, since the lookup uses that
    // layout id.
    return (DialogEmailBinding)bind(component, view, R.layout.dialog_email);
  }
}
