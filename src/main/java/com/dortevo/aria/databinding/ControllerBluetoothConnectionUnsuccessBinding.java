/*
 * Holds fourteen typed view references for the controller_bluetooth_connection_unsuccess layout,
 * plus a BluetoothConnectionUnsuccessViewModel field. Its factories have the same shape as the
 * other bindings in this package. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the overloads that take a component give this
 * layout's id to ViewDataBinding. The setter for the view model is abstract, so the subclass
 * decides how the model's values reach these views. Callers reach buttons, texts and images
 * through these final fields to attach listeners or change content.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.bluetooth.BluetoothConnectionUnsuccessViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerBluetoothConnectionUnsuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  /**
   * This arrow is a Button, not an image, so it has Button behaviour such as text and click
   * handling.
   */
  @NonNull
  public final Button arrowChangeDevice;

  @NonNull
  public final AppCompatButton btnAutoconnect;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as a LinearLayout, so only View and container methods such as click listeners apply
   * to it, not Button methods.
   */
  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView editMyNote;

  @NonNull
  public final ImageView imageView2;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView imgDialogImage;

  /**
   * This container is separate from tvChangeDevice and arrowChangeDevice, so hiding it or setting
   * its listener does not act on those child fields directly.
   */
  @NonNull
  public final LinearLayout layoutChangeDevice;

  @NonNull
  public final AppCompatTextView tvChangeDevice;

  @NonNull
  public final AppCompatTextView tvConnectManually;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Stays null until the subclass setter runs, and the getter returns it directly.
   */
  @Bindable
  protected BluetoothConnectionUnsuccessViewModel mBluetoothConnectionUnsuccessViewModel;

  /**
   * The parameters must be in the order the subclass casts its bindings slots, or a view lands in
   * the wrong field. The body only stores the references.
   */
  protected ControllerBluetoothConnectionUnsuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView16, Button arrowChangeDevice,
      AppCompatButton btnAutoconnect, ImageView btnClose, LinearLayout btnSettings,
      AppCompatTextView description1, AppCompatTextView description2, AppCompatTextView editMyNote,
      ImageView imageView2, CircleImageView imgDialogImage, LinearLayout layoutChangeDevice,
      AppCompatTextView tvChangeDevice, AppCompatTextView tvConnectManually,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.arrowChangeDevice = arrowChangeDevice;
    this.btnAutoconnect = btnAutoconnect;
    this.btnClose = btnClose;
    this.btnSettings = btnSettings;
    this.description1 = description1;
    this.description2 = description2;
    this.editMyNote = editMyNote;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.layoutChangeDevice = layoutChangeDevice;
    this.tvChangeDevice = tvChangeDevice;
    this.tvConnectManually = tvConnectManually;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * The subclass both stores the model in the field above and marks its bindings for rebinding.
   */
  public abstract void setBluetoothConnectionUnsuccessViewModel(
      @Nullable BluetoothConnectionUnsuccessViewModel bluetoothConnectionUnsuccessViewModel);

  @Nullable
  public BluetoothConnectionUnsuccessViewModel getBluetoothConnectionUnsuccessViewModel() {
    return mBluetoothConnectionUnsuccessViewModel;
  }

  @NonNull
  public static ControllerBluetoothConnectionUnsuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerBluetoothConnectionUnsuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view has no
    // parent.
    return ViewDataBinding.<ControllerBluetoothConnectionUnsuccessBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connection_unsuccess, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBluetoothConnectionUnsuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerBluetoothConnectionUnsuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the returned view detached, and the caller attaches it.
    return ViewDataBinding.<ControllerBluetoothConnectionUnsuccessBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connection_unsuccess, null, false, component);
  }

  public static ControllerBluetoothConnectionUnsuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBluetoothConnectionUnsuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type, and the cast depends on it mapping to this class.
    return (ControllerBluetoothConnectionUnsuccessBinding)bind(component, view, R.layout.controller_bluetooth_connection_unsuccess);
  }
}
