/*
 * Declares the typed binding for the controller_comp_ex layout. It holds the OK button, the close
 * image and the vm variable that the subclass reads on each rebind. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.controller_comp_ex and
 * casts the result to this type.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.compex.CompExViewModel;

/**
 * Binding for controller_comp_ex, the CompEx popup, with one variable, vm. The title and the
 * description come from the view model; both buttons are set by CompExController.
 */
public abstract class ControllerCompExBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 3 by the subclass constructor and never reassigned.
   */
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Read by getVm and by the subclass's executeBindings. The subclass's setVm is the shown writer,
   * and it also sets the vm dirty bit.
   */
  @Bindable
  protected CompExViewModel mVm;

  protected ControllerCompExBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, ImageView dialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.dialogClose = dialogClose;
  }

  /**
   * The subclass stores the model, sets bit 0x4 so both texts are re-read, and requests a rebind.
   * Null is accepted and leaves both texts null on the next pass.
   */
  public abstract void setVm(@Nullable CompExViewModel vm);

  @Nullable
  public CompExViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ControllerCompExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCompExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerCompExBinding>inflateInternal(inflater, R.layout.controller_comp_ex, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerCompExBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCompExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerCompExBinding>inflateInternal(inflater, R.layout.controller_comp_ex, null, false, component);
  }

  public static ControllerCompExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerCompExBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated controller_comp_ex layout.
    return (ControllerCompExBinding)bind(component, view, R.layout.controller_comp_ex);
  }
}
