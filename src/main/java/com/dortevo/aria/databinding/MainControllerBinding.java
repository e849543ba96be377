/*
 * Declares the binding type for the main_controller layout, exposing its tab bar, custom view
 * pager and coordinator root as public final fields. The static inflate and bind methods without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one,
 * which hand the layout id to ViewDataBinding. The type declares no bindable variables.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.chartcontroller.CustomViewPager;

import devlight.io.library.ntb.NavigationTabBar;

public abstract class MainControllerBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTabBar ntb;

  @NonNull
  public final CustomViewPager pagerMain;

  @NonNull
  public final CoordinatorLayout parent;

  /**
   * Keeps the three views a subclass passes in; this parameter order decides which bindings slot
   * ends up in each field.
   */
  protected MainControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTabBar ntb, CustomViewPager pagerMain, CoordinatorLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ntb = ntb;
    this.pagerMain = pagerMain;
    this.parent = parent;
  }

  @NonNull
  public static MainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_controller into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MainControllerBinding>inflateInternal(inflater, R.layout.main_controller, root, attachToRoot, component);
  }

  @NonNull
  public static MainControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<MainControllerBinding>inflateInternal(inflater, R.layout.main_controller, null, false, component);
  }

  @NonNull
  public static MainControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from main_controller and casts the result to this type.
    return (MainControllerBinding)bind(component, view, R.layout.main_controller);
  }
}
