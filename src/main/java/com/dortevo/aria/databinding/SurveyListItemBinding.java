/*
 * Wraps the survey_list_item layout as a typed object with four public views (a colour frame, an
 * image, a text view and a note container) and a bindable Answer. Subclasses implement setAnswer
 * to push the answer into the views. Each static factory hands R.layout.survey_list_item to
 * ViewDataBinding, through inflateInternal or the base bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.Answer;

public abstract class SurveyListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout answerColor;

  @NonNull
  public final AppCompatImageView answerImg;

  @NonNull
  public final AppCompatTextView answerTxt;

  @NonNull
  public final LinearLayout noteLnr;

  @Bindable
  protected Answer mAnswer;

  protected SurveyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout answerColor, AppCompatImageView answerImg, AppCompatTextView answerTxt,
      LinearLayout noteLnr) {
    // The view references come from the subclass, which finds them in the inflated layout before
    // calling this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerColor = answerColor;
    this.answerImg = answerImg;
    this.answerTxt = answerTxt;
    this.noteLnr = noteLnr;
  }

  public abstract void setAnswer(@Nullable Answer answer);

  @Nullable
  public Answer getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyListItemBinding>inflateInternal(inflater, R.layout.survey_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned view has no container layout
    // params.
    return ViewDataBinding.<SurveyListItemBinding>inflateInternal(inflater, R.layout.survey_list_item, null, false, component);
  }

  @NonNull
  public static SurveyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a survey_list_item layout; the base result is cast to this
    // type.
    return (SurveyListItemBinding)bind(component, view, R.layout.survey_list_item);
  }
}
