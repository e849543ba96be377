/*
 * Gives typed access to the nine views of the controller_survey_middle layout, among them an edit
 * text, a RecyclerView, a NestedScrollView and a progress bar, along with the
 * SurveyMiddleViewModel bound to them. inflate builds a new view tree from that layout, and bind
 * attaches to an existing one. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-component versions, which make
 * the ViewDataBinding call. The view model is set only through the abstract setter, so a subclass
 * decides how a new model reaches the views.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.survey.SurveyMiddleViewModel;

public abstract class ControllerSurveyMiddleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText answerEditText;

  @NonNull
  public final RecyclerView answerListView;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final NestedScrollView containerScrollView;

  @NonNull
  public final AppCompatTextView disableBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Bindable, so this field gets a binding id that a subclass's setVariable can route to the
   * setter. It stays null until a model is set.
   */
  @Bindable
  protected SurveyMiddleViewModel mSurveyMiddleViewModel;

  /**
   * Every view argument must already have been located in the inflated tree, because the fields
   * are final and never reassigned. _localFieldCount is the number of observable fields the
   * subclass may register.
   */
  protected ControllerSurveyMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText answerEditText, RecyclerView answerListView,
      AppCompatTextView appCompatTextView16, NestedScrollView containerScrollView,
      AppCompatTextView disableBtn, ImageView imageView2, Button nextBtn, ProgressBar progressBar,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEditText = answerEditText;
    this.answerListView = answerListView;
    this.appCompatTextView16 = appCompatTextView16;
    this.containerScrollView = containerScrollView;
    this.disableBtn = disableBtn;
    this.imageView2 = imageView2;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * getSurveyMiddleViewModel reads mSurveyMiddleViewModel, so the implementation has to keep that
   * field current for the getter to match.
   */
  public abstract void setSurveyMiddleViewModel(@Nullable SurveyMiddleViewModel surveyMiddleViewModel);

  @Nullable
  public SurveyMiddleViewModel getSurveyMiddleViewModel() {
    return mSurveyMiddleViewModel;
  }

  @NonNull
  public static ControllerSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root, if
    // non-null, is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerSurveyMiddleBinding>inflateInternal(inflater, R.layout.controller_survey_middle, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and no attachment, so the caller adds the returned binding's root view to a
    // hierarchy.
    return ViewDataBinding.<ControllerSurveyMiddleBinding>inflateInternal(inflater, R.layout.controller_survey_middle, null, false, component);
  }

  @NonNull
  public static ControllerSurveyMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a controller_survey_middle tree. The cast narrows the base
    // method's general binding type.
    return (ControllerSurveyMiddleBinding)bind(component, view, R.layout.controller_survey_middle);
  }
}
