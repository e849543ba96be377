/*
 * Declares the binding type for the controller_onboarding_result layout. It holds the six views
 * that code reaches by name and the OnboardingResultViewModel the layout is bound to. It also
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * The concrete subclass supplies the view model setter and the rebinding logic, while the
 * constructor here only stores the views it is given.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.main.adapter.Switch;
import com.dortevo.aria.viewmodel.onboarding.OnboardingResultViewModel;

public abstract class ControllerOnboardingResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView54;

  @NonNull
  public final AppCompatButton btnChangePersonalBest;

  @NonNull
  public final AppCompatButton btnSetReminders;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final Switch switchLocation;

  /**
   * This is set only through setOnboardingResultViewModel in the subclass, which also schedules a
   * rebind. It stays null until that call, so readers must allow for null.
   */
  @Bindable
  protected OnboardingResultViewModel mOnboardingResultViewModel;

  protected ControllerOnboardingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView10,
      AppCompatTextView appCompatTextView54, AppCompatButton btnChangePersonalBest,
      AppCompatButton btnSetReminders, AppCompatButton doneBtn, Switch switchLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView54 = appCompatTextView54;
    this.btnChangePersonalBest = btnChangePersonalBest;
    this.btnSetReminders = btnSetReminders;
    this.doneBtn = doneBtn;
    this.switchLocation = switchLocation;
  }

  /**
   * The implementation stores the model and requests a rebind, so writing the field directly would
   * leave the views stale.
   */
  public abstract void setOnboardingResultViewModel(@Nullable OnboardingResultViewModel onboardingResultViewModel);

  @Nullable
  public OnboardingResultViewModel getOnboardingResultViewModel() {
    return mOnboardingResultViewModel;
  }

  @NonNull
  public static ControllerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. root gives layout parameters, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerOnboardingResultBinding>inflateInternal(inflater, R.layout.controller_onboarding_result, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<ControllerOnboardingResultBinding>inflateInternal(inflater, R.layout.controller_onboarding_result, null, false, component);
  }

  public static ControllerOnboardingResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from controller_onboarding_result, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerOnboardingResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build, and its result is cast to this type.
    return (ControllerOnboardingResultBinding)bind(component, view, R.layout.controller_onboarding_result);
  }
}
