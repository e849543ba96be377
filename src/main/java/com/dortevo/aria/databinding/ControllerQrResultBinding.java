package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.onboarding.QrResultViewModel;

/**
 * Binding for R.layout.controller_qr_result, the clinic read from a QR code: country and clinic
 * shown from a QrResultViewModel, the user's name edited two-way, and the privacy consent shown
 * only when the clinic has a privacy text.
 */
public abstract class ControllerQrResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final CheckBox checkBoxPrivacy;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText editFullName;

  @NonNull
  public final AppCompatTextView textViewName;

  @Bindable
  protected QrResultViewModel mQrViewModel;

  protected ControllerQrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, TextView btnPrivacyPolicy, CheckBox checkBoxPrivacy,
      ImageView closeBtn, EditText editFullName, AppCompatTextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.checkBoxPrivacy = checkBoxPrivacy;
    this.closeBtn = closeBtn;
    this.editFullName = editFullName;
    this.textViewName = textViewName;
  }

  /**
   * Implementations store the view model and schedule a rebind. Null is accepted.
   */
  public abstract void setQrViewModel(@Nullable QrResultViewModel qrViewModel);

  @Nullable
  public QrResultViewModel getQrViewModel() {
    return mQrViewModel;
  }

  @NonNull
  public static ControllerQrResultBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ControllerQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerQrResultBinding>inflateInternal(inflater, R.layout.controller_qr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of inflate, which
   * passes in the default component.
   */
  @NonNull
  @Deprecated
  public static ControllerQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerQrResultBinding>inflateInternal(inflater, R.layout.controller_qr_result, null, false, component);
  }

  @NonNull
  public static ControllerQrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of bind, which
   * passes in the default component.
   */
  @Deprecated
  public static ControllerQrResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerQrResultBinding)bind(component, view, R.layout.controller_qr_result);
  }
}
