/*
 * Declares the typed holder for controller_forecast: five final view fields filled in one pass by
 * the protected constructor, plus the bindable forecastViewModel slot. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, passing the
 * default DataBindingComponent when the caller gives none. The result is cast to this type, and
 * ControllerForecastBindingImpl implements the abstract setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.forecast.ForecastViewModel;

/**
 * Binding for controller_forecast, the content of the forecast dialog, with one variable,
 * forecastViewModel. The buttons' clicks and the reminder link's visibility are set by
 * ForecastController; the texts and which buttons show come from the view model.
 */
public abstract class ControllerForecastBinding extends ViewDataBinding {
  /**
   * Visible only while the view model's isAPBSuitable is true; ControllerForecastBindingImpl sets
   * its visibility.
   */
  @NonNull
  public final AppCompatButton btnOkThanks;

  /**
   * Shown together with btnSetPb when isAPBSuitable is false or no view model is set, the opposite
   * of btnOkThanks.
   */
  @NonNull
  public final AppCompatButton btnOkThanksAPBUnsuitable;

  @NonNull
  public final AppCompatButton btnSetPb;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final AppCompatTextView txtSetReminder;

  /**
   * Null until setForecastViewModel runs; the subclass reads it once per binding pass.
   */
  @Bindable
  protected ForecastViewModel mForecastViewModel;

  /**
   * The three AppCompatButtons are positional and share a type, so another order still compiles
   * but puts visibility and text on the wrong buttons.
   */
  protected ControllerForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOkThanks, AppCompatButton btnOkThanksAPBUnsuitable,
      AppCompatButton btnSetPb, ImageView dialogClose, AppCompatTextView txtSetReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkThanks = btnOkThanks;
    this.btnOkThanksAPBUnsuitable = btnOkThanksAPBUnsuitable;
    this.btnSetPb = btnSetPb;
    this.dialogClose = dialogClose;
    this.txtSetReminder = txtSetReminder;
  }

  /**
   * The subclass stores the model, marks every view dirty and asks for a rebind; null is accepted
   * and empties the bound texts.
   */
  public abstract void setForecastViewModel(@Nullable ForecastViewModel forecastViewModel);

  @Nullable
  public ForecastViewModel getForecastViewModel() {
    return mForecastViewModel;
  }

  @NonNull
  public static ControllerForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerForecastBinding>inflateInternal(inflater, R.layout.controller_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerForecastBinding>inflateInternal(inflater, R.layout.controller_forecast, null, false, component);
  }

  public static ControllerForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from controller_forecast.
    return (ControllerForecastBinding)bind(component, view, R.layout.controller_forecast);
  }
}
