/*
 * Gives typed, non-null access to the views of the controller_onblowing_result layout and holds
 * one bindable variable, an OnBlowingResultViewModel. A concrete subclass supplies the views found
 * in the inflated hierarchy through the protected constructor and implements the setter for the
 * view model. The getter here only returns the stored field. The static inflate and bind overloads
 * follow one pattern: those without a component argument fetch DataBindingUtil's default
 * component. They then forward to deprecated overloads that pass
 * R.layout.controller_onblowing_result to ViewDataBinding and cast the result to this type.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daasuu.cat.CountAnimationTextView;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.blowing.OnBlowingResultViewModel;

import devlight.io.library.ArcProgressStackView;

public abstract class ControllerOnblowingResultBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned exactly once in the constructor, so each
   * reference points at a view of the one hierarchy this binding was created for.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final ArcProgressStackView apsv;

  @NonNull
  public final ConstraintLayout blowResultScrollView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final Button btnClaimMyQuote;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final View btnShareBg;

  @NonNull
  public final AppCompatButton btnWhatDoesItMean;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView dot6;

  @NonNull
  public final AppCompatEditText editMyNote;

  @NonNull
  public final LinearLayout estimate;

  @NonNull
  public final AppCompatTextView myNoteBtn;

  @NonNull
  public final LinearLayout noteLnr;

  @NonNull
  public final ImageView pencilBtn;

  @NonNull
  public final CountAnimationTextView percent;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final ConstraintLayout topStatusBar3;

  @NonNull
  public final ConstraintLayout topStatusBar6;

  @NonNull
  public final TextView txtDiscard;

  @NonNull
  public final CountAnimationTextView value;

  @NonNull
  public final View view11;

  @NonNull
  public final View view113;

  @NonNull
  public final View view115;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view24;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view4;

  @NonNull
  public final View view56;

  @NonNull
  public final View view566;

  @NonNull
  public final View view567;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Nothing in this class assigns it; it stays null until a subclass stores a model through its
   * implementation of the setter declared below.
   */
  @Bindable
  protected OnBlowingResultViewModel mOnBlowingResultViewModel;

  /**
   * Subclasses pass the forty-one views in the order declared here; _localFieldCount goes
   * unchanged to ViewDataBinding, and each view is stored in the field of the same name.
   */
  protected ControllerOnblowingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView20, ArcProgressStackView apsv,
      ConstraintLayout blowResultScrollView, ConstraintLayout bottomBar, Button btnClaimMyQuote,
      Button btnNext, ImageView btnShare, View btnShareBg, AppCompatButton btnWhatDoesItMean,
      ImageView dot, ImageView dot6, AppCompatEditText editMyNote, LinearLayout estimate,
      AppCompatTextView myNoteBtn, LinearLayout noteLnr, ImageView pencilBtn,
      CountAnimationTextView percent, FrameLayout resultLayout, ConstraintLayout topStatusBar3,
      ConstraintLayout topStatusBar6, TextView txtDiscard, CountAnimationTextView value, View view11,
      View view113, View view115, View view13, View view14, View view15, View view24, View view26,
      View view27, View view28, View view29, View view4, View view56, View view566, View view567,
      View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView20 = appCompatTextView20;
    this.apsv = apsv;
    this.blowResultScrollView = blowResultScrollView;
    this.bottomBar = bottomBar;
    this.btnClaimMyQuote = btnClaimMyQuote;
    this.btnNext = btnNext;
    this.btnShare = btnShare;
    this.btnShareBg = btnShareBg;
    this.btnWhatDoesItMean = btnWhatDoesItMean;
    this.dot = dot;
    this.dot6 = dot6;
    this.editMyNote = editMyNote;
    this.estimate = estimate;
    this.myNoteBtn = myNoteBtn;
    this.noteLnr = noteLnr;
    this.pencilBtn = pencilBtn;
    this.percent = percent;
    this.resultLayout = resultLayout;
    this.topStatusBar3 = topStatusBar3;
    this.topStatusBar6 = topStatusBar6;
    this.txtDiscard = txtDiscard;
    this.value = value;
    this.view11 = view11;
    this.view113 = view113;
    this.view115 = view115;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view24 = view24;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view29 = view29;
    this.view4 = view4;
    this.view56 = view56;
    this.view566 = view566;
    this.view567 = view567;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model, or null, is stored and applied to
   * the views.
   */
  public abstract void setOnBlowingResultViewModel(@Nullable OnBlowingResultViewModel onBlowingResultViewModel);

  /**
   * Returns the model last stored, or null if none has been set yet.
   */
  @Nullable
  public OnBlowingResultViewModel getOnBlowingResultViewModel() {
    return mOnBlowingResultViewModel;
  }

  @NonNull
  public static ControllerOnblowingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the raw type for {@code bindingComponent}. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ControllerOnblowingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with a null root the views get
    // no layout params from a parent.
    return (ControllerOnblowingResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_onblowing_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerOnblowingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the raw type for {@code bindingComponent}. Use
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ControllerOnblowingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent is null and attachToRoot false, so the returned root is detached and the caller must
    // add it to a view hierarchy.
    return (ControllerOnblowingResultBinding)ViewDataBinding.<ControllerOnblowingResultBinding>inflateInternal(inflater, R.layout.controller_onblowing_result, null, false, bindingComponent);
  }

  @NonNull
  public static ControllerOnblowingResultBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, so no second inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the raw type for {@code bindingComponent}. Use
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ControllerOnblowingResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from controller_onblowing_result, since that layout id drives the lookup
    // and the result is cast to this type.
    return (ControllerOnblowingResultBinding)bind(bindingComponent, view, R.layout.controller_onblowing_result);
  }
}
