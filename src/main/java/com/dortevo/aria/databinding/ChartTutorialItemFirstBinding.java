/*
 * These are typed entry points for the first chart tutorial page. Each inflate or bind helper
 * passes R.layout.chart_tutorial_item_first to ViewDataBinding, which builds the concrete binding.
 * Callers reach the page only through getRoot(), since no view field is declared.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Binding for R.layout.chart_tutorial_item_first, chart tutorial page 1. It has no variables and no views with ids;
 * ChartTutorialAdapter inflates this page as a plain layout.
 */
public abstract class ChartTutorialItemFirstBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, as no observable field is tracked.
   */
  protected ChartTutorialItemFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChartTutorialItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTutorialItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ChartTutorialItemFirstBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_first, root, attachToRoot, component);
  }

  @NonNull
  public static ChartTutorialItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTutorialItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the page is created detached.
    return ViewDataBinding.<ChartTutorialItemFirstBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_first, null, false, component);
  }

  public static ChartTutorialItemFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartTutorialItemFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ChartTutorialItemFirstBinding)bind(component, view, R.layout.chart_tutorial_item_first);
  }
}
