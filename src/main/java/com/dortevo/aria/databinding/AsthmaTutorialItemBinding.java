/*
 * Gives typed access to the asthma_tutorial_item layout. Each inflate and bind overload uses the
 * default component when none is given and passes through to ViewDataBinding's inflateInternal or
 * bind for R.layout.asthma_tutorial_item. The concrete subclass supplies the setter for the view
 * model, and callers reach btnFinishTutorial and the view model through this type.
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

/**
 * Data binding for asthma_tutorial_item, holding the finish button and one bindable view
 * model. Instances come from the inflate and bind helpers below.
 */
public abstract class AsthmaTutorialItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final AppCompatButton btnFinishTutorial;

  /**
   * Written only by the subclass's setter; getTutorialViewModel reads it back unchanged.
   */
  @Bindable
  protected TutorialViewModel mTutorialViewModel;

  protected AsthmaTutorialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinishTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishTutorial = btnFinishTutorial;
  }

  /**
   * Accepts null; getTutorialViewModel then returns null.
   */
  public abstract void setTutorialViewModel(@Nullable TutorialViewModel tutorialViewModel);

  @Nullable
  public TutorialViewModel getTutorialViewModel() {
    return mTutorialViewModel;
  }

  @NonNull
  public static AsthmaTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsthmaTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater, which decides whether the new view is
    // added to root.
    return ViewDataBinding.<AsthmaTutorialItemBinding>inflateInternal(inflater, R.layout.asthma_tutorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static AsthmaTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsthmaTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the view comes back detached.
    return ViewDataBinding.<AsthmaTutorialItemBinding>inflateInternal(inflater, R.layout.asthma_tutorial_item, null, false, component);
  }

  @NonNull
  public static AsthmaTutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsthmaTutorialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from asthma_tutorial_item for this cast to hold.
    return (AsthmaTutorialItemBinding)bind(component, view, R.layout.asthma_tutorial_item);
  }
}
