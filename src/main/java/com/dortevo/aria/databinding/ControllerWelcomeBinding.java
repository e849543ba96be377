/*
 * Gives typed access to the five buttons of the controller_welcome layout and holds the welcome
 * view model it binds to. Callers get an instance from inflate or bind, which hand the layout
 * resource id to the ViewDataBinding base class. The concrete subclass then routes a click to the
 * stored view model.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.login.WelcomeViewModel;

@SuppressWarnings("unchecked")
public abstract class ControllerWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatButton btnLoginFacebook;

  @NonNull
  public final AppCompatButton btnLoginGoogle;

  @NonNull
  public final AppCompatButton btnLoginWithApple;

  @NonNull
  public final AppCompatButton btnLoginWithEmail;

  /**
   * Null until setWelcomeViewModel stores a model. The subclass reads this field when a click
   * happens, not only during a rebind.
   */
  @Bindable
  protected WelcomeViewModel mWelcomeViewModel;

  /**
   * Each button argument goes to the field of the same name. All five share one type, so two
   * swapped arguments would compile while wiring the wrong buttons.
   */
  protected ControllerWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCreateAccount, AppCompatButton btnLoginFacebook, AppCompatButton btnLoginGoogle,
      AppCompatButton btnLoginWithApple, AppCompatButton btnLoginWithEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnLoginWithApple = btnLoginWithApple;
    this.btnLoginWithEmail = btnLoginWithEmail;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setWelcomeViewModel(@Nullable WelcomeViewModel welcomeViewModel);

  @Nullable
  public WelcomeViewModel getWelcomeViewModel() {
    return mWelcomeViewModel;
  }

  @NonNull
  public static ControllerWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The four-argument overload also accepts a null
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerWelcomeBinding>inflateInternal(inflater, R.layout.controller_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerWelcomeBinding>inflateInternal(inflater, R.layout.controller_welcome, null, false, component);
  }

  /**
   * Wraps a view already inflated from controller_welcome.
   */
  public static ControllerWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerWelcomeBinding)bind(component, view, R.layout.controller_welcome);
  }
}
