/*
 * Gives typed access to the views of the controller_notification_error layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * public overload without a component argument reads the default binding component from
 * DataBindingUtil and forwards to a deprecated overload that takes the component explicitly. Those
 * overloads call ViewDataBinding with R.layout.controller_notification_error and cast the result
 * to this type. The view fields are filled once by a subclass constructor and never reassigned.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerNotificationErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Subclasses call this after locating the five views in the inflated hierarchy; the count of
   * locally observed fields goes unchanged to ViewDataBinding, and each view argument lands in the
   * final field of the same name.
   */
  protected ControllerNotificationErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOkay, ImageView dialogClose,
      CircleImageView imgDialogImage, AppCompatTextView txtDialogMesssage,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.dialogClose = dialogClose;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerNotificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the raw type for {@code bindingComponent}. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ControllerNotificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while a null root
    // leaves the view without layout params from a parent.
    return (ControllerNotificationErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_notification_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerNotificationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the raw type for {@code bindingComponent}. Use
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ControllerNotificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ControllerNotificationErrorBinding)ViewDataBinding.<ControllerNotificationErrorBinding>inflateInternal(inflater, R.layout.controller_notification_error, null, false, bindingComponent);
  }

  @NonNull
  public static ControllerNotificationErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the raw type for {@code bindingComponent}. Use
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ControllerNotificationErrorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of this same layout, because the lookup is keyed by
    // R.layout.controller_notification_error and the result is cast to this type.
    return (ControllerNotificationErrorBinding)bind(bindingComponent, view, R.layout.controller_notification_error);
  }
}
