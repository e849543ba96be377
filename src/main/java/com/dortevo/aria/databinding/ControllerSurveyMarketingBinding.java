/*
 * Holds the views of the controller_survey_marketing layout plus the SurveyMarketingViewModel they
 * show, and offers inflate and bind entry points for that layout. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-component forms, which call ViewDataBinding with the layout id. The view model is written
 * only through the abstract setter, whose implementation also marks the binding dirty and
 * schedules a rebind. The getter just returns whatever was last stored.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.survey.SurveyMarketingViewModel;

public abstract class ControllerSurveyMarketingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView disableBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtMarketingText;

  @NonNull
  public final AppCompatTextView txtMarketingTitle;

  /**
   * Bindable, so it has a binding id; the implementation's setVariable routes id 35 to its setter.
   * It is null until a model is set.
   */
  @Bindable
  protected SurveyMarketingViewModel mMarketingViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered; the
   * marketing implementation passes 3. The view fields are final and are set only here.
   */
  protected ControllerSurveyMarketingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView disableBtn, ImageView imageView2, Button nextBtn,
      ProgressBar progressBar, AppCompatTextView txtMarketingText,
      AppCompatTextView txtMarketingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disableBtn = disableBtn;
    this.imageView2 = imageView2;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.txtMarketingText = txtMarketingText;
    this.txtMarketingTitle = txtMarketingTitle;
  }

  /**
   * In the implementation, passing null makes the next pass push null to all three text views and
   * drops their field listeners.
   */
  public abstract void setMarketingViewModel(@Nullable SurveyMarketingViewModel marketingViewModel);

  @Nullable
  public SurveyMarketingViewModel getMarketingViewModel() {
    return mMarketingViewModel;
  }

  @NonNull
  public static ControllerSurveyMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root, if non-null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerSurveyMarketingBinding>inflateInternal(inflater, R.layout.controller_survey_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSurveyMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and no attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<ControllerSurveyMarketingBinding>inflateInternal(inflater, R.layout.controller_survey_marketing, null, false, component);
  }

  @NonNull
  public static ControllerSurveyMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyMarketingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a controller_survey_marketing tree. The cast narrows the
    // base method's general return type.
    return (ControllerSurveyMarketingBinding)bind(component, view, R.layout.controller_survey_marketing);
  }
}
