/*
 * Abstract binding for the controller_system layout: it keeps final references to nine views,
 * which a subclass supplies in order through the constructor, plus a bindable SystemViewModel
 * whose setter the subclass implements. Every inflate and bind overload resolves to
 * R.layout.controller_system. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the no-parent overloads inflate without attaching.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.main.SystemViewModel;

/**
 * Binding for the controller_system layout: the version texts, the update button (GPBtn) with its
 * label (textView) or the up-to-date text (textView5), and the SystemViewModel variable.
 */
public abstract class ControllerSystemBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this one is final and set once in the constructor.
   */
  @NonNull
  public final Button GPBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView libVersionTxt;

  @NonNull
  public final LinearLayout returnBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView versionAndBuildTxt;

  @NonNull
  public final View view16;

  /**
   * Null until the subclass's setter stores a model; getSystemViewModel returns it as is.
   */
  @Bindable
  protected SystemViewModel mSystemViewModel;

  /**
   * The views come in the order of the fields above; the subclass passes them by position.
   */
  protected ControllerSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button GPBtn, ImageView imageView3, TextView libVersionTxt, LinearLayout returnBtn,
      TextView textView, TextView textView4, TextView textView5, TextView versionAndBuildTxt,
      View view16) {
    // _localFieldCount sizes the superclass's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.GPBtn = GPBtn;
    this.imageView3 = imageView3;
    this.libVersionTxt = libVersionTxt;
    this.returnBtn = returnBtn;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.versionAndBuildTxt = versionAndBuildTxt;
    this.view16 = view16;
  }

  /**
   * Implementations decide how a model, possibly null, is stored and applied to the views.
   */
  public abstract void setSystemViewModel(@Nullable SystemViewModel systemViewModel);

  @Nullable
  public SystemViewModel getSystemViewModel() {
    return mSystemViewModel;
  }

  @NonNull
  public static ControllerSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.<ControllerSystemBinding>inflateInternal(inflater, R.layout.controller_system, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ControllerSystemBinding>inflateInternal(inflater, R.layout.controller_system, null, false, component);
  }

  public static ControllerSystemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component travels as a plain Object and is passed on unchanged to the base bind.
   */
  @Deprecated
  public static ControllerSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from controller_system.
    return (ControllerSystemBinding)bind(component, view, R.layout.controller_system);
  }
}
