package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.controller_clinic_error. It declares no variables and only exposes the
 * dialog's views.
 */
public abstract class ControllerClinicErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDiscard;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * The concrete subclass passes 0 for the local field count because this layout observes nothing.
   */
  protected ControllerClinicErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDiscard, AppCompatButton btnTryAgain, CircleImageView imgDialogImage,
      AppCompatTextView txtDialogMesssage, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnTryAgain = btnTryAgain;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * The root supplies layout parameters, and the tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ControllerClinicErrorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ControllerClinicErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerClinicErrorBinding>inflateInternal(inflater, R.layout.controller_clinic_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ControllerClinicErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of inflate, which
   * passes in the default component.
   */
  @NonNull
  @Deprecated
  public static ControllerClinicErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerClinicErrorBinding>inflateInternal(inflater, R.layout.controller_clinic_error, null, false, component);
  }

  /**
   * The view must be the root of a controller_clinic_error layout.
   */
  @NonNull
  public static ControllerClinicErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of bind, which
   * passes in the default component.
   */
  @Deprecated
  public static ControllerClinicErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding's type.
    return (ControllerClinicErrorBinding)bind(component, view, R.layout.controller_clinic_error);
  }
}
