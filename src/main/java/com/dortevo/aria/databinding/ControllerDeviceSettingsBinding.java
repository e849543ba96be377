/*
 * Typed view access for the controller_device_settings layout, with a nullable
 * DeviceSettingsViewModel as its single variable. The inflate and bind factories resolve this
 * layout id through ViewDataBinding and cast the result to this type. The constructor keeps each
 * view reference the subclass passes in as a final field. The subclass setter and rebind put the
 * model's state into the views.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.bluetooth.DeviceSettingsViewModel;

public abstract class ControllerDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatToggleButton btnUseBluetoothDevice;

  @NonNull
  public final AppCompatToggleButton btnUseRegularDevice;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout layoutGoToShop;

  @NonNull
  public final AppCompatTextView txtGoToShop;

  /**
   * Set only by the subclass setter; the getter and the subclass rebind read it, and it is null
   * until set.
   */
  @Bindable
  protected DeviceSettingsViewModel mDeviceSettingsViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, one tracked observable. The view arguments must
   * follow this parameter order, since the subclass casts array entries into these positions.
   */
  protected ControllerDeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView11,
      AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView17,
      AppCompatTextView appCompatTextView7, AppCompatToggleButton btnUseBluetoothDevice,
      AppCompatToggleButton btnUseRegularDevice, ImageView closeBtn, LinearLayout layoutGoToShop,
      AppCompatTextView txtGoToShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView7 = appCompatTextView7;
    this.btnUseBluetoothDevice = btnUseBluetoothDevice;
    this.btnUseRegularDevice = btnUseRegularDevice;
    this.closeBtn = closeBtn;
    this.layoutGoToShop = layoutGoToShop;
    this.txtGoToShop = txtGoToShop;
  }

  /**
   * Implementations mark the model dirty and schedule a rebind, so the toggle states change on the
   * next binding pass.
   */
  public abstract void setDeviceSettingsViewModel(@Nullable DeviceSettingsViewModel deviceSettingsViewModel);

  @Nullable
  public DeviceSettingsViewModel getDeviceSettingsViewModel() {
    return mDeviceSettingsViewModel;
  }

  @NonNull
  public static ControllerDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates controller_device_settings and returns its binding; root and
    // attachToRoot act as they do for LayoutInflater.
    return ViewDataBinding.<ControllerDeviceSettingsBinding>inflateInternal(inflater, R.layout.controller_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view tree is detached, and the caller adds
    // getRoot() where needed.
    return ViewDataBinding.<ControllerDeviceSettingsBinding>inflateInternal(inflater, R.layout.controller_device_settings, null, false, component);
  }

  @NonNull
  public static ControllerDeviceSettingsBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the cast narrows it to this type.
    return (ControllerDeviceSettingsBinding)bind(component, view, R.layout.controller_device_settings);
  }
}
