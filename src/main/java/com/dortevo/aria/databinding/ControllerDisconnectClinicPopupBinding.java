/*
 * Holds typed references to the buttons, image and text views of the
 * controller_disconnect_clinic_popup layout; it declares no bindable variable. The static inflate
 * and bind factories resolve this layout through ViewDataBinding and cast the result. The
 * constructor only stores the view references that the concrete subclass passes in.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerDisconnectClinicPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * _localFieldCount is the number of observable slots, and the subclass passes 0. The view
   * arguments are assigned by position, so their order must match the fields.
   */
  protected ControllerDisconnectClinicPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes,
      CircleImageView imgDialogImage, AppCompatTextView txtDialogMesssage,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerDisconnectClinicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDisconnectClinicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates controller_disconnect_clinic_popup, with root and attachToRoot handled as in
    // LayoutInflater.
    return ViewDataBinding.<ControllerDisconnectClinicPopupBinding>inflateInternal(inflater, R.layout.controller_disconnect_clinic_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDisconnectClinicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDisconnectClinicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree, and the caller attaches getRoot() itself.
    return ViewDataBinding.<ControllerDisconnectClinicPopupBinding>inflateInternal(inflater, R.layout.controller_disconnect_clinic_popup, null, false, component);
  }

  @NonNull
  public static ControllerDisconnectClinicPopupBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDisconnectClinicPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the result is cast to this type.
    return (ControllerDisconnectClinicPopupBinding)bind(component, view, R.layout.controller_disconnect_clinic_popup);
  }
}
