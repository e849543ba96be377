package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.dialog.SyncNfcDeviceViewModel;

/**
 * Typed view holder for controller_sync_nfc_device: the popup title, the picture that asks for a
 * tap of the inhaler tag, the try-again and done buttons, the close control and the link for users
 * without the NFC device, with the SyncNfcDeviceViewModel variable.
 */
public abstract class ControllerSyncNfcDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogDone;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView imgNfcSync;

  @NonNull
  public final TextView txtHaveNoNfcYet;

  @NonNull
  public final TextView txtPopupTitle;

  @Bindable
  protected SyncNfcDeviceViewModel mSyncNfcViewModel;

  protected ControllerSyncNfcDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDialogDone, Button btnTryAgain, ImageView dialogClose,
      ImageView imgNfcSync, TextView txtHaveNoNfcYet, TextView txtPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogDone = btnDialogDone;
    this.btnTryAgain = btnTryAgain;
    this.dialogClose = dialogClose;
    this.imgNfcSync = imgNfcSync;
    this.txtHaveNoNfcYet = txtHaveNoNfcYet;
    this.txtPopupTitle = txtPopupTitle;
  }

  public abstract void setSyncNfcViewModel(@Nullable SyncNfcDeviceViewModel syncNfcViewModel);

  @Nullable
  public SyncNfcDeviceViewModel getSyncNfcViewModel() {
    // Null until a model is set.
    return mSyncNfcViewModel;
  }

  @NonNull
  public static ControllerSyncNfcDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSyncNfcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerSyncNfcDeviceBinding>inflateInternal(inflater, R.layout.controller_sync_nfc_device, null, false, component);
  }

  @NonNull
  public static ControllerSyncNfcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSyncNfcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerSyncNfcDeviceBinding>inflateInternal(inflater, R.layout.controller_sync_nfc_device, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSyncNfcDeviceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSyncNfcDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from controller_sync_nfc_device fits this cast.
    return (ControllerSyncNfcDeviceBinding)bind(component, view, R.layout.controller_sync_nfc_device);
  }
}
