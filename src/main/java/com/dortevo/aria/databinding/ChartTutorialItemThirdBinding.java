/*
 * Provides the entry points for the third chart tutorial page's binding: each inflate and bind
 * overload reaches ViewDataBinding with R.layout.chart_tutorial_item_third, and the library
 * creates ChartTutorialItemThirdBindingImpl for that layout. Overloads lacking a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which accept it typed as
 * Object.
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
 * Binding for R.layout.chart_tutorial_item_third, chart tutorial page 3. It has no variables and no views with ids;
 * ChartTutorialAdapter inflates this page as a plain layout.
 */
public abstract class ChartTutorialItemThirdBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as the layout observes no fields.
   */
  protected ChartTutorialItemThirdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChartTutorialItemThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root, so root must not be null; false only borrows root's
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ChartTutorialItemThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartTutorialItemThirdBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_third, root, attachToRoot, component);
  }

  @NonNull
  public static ChartTutorialItemThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTutorialItemThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChartTutorialItemThirdBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_third, null, false, component);
  }

  /**
   * Wraps a view already inflated from chart_tutorial_item_third; the cast at the end relies on
   * that layout id.
   */
  public static ChartTutorialItemThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartTutorialItemThirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChartTutorialItemThirdBinding)bind(component, view, R.layout.chart_tutorial_item_third);
  }
}
