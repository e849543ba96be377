package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.login.CreateAccountViewModel;

/**
 * Binding for the controller_create_account layout. The view fields are final and set once in the
 * constructor. The view model can be swapped at any time through setCreateAccountViewModel.
 */
public abstract class ControllerCreateAccountBinding extends ViewDataBinding {

  @NonNull
  public final Button createAccountBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View view;

  /**
   * Read by getCreateAccountViewModel and by the subclass. Assign it only through setCreateAccountViewModel so the
   * change also marks the binding dirty.
   */
  @Bindable
  protected CreateAccountViewModel mCreateAccountViewModel;

  protected ControllerCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccountBtn, ImageView imgBack, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountBtn = createAccountBtn;
    this.imgBack = imgBack;
    this.view = view;
  }

  /**
   * The implementation below stores the model, flags every expression that depends on it and
   * requests a rebind. Null is accepted.
   */
  public abstract void setCreateAccountViewModel(@Nullable CreateAccountViewModel createAccountViewModel);

  @Nullable
  public CreateAccountViewModel getCreateAccountViewModel() {
    return mCreateAccountViewModel;
  }

  @NonNull
  public static ControllerCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params. attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<ControllerCreateAccountBinding>inflateInternal(inflater, R.layout.controller_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<ControllerCreateAccountBinding>inflateInternal(inflater, R.layout.controller_create_account, null, false, component);
  }

  public static ControllerCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a controller_create_account layout.
    return (ControllerCreateAccountBinding)bind(component, view, R.layout.controller_create_account);
  }
}
