/*
 * Binds the controller_doctor_console_dialog layout to a typed object that exposes its OK button,
 * its circular image and its message text. The static inflate methods create the view tree and the
 * binding together, while bind wraps a tree already inflated from this same layout. Each of them
 * delegates to ViewDataBinding, which returns a concrete subclass that holds the view references
 * passed into the constructor. The layout declares no variables, so the binding only gives direct
 * access to the views.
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

@SuppressWarnings("unchecked")
public abstract class ControllerDoctorConsoleDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  /**
   * The subclass passes in views it has already located, and _localFieldCount is the number of
   * observable slots the binding may watch.
   */
  protected ControllerDoctorConsoleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, CircleImageView imgDialogImage,
      AppCompatTextView txtDialogMesssage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
  }

  @NonNull
  public static ControllerDoctorConsoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerDoctorConsoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the new tree without
    // becoming its parent.
    return ViewDataBinding.<ControllerDoctorConsoleDialogBinding>inflateInternal(inflater, R.layout.controller_doctor_console_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDoctorConsoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerDoctorConsoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<ControllerDoctorConsoleDialogBinding>inflateInternal(inflater, R.layout.controller_doctor_console_dialog, null, false, component);
  }

  public static ControllerDoctorConsoleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerDoctorConsoleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view's tree was inflated from controller_doctor_console_dialog.
    return (ControllerDoctorConsoleDialogBinding)bind(component, view, R.layout.controller_doctor_console_dialog);
  }
}
