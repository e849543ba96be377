/*
 * Declares the typed binding for controller_congrats, with the okay button and the
 * congratsViewModel variable. The subclass implements the setter so that a new model marks the
 * binding dirty. Each inflate or bind overload uses R.layout.controller_congrats and casts what
 * ViewDataBinding returns to this type. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.gains.CongratsViewModel;

/**
 * Binding for R.layout.controller_congrats. It exposes the okay button; the list of new badges is
 * reached only through mCongratsViewModel.
 */
public abstract class ControllerCongratsBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the bindings array, which sViewsWithIds maps from R.id.btnOkay.
   */
  @NonNull
  public final Button btnOkay;

  /**
   * Assign only through setCongratsViewModel. A direct write skips the dirty bit, so the list
   * would not be re-read.
   */
  @Bindable
  protected CongratsViewModel mCongratsViewModel;

  /**
   * The Impl passes 1 here, the slot of the observed congratsList.
   */
  protected ControllerCongratsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
  }

  /**
   * The subclass stores the model, sets bit 0x2 and requests a rebind. Null makes the next pass
   * bind a null list.
   */
  public abstract void setCongratsViewModel(@Nullable CongratsViewModel congratsViewModel);

  @Nullable
  public CongratsViewModel getCongratsViewModel() {
    return mCongratsViewModel;
  }

  @NonNull
  public static ControllerCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. A given root also supplies
    // layout params.
    return ViewDataBinding.<ControllerCongratsBinding>inflateInternal(inflater, R.layout.controller_congrats, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerCongratsBinding>inflateInternal(inflater, R.layout.controller_congrats, null, false, component);
  }

  @NonNull
  public static ControllerCongratsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCongratsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a controller_congrats layout, or the cast fails.
    return (ControllerCongratsBinding)bind(component, view, R.layout.controller_congrats);
  }
}
