/*
 * Declares the view references for the controller_survey_end layout and the static ways to obtain
 * them. inflate creates the views from that layout; bind attaches to a hierarchy already inflated
 * from it. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated Object-component twin,
 * which makes the ViewDataBinding call. The six final view fields are set once by the subclass
 * constructor, and there are no bindable variables.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class ControllerSurveyEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgDialogImage;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Receives views that a subclass has already located. _localFieldCount is how many observable
   * fields the subclass may register; this layout's implementation passes 0.
   */
  protected ControllerSurveyEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16, Guideline guideline, ImageView imageView2,
      ImageView imgDialogImage, Button sendBtn, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.sendBtn = sendBtn;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root, if
   * non-null, only supplies layout parameters.
   */
  @NonNull
  public static ControllerSurveyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerSurveyEndBinding>inflateInternal(inflater, R.layout.controller_survey_end, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSurveyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<ControllerSurveyEndBinding>inflateInternal(inflater, R.layout.controller_survey_end, null, false, component);
  }

  @NonNull
  public static ControllerSurveyEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyEndBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a controller_survey_end tree. The cast narrows the
    // general binding type that the base method returns.
    return (ControllerSurveyEndBinding)bind(component, view, R.layout.controller_survey_end);
  }
}
