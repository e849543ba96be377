/*
 * Holds typed references to the views of the controller_bluetooth_connect_tutorial layout, plus
 * the BluetoothConnectTutorialViewModel they show, and offers static factories that build the
 * binding. A factory either inflates that layout or wraps a view that was already inflated from
 * it. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * matching overload that takes one, and that overload hands the layout id to ViewDataBinding. The
 * subclass implements the view model setter and decides how the model's values reach the views.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.bluetooth.BluetoothConnectTutorialViewModel;

public abstract class ControllerBluetoothConnectTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btRedBlueAnim;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout frameAnim;

  @NonNull
  public final AppCompatImageView loadingAnim;

  @NonNull
  public final Button statusTxt;

  /**
   * Only the subclass setter writes this field, so it stays null until that setter runs; the
   * getter returns it as is.
   */
  @Bindable
  protected BluetoothConnectTutorialViewModel mBluetoothConnectTutorialViewModel;

  /**
   * The views arrive already resolved by the subclass, and this constructor only stores them.
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ControllerBluetoothConnectTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView btRedBlueAnim, AppCompatButton btnOkay,
      ImageView closeBtn, FrameLayout frameAnim, AppCompatImageView loadingAnim,
      Button statusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedBlueAnim = btRedBlueAnim;
    this.btnOkay = btnOkay;
    this.closeBtn = closeBtn;
    this.frameAnim = frameAnim;
    this.loadingAnim = loadingAnim;
    this.statusTxt = statusTxt;
  }

  public abstract void setBluetoothConnectTutorialViewModel(
      @Nullable BluetoothConnectTutorialViewModel bluetoothConnectTutorialViewModel);

  @Nullable
  public BluetoothConnectTutorialViewModel getBluetoothConnectTutorialViewModel() {
    return mBluetoothConnectTutorialViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view has no
   * parent.
   */
  @NonNull
  public static ControllerBluetoothConnectTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerBluetoothConnectTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerBluetoothConnectTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connect_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBluetoothConnectTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerBluetoothConnectTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ControllerBluetoothConnectTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connect_tutorial, null, false, component);
  }

  public static ControllerBluetoothConnectTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBluetoothConnectTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view, and the cast
    // depends on that id mapping to this class.
    return (ControllerBluetoothConnectTutorialBinding)bind(component, view, R.layout.controller_bluetooth_connect_tutorial);
  }
}
