/*
 * Exposes only the pagerTutorial view of the controller_bluetooth_tutorial layout and declares no
 * bound variable. Callers inflate or bind it and then set up the pager's adapter and pages in
 * their own code. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one, and that overload gives the layout id to ViewDataBinding.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.robohorse.pagerbullet.PagerBullet;
import com.dortevo.aria.R;

public abstract class ControllerBluetoothTutorialBinding extends ViewDataBinding {
  /**
   * A PagerBullet from the com.robohorse library; it is the only view this binding exposes.
   */
  @NonNull
  public final PagerBullet pagerTutorial;

  /**
   * The subclass resolves the pager and chooses _localFieldCount; this constructor only stores
   * them.
   */
  protected ControllerBluetoothTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagerBullet pagerTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerTutorial = pagerTutorial;
  }

  @NonNull
  public static ControllerBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ControllerBluetoothTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a view that the caller must add to a parent.
    return ViewDataBinding.<ControllerBluetoothTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_tutorial, null, false, component);
  }

  public static ControllerBluetoothTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBluetoothTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (ControllerBluetoothTutorialBinding)bind(component, view, R.layout.controller_bluetooth_tutorial);
  }
}
