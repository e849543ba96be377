/*
 * Binding for the controller_green_zone layout: it exposes the close button view and holds the
 * ColorZoneViewModel variable that a subclass such as ControllerGreenZoneBindingImpl writes into
 * the views. Each inflate or bind overload without a component forwards to the overload that takes
 * one, using DataBindingUtil's default component, and those give the layout id to ViewDataBinding
 * to build the instance.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.colors.ColorZoneViewModel;

@SuppressWarnings("unchecked")
public abstract class ControllerGreenZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * Only subclasses write it. getVm returns it as is, so it is null until setVm runs.
   */
  @Bindable
  protected ColorZoneViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots reserved for listener registrations.
   * ControllerGreenZoneBindingImpl passes 1.
   */
  protected ControllerGreenZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
  }

  public abstract void setVm(@Nullable ColorZoneViewModel vm);

  @Nullable
  public ColorZoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ControllerGreenZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerGreenZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerGreenZoneBinding>inflateInternal(inflater, R.layout.controller_green_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerGreenZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerGreenZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ControllerGreenZoneBinding>inflateInternal(inflater, R.layout.controller_green_zone, null, false, component);
  }

  public static ControllerGreenZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerGreenZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells ViewDataBinding which binding to
    // create, and the cast relies on the view coming from controller_green_zone.
    return (ControllerGreenZoneBinding)bind(component, view, R.layout.controller_green_zone);
  }
}
