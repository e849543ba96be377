/*
 * Abstract binding for the controller_survey_closing_pop_up layout. It gives typed access to the
 * discard text view, the two action buttons, the close icon, a circular CircleImageView and the
 * title and message texts. It has no bindable variables. Instances come from the inflate or bind
 * factories, which pass the same layout resource to ViewDataBinding and either inflate it fresh or
 * wrap an existing root view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public abstract class ControllerSurveyClosingPopUpBinding extends ViewDataBinding {
  /**
   * This field is an AppCompatTextView, not a button, so treat it as a text view when setting
   * listeners or styles.
   */
  @NonNull
  public final AppCompatTextView btnDiscardSurvey;

  @NonNull
  public final AppCompatButton btnDontWantThisSurvey;

  @NonNull
  public final AppCompatButton btnMaybeLater;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The views arrive
   * already located in the inflated tree.
   */
  protected ControllerSurveyClosingPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDiscardSurvey,
      AppCompatButton btnDontWantThisSurvey, AppCompatButton btnMaybeLater, ImageView dialogClose,
      CircleImageView imgDialogImage, AppCompatTextView txtDialogMesssage,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscardSurvey = btnDiscardSurvey;
    this.btnDontWantThisSurvey = btnDontWantThisSurvey;
    this.btnMaybeLater = btnMaybeLater;
    this.dialogClose = dialogClose;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerSurveyClosingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyClosingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ControllerSurveyClosingPopUpBinding>inflateInternal(inflater, R.layout.controller_survey_closing_pop_up, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerSurveyClosingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyClosingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ControllerSurveyClosingPopUpBinding>inflateInternal(inflater, R.layout.controller_survey_closing_pop_up, null, false, bindingComponent);
  }

  @NonNull
  public static ControllerSurveyClosingPopUpBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyClosingPopUpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of controller_survey_closing_pop_up.
    return (ControllerSurveyClosingPopUpBinding)bind(bindingComponent, view, R.layout.controller_survey_closing_pop_up);
  }
}
