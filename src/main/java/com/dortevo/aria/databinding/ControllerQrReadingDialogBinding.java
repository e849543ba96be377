package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Binding for R.layout.controller_qr_reading_dialog, the choice between reading the clinic's QR code
 * from an image file and scanning it with the camera. It declares no variables.
 */
public abstract class ControllerQrReadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUseCamera;

  @NonNull
  public final AppCompatButton btnbrowse;

  @NonNull
  public final ImageView dialogClose;

  protected ControllerQrReadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUseCamera, AppCompatButton btnbrowse, ImageView dialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseCamera = btnUseCamera;
    this.btnbrowse = btnbrowse;
    this.dialogClose = dialogClose;
  }

  @NonNull
  public static ControllerQrReadingDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ControllerQrReadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerQrReadingDialogBinding>inflateInternal(inflater, R.layout.controller_qr_reading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerQrReadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of inflate, which
   * passes in the default component.
   */
  @NonNull
  @Deprecated
  public static ControllerQrReadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerQrReadingDialogBinding>inflateInternal(inflater, R.layout.controller_qr_reading_dialog, null, false, component);
  }

  @NonNull
  public static ControllerQrReadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of bind, which
   * passes in the default component.
   */
  @Deprecated
  public static ControllerQrReadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerQrReadingDialogBinding)bind(component, view, R.layout.controller_qr_reading_dialog);
  }
}
