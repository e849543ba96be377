/*
 * Gives typed access to the controller_tutorial layout, whose only exposed view is a PagerBullet;
 * no variables are bound. The inflate overloads build a new view tree from the layout and bind
 * attaches to one already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated ones that take it as an
 * Object.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.robohorse.pagerbullet.PagerBullet;
import com.dortevo.aria.R;

public abstract class ControllerTutorialBinding extends ViewDataBinding {
  @NonNull
  public final PagerBullet pagerTutorial;

  /**
   * The subclass passes in the pager it found in the layout; the final field keeps that same pager
   * for the binding's lifetime.
   */
  protected ControllerTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerBullet pagerTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerTutorial = pagerTutorial;
  }

  @NonNull
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ControllerTutorialBinding>inflateInternal(inflater, R.layout.controller_tutorial, null, false, component);
  }

  @NonNull
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated tree to
    // root.
    return ViewDataBinding.<ControllerTutorialBinding>inflateInternal(inflater, R.layout.controller_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerTutorialBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // the base-type result.
    return (ControllerTutorialBinding)bind(component, view, R.layout.controller_tutorial);
  }
}
