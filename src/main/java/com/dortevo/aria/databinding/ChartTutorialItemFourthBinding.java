/*
 * These are typed entry points for the last chart tutorial page. The inflate and bind helpers hand
 * R.layout.chart_tutorial_item_fourth to ViewDataBinding, which builds the concrete binding. The
 * close button is then read from the public final field.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Binding for R.layout.chart_tutorial_item_fourth, the last chart tutorial page. Its one view with an id is the
 * close button, which ChartTutorialAdapter sets to end the tutorial; there are no variables.
 */
public abstract class ChartTutorialItemFourthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCloseTutorial;

  /**
   * The concrete subclass passes the button it found among the mapped views, so the field is set
   * once here and never changes.
   */
  protected ChartTutorialItemFourthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCloseTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTutorial = btnCloseTutorial;
  }

  @NonNull
  public static ChartTutorialItemFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload for the common case, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTutorialItemFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the page to root; false uses root only for layout params.
    return ViewDataBinding.<ChartTutorialItemFourthBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_fourth, root, attachToRoot, component);
  }

  @NonNull
  public static ChartTutorialItemFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTutorialItemFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params take no effect until the page is added
    // to one.
    return ViewDataBinding.<ChartTutorialItemFourthBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_fourth, null, false, component);
  }

  public static ChartTutorialItemFourthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartTutorialItemFourthBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a chart_tutorial_item_fourth page.
    return (ChartTutorialItemFourthBinding)bind(component, view, R.layout.chart_tutorial_item_fourth);
  }
}
