/*
 * Declares the binding type for the controller_ooops layout and exposes an image, a title, a
 * message and two buttons as final fields. There is no bound variable, so apart from holding the
 * views it only provides static factories. These either inflate the layout or attach to a view
 * already inflated from it, and a concrete subclass fills the fields through the constructor.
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

public abstract class ControllerOoopsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDiscard;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * The views are stored as given, so which view lands in which field depends on the order the
   * subclass passes them.
   */
  protected ControllerOoopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDiscard, AppCompatButton btnOkay, CircleImageView imgDialogImage,
      AppCompatTextView txtDialogMesssage, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnOkay = btnOkay;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerOoopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerOoopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerOoopsBinding>inflateInternal(inflater, R.layout.controller_ooops, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerOoopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerOoopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view comes back detached.
    return ViewDataBinding.<ControllerOoopsBinding>inflateInternal(inflater, R.layout.controller_ooops, null, false, component);
  }

  public static ControllerOoopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerOoopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from controller_ooops and casts the library's result to this
    // type.
    return (ControllerOoopsBinding)bind(component, view, R.layout.controller_ooops);
  }
}
