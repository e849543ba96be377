package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.onboarding.ChooseClinicViewModel;

import me.biubiubiu.justifytext.library.JustifyTextView;

/**
 * Binding for R.layout.controller_clinic_privacy. It exposes its views and holds the same
 * ChooseClinicViewModel type as the clinic chooser.
 */
public abstract class ControllerClinicPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final JustifyTextView privacyPolicyText;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * This may be null. Set it through setChooseClinicViewModel so the change is handled by the
   * implementation.
   */
  @Bindable
  protected ChooseClinicViewModel mChooseClinicViewModel;

  protected ControllerClinicPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, JustifyTextView privacyPolicyText,
      AppCompatTextView txtDialogTitle) {
    // The superclass must be set up before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.privacyPolicyText = privacyPolicyText;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * Implementations store the model and decide what is rebound from it.
   */
  public abstract void setChooseClinicViewModel(@Nullable ChooseClinicViewModel chooseClinicViewModel);

  @Nullable
  public ChooseClinicViewModel getChooseClinicViewModel() {
    return mChooseClinicViewModel;
  }

  /**
   * The root supplies layout parameters, and the tree is attached only when attachToRoot is true.
   */
  @NonNull
  public static ControllerClinicPrivacyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ControllerClinicPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerClinicPrivacyBinding>inflateInternal(inflater, R.layout.controller_clinic_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ControllerClinicPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of inflate, which
   * passes in the default component.
   */
  @NonNull
  @Deprecated
  public static ControllerClinicPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerClinicPrivacyBinding>inflateInternal(inflater, R.layout.controller_clinic_privacy, null, false, component);
  }

  /**
   * The view must be the root of a controller_clinic_privacy layout.
   */
  @NonNull
  public static ControllerClinicPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of bind, which
   * passes in the default component.
   */
  @Deprecated
  public static ControllerClinicPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding's type.
    return (ControllerClinicPrivacyBinding)bind(component, view, R.layout.controller_clinic_privacy);
  }
}
