/*
 * Base binding for controller_inhale_result, holding a typed reference to each view in that layout
 * that has an id, plus the InhaleResultViewModel variable. The constructor only stores views
 * handed in by a subclass, which also implements setInhaleResultViewModel and decides how many
 * observables are watched. The static inflate and bind methods either inflate
 * R.layout.controller_inhale_result or wrap an existing view of that layout, using
 * DataBindingUtil's default component unless one is given.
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
import com.dortevo.aria.viewmodel.inhalation.InhaleResultViewModel;

import devlight.io.library.ArcProgressStackView;

public abstract class ControllerInhaleResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView20;

  /**
   * Typed as ArcProgressStackView from the devlight library, so its arc-specific methods are
   * available without a cast.
   */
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

  /**
   * Exposed only as View, like the view11 to view9 fields below, so anything beyond View methods
   * needs a cast to the layout's real class.
   */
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

  /**
   * percent and value are CountAnimationTextView instances from the com.daasuu.cat package rather
   * than plain text views.
   */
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
   * Set through setInhaleResultViewModel and read back by getInhaleResultViewModel; null until a
   * model is set.
   */
  @Bindable
  protected InhaleResultViewModel mInhaleResultViewModel;

  protected ControllerInhaleResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView20, ArcProgressStackView apsv,
      ConstraintLayout blowResultScrollView, ConstraintLayout bottomBar, Button btnClaimMyQuote,
      Button btnNext, ImageView btnShare, View btnShareBg, AppCompatButton btnWhatDoesItMean,
      ImageView dot, ImageView dot6, AppCompatEditText editMyNote, LinearLayout estimate,
      AppCompatTextView myNoteBtn, LinearLayout noteLnr, ImageView pencilBtn,
      CountAnimationTextView percent, FrameLayout resultLayout, ConstraintLayout topStatusBar3,
      ConstraintLayout topStatusBar6, TextView txtDiscard, CountAnimationTextView value,
      View view11, View view113, View view115, View view13, View view14, View view15, View view24,
      View view26, View view27, View view28, View view29, View view4, View view56, View view566,
      View view567, View view6, View view7, View view8, View view9) {
    // _localFieldCount sizes the table of observables the binding may register; the value comes
    // from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order, which is alphabetical by field name; a subclass
    // passes views by position, so adding or removing a view means changing this list, the
    // signature and every call in the same order.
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

  public abstract void setInhaleResultViewModel(
      @Nullable InhaleResultViewModel inhaleResultViewModel);

  /**
   * Returns the stored model as is, or null if none was set.
   */
  @Nullable
  public InhaleResultViewModel getInhaleResultViewModel() {
    return mInhaleResultViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null when none was registered.
   */
  @NonNull
  public static ControllerInhaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as Object; inflateInternal inflates the layout and
   * builds the binding that matches it.
   */
  @NonNull
  @Deprecated
  public static ControllerInhaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerInhaleResultBinding>inflateInternal(inflater, R.layout.controller_inhale_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ControllerInhaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerInhaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerInhaleResultBinding>inflateInternal(inflater, R.layout.controller_inhale_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from controller_inhale_result; the cast in the two-argument form
   * assumes the view belongs to that layout.
   */
  public static ControllerInhaleResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerInhaleResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerInhaleResultBinding)bind(component, view, R.layout.controller_inhale_result);
  }
}
