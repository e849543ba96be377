/*
 * Declares typed handles for the views of the controller_login layout and a slot for the login
 * view-model. It also offers static factories that inflate that layout or bind an already inflated
 * view. Every inflate and bind overload without a component argument forwards to its
 * component-taking counterpart with DataBindingUtil's default component, and that overload hands
 * the layout id to ViewDataBinding. The setter for the view-model is abstract, so the binding
 * logic lives in ControllerLoginBindingImpl; callers read the current value through
 * getLoginViewModel.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.login.LoginViewModel;

public abstract class ControllerLoginBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final ImageView imgBack;

  /**
   * Null until setLoginViewModel is called, so getLoginViewModel may return null.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Takes views already located in the inflated tree and stores them in the final fields;
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ControllerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatEditText editEmail, AppCompatEditText editPassword,
      ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.imgBack = imgBack;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ControllerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root as it is created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerLoginBinding>inflateInternal(inflater, R.layout.controller_login, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ControllerLoginBinding>inflateInternal(inflater, R.layout.controller_login, null, false, component);
  }

  public static ControllerLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from controller_login.
    return (ControllerLoginBinding)bind(component, view, R.layout.controller_login);
  }
}
