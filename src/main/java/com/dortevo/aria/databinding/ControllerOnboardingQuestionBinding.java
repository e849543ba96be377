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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.main.adapter.Switch;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the controller_onboarding_question layout. It holds the views that carry an id,
 * all non-null once bound, and the static factories that inflate or attach the layout.
 */
public abstract class ControllerOnboardingQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final Switch switchAsthma;

  @NonNull
  public final Switch switchRhinitis;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * _localFieldCount is the number of observable fields the concrete binding registers. Every view
   * passed in must come from the same inflated layout.
   */
  protected ControllerOnboardingQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView, TextView appCompatTextView16,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView24,
      AppCompatTextView appCompatTextView9, Button btnSave, ImageView closeBtn, Guideline guideline,
      CircleImageView imgDialogImage, LinearLayout linearLayout2, LinearLayout linearLayout6,
      Switch switchAsthma, Switch switchRhinitis, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView9 = appCompatTextView9;
    this.btnSave = btnSave;
    this.closeBtn = closeBtn;
    this.guideline = guideline;
    this.imgDialogImage = imgDialogImage;
    this.linearLayout2 = linearLayout2;
    this.linearLayout6 = linearLayout6;
    this.switchAsthma = switchAsthma;
    this.switchRhinitis = switchRhinitis;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * root supplies the parent for the inflated layout, and attachToRoot decides whether the layout
   * is also added to it.
   */
  @NonNull
  public static ControllerOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid need for casting in Java files. The default
   * implementation of this method will cast to DataBindingComponent.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ControllerOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerOnboardingQuestionBinding>inflateInternal(inflater, R.layout.controller_onboarding_question, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and unattached. The caller must add the returned root view
   * itself, and no parent layout params are applied.
   */
  @NonNull
  public static ControllerOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid need for casting in Java files. The default
   * implementation of this method will cast to DataBindingComponent.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ControllerOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerOnboardingQuestionBinding>inflateInternal(inflater, R.layout.controller_onboarding_question, null, false, component);
  }

  /**
   * view must be the root of an inflated controller_onboarding_question layout. The result is cast
   * to this binding type.
   */
  public static ControllerOnboardingQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid need for casting in Java files. The default
   * implementation of this method will cast to DataBindingComponent.
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ControllerOnboardingQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ControllerOnboardingQuestionBinding)bind(component, view, R.layout.controller_onboarding_question);
  }
}
