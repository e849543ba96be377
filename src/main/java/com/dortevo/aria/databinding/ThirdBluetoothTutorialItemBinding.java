/*
 * Wraps the third_bluetooth_tutorial_item layout, exposing its finish button and a bindable
 * BluetoothTutorialViewModel. The setter for that view model is abstract; a subclass uses it to
 * drive the page's texts and button. Every static factory sends
 * R.layout.third_bluetooth_tutorial_item to ViewDataBinding, through inflateInternal or the base
 * bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.onboarding.BluetoothTutorialViewModel;

public abstract class ThirdBluetoothTutorialItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinishTutorial;

  @Bindable
  protected BluetoothTutorialViewModel mBluetoothTutorialViewModel;

  protected ThirdBluetoothTutorialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinishTutorial) {
    // The button reference comes from the subclass, which resolves it from the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishTutorial = btnFinishTutorial;
  }

  public abstract void setBluetoothTutorialViewModel(
      @Nullable BluetoothTutorialViewModel bluetoothTutorialViewModel);

  @Nullable
  public BluetoothTutorialViewModel getBluetoothTutorialViewModel() {
    return mBluetoothTutorialViewModel;
  }

  @NonNull
  public static ThirdBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root, so root must not be null then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThirdBluetoothTutorialItemBinding>inflateInternal(inflater, R.layout.third_bluetooth_tutorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached, without container layout params.
    return ViewDataBinding.<ThirdBluetoothTutorialItemBinding>inflateInternal(inflater, R.layout.third_bluetooth_tutorial_item, null, false, component);
  }

  @NonNull
  public static ThirdBluetoothTutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdBluetoothTutorialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a third_bluetooth_tutorial_item layout and casts the base result to this
    // type.
    return (ThirdBluetoothTutorialItemBinding)bind(component, view, R.layout.third_bluetooth_tutorial_item);
  }
}
