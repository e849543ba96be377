/*
 * Abstract data-binding holder for fourth_tutorial_item that exposes the finish button and stores
 * a bindable TutorialViewModel whose setter a subclass must supply. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with this layout id, and the shorter ones fill in
 * DataBindingUtil's default component. Callers get a binding tied to that view tree, then set the
 * view model to drive it.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel;

public abstract class FourthTutorialItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinishTutorial;

  /**
   * The subclass reads this when it rebinds; getTutorialViewModel returns it as last set, or null
   * until then.
   */
  @Bindable
  protected TutorialViewModel mTutorialViewModel;

  protected FourthTutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinishTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishTutorial = btnFinishTutorial;
  }

  public abstract void setTutorialViewModel(@Nullable TutorialViewModel tutorialViewModel);

  @Nullable
  public TutorialViewModel getTutorialViewModel() {
    return mTutorialViewModel;
  }

  @NonNull
  public static FourthTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourthTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fourth_tutorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static FourthTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourthTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FourthTutorialItemBinding>inflateInternal(inflater, R.layout.fourth_tutorial_item, null, false, component);
  }

  public static FourthTutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourthTutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds or creates for this view and layout id, so the view
    // must come from fourth_tutorial_item.
    return (FourthTutorialItemBinding)bind(component, view, R.layout.fourth_tutorial_item);
  }
}
