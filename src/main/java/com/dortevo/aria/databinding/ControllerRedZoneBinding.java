/*
 * Declares the public views of the controller_red_zone layout (a call button, a close image and
 * two text views) and a ColorZoneViewModel slot named vm. It also provides static inflate and bind
 * factories for that layout. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which hands
 * R.layout.controller_red_zone to ViewDataBinding. The concrete subclass implements setVm, and
 * getVm returns the stored field.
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
import com.dortevo.aria.ui.colors.ColorZoneViewModel;

/**
 * Abstract base for the red zone layout. The subclass constructor fills the final view fields from
 * the mapped views.
 */
public abstract class ControllerRedZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView whatToDo2;

  @NonNull
  public final AppCompatTextView whatToDo3;

  @Bindable
  protected ColorZoneViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, and it goes
   * straight to ViewDataBinding.
   */
  protected ControllerRedZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCall, ImageView closeBtn, AppCompatTextView whatToDo2,
      AppCompatTextView whatToDo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.closeBtn = closeBtn;
    this.whatToDo2 = whatToDo2;
    this.whatToDo3 = whatToDo3;
  }

  public abstract void setVm(@Nullable ColorZoneViewModel vm);

  @Nullable
  public ColorZoneViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, the hierarchy is not added to root, and root supplies only layout
   * parameters.
   */
  @NonNull
  public static ControllerRedZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.controller_red_zone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ControllerRedZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerRedZoneBinding>inflateInternal(inflater, R.layout.controller_red_zone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ControllerRedZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.controller_red_zone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ControllerRedZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerRedZoneBinding>inflateInternal(inflater, R.layout.controller_red_zone, null, false, component);
  }

  /**
   * Expects a view that was inflated from controller_red_zone. The general result is cast to this
   * type.
   */
  public static ControllerRedZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ControllerRedZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerRedZoneBinding)bind(component, view, R.layout.controller_red_zone);
  }
}
