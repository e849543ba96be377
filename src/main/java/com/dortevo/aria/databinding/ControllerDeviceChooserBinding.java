/*
 * Gives typed access to the views of the controller_device_chooser layout, plus one nullable
 * DeviceChooserViewModel variable. Each static inflate or bind factory passes that layout id to
 * ViewDataBinding and casts the result to this type. The concrete subclass receives the view
 * references through the constructor and stores each one once in a final field. Setting the view
 * model and pushing its values into the views happen in the subclass setter and its rebind.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.bluetooth.DeviceChooserViewModel;

public abstract class ControllerDeviceChooserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgBluetoothDevice;

  @NonNull
  public final LinearLayout bgJackDevice;

  @NonNull
  public final AppCompatButton btnManualBlow;

  @NonNull
  public final AppCompatButton btnSelectDevice;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgBluetoothDevice;

  @NonNull
  public final TextView txtBluetoothDevice;

  @NonNull
  public final AppCompatTextView txtDeviceChooserDescription;

  @NonNull
  public final AppCompatTextView txtDeviceChooserTitle;

  @NonNull
  public final TextView txtJackDevice;

  /**
   * Written only by the subclass setter, and read by the getter and the subclass rebind; null
   * until a view model is set.
   */
  @Bindable
  protected DeviceChooserViewModel mDeviceChooserViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks, and the base class sizes
   * its listener storage from it. Each view argument must match its field, because the subclass
   * casts its bindings array entries in this parameter order.
   */
  protected ControllerDeviceChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgBluetoothDevice, LinearLayout bgJackDevice, AppCompatButton btnManualBlow,
      AppCompatButton btnSelectDevice, Guideline guideline2, ImageView imageView6,
      ImageView imgBluetoothDevice, TextView txtBluetoothDevice,
      AppCompatTextView txtDeviceChooserDescription, AppCompatTextView txtDeviceChooserTitle,
      TextView txtJackDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBluetoothDevice = bgBluetoothDevice;
    this.bgJackDevice = bgJackDevice;
    this.btnManualBlow = btnManualBlow;
    this.btnSelectDevice = btnSelectDevice;
    this.guideline2 = guideline2;
    this.imageView6 = imageView6;
    this.imgBluetoothDevice = imgBluetoothDevice;
    this.txtBluetoothDevice = txtBluetoothDevice;
    this.txtDeviceChooserDescription = txtDeviceChooserDescription;
    this.txtDeviceChooserTitle = txtDeviceChooserTitle;
    this.txtJackDevice = txtJackDevice;
  }

  /**
   * Subclasses store the model, mark it dirty and schedule a rebind, so views update on the next
   * binding pass, not inside this call.
   */
  public abstract void setDeviceChooserViewModel(@Nullable DeviceChooserViewModel deviceChooserViewModel);

  @Nullable
  public DeviceChooserViewModel getDeviceChooserViewModel() {
    return mDeviceChooserViewModel;
  }

  @NonNull
  public static ControllerDeviceChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that have none can use the short
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDeviceChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot behave as in LayoutInflater; inflateInternal inflates the layout
    // by its id and returns its binding.
    return ViewDataBinding.<ControllerDeviceChooserBinding>inflateInternal(inflater, R.layout.controller_device_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDeviceChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDeviceChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view tree is returned unattached, and the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<ControllerDeviceChooserBinding>inflateInternal(inflater, R.layout.controller_device_chooser, null, false, component);
  }

  @NonNull
  public static ControllerDeviceChooserBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDeviceChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the given layout id, and its result is narrowed to this type by the
    // cast.
    return (ControllerDeviceChooserBinding)bind(component, view, R.layout.controller_device_chooser);
  }
}
