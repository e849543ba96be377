/*
 * Declares typed handles for the ten views of the controller_manual_blow layout and a slot for the
 * ManualBlowViewModel. It also offers static factories that inflate that layout or bind an already
 * inflated view. Overloads without a component argument pass DataBindingUtil's default component
 * to the component-taking ones, which give the layout id to ViewDataBinding. The view-model setter
 * is abstract and implemented by ControllerManualBlowBindingImpl, which reads mManualBlowViewModel
 * when binding.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.blowing.ManualBlowViewModel;

public abstract class ControllerManualBlowBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout blowContainer;

  @NonNull
  public final LinearLayout blowHolder;

  @NonNull
  public final Button btnMarketing;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatEditText etBlow;

  @NonNull
  public final ImageView imgPencil;

  @NonNull
  public final LinearLayout lnrBottomcontainer;

  @NonNull
  public final LinearLayout lnrContainer;

  @NonNull
  public final AppCompatEditText nopTxt;

  /**
   * Null until setManualBlowViewModel is called, so getManualBlowViewModel may return null.
   */
  @Bindable
  protected ManualBlowViewModel mManualBlowViewModel;

  /**
   * Receives the views already located in the inflated tree and stores them in the final fields;
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ControllerManualBlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blowContainer, LinearLayout blowHolder, Button btnMarketing, Button btnNext,
      ImageView closeBtn, AppCompatEditText etBlow, ImageView imgPencil,
      LinearLayout lnrBottomcontainer, LinearLayout lnrContainer, AppCompatEditText nopTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blowContainer = blowContainer;
    this.blowHolder = blowHolder;
    this.btnMarketing = btnMarketing;
    this.btnNext = btnNext;
    this.closeBtn = closeBtn;
    this.etBlow = etBlow;
    this.imgPencil = imgPencil;
    this.lnrBottomcontainer = lnrBottomcontainer;
    this.lnrContainer = lnrContainer;
    this.nopTxt = nopTxt;
  }

  public abstract void setManualBlowViewModel(@Nullable ManualBlowViewModel manualBlowViewModel);

  @Nullable
  public ManualBlowViewModel getManualBlowViewModel() {
    return mManualBlowViewModel;
  }

  @NonNull
  public static ControllerManualBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root as it is created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerManualBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerManualBlowBinding>inflateInternal(inflater, R.layout.controller_manual_blow, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerManualBlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerManualBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ControllerManualBlowBinding>inflateInternal(inflater, R.layout.controller_manual_blow, null, false, component);
  }

  public static ControllerManualBlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerManualBlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from controller_manual_blow.
    return (ControllerManualBlowBinding)bind(component, view, R.layout.controller_manual_blow);
  }
}
