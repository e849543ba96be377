/*
 * Gives typed access to the views of the controller_triple_inhale_smell layout and holds the
 * TripleInhaleSmellViewModel bound to it. Callers get an instance from the static inflate
 * overloads, which build a new view tree from that layout, or from bind, which attaches to a view
 * already inflated from it. Each overload without a component argument looks up DataBindingUtil's
 * default component and forwards to its deprecated twin, which hands that component to
 * ViewDataBinding. A concrete subclass supplies every view through the protected constructor and
 * implements the abstract view-model setter.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleSmellViewModel;

public abstract class ControllerTripleInhaleSmellBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, and is assigned exactly once in the
   * constructor from the view the subclass passes in.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final SegmentedButton btnDay0;

  @NonNull
  public final SegmentedButton btnDay1;

  @NonNull
  public final SegmentedButton btnDay2;

  @NonNull
  public final SegmentedButton btnDay3;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SegmentedButtonGroup selectDay;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout topStatusBar3;

  @NonNull
  public final ConstraintLayout topStatusBar6;

  @NonNull
  public final TextView tvChooseSymptoms;

  @NonNull
  public final TextView tvDayToEdit;

  @NonNull
  public final View view11;

  @NonNull
  public final View view113;

  @NonNull
  public final View view115;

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

  @Bindable
  protected TripleInhaleSmellViewModel mSmellViewModel;

  /**
   * The subclass must resolve every listed view from the layout before calling this, since each
   * field is declared non-null. _localFieldCount tells ViewDataBinding how many observable fields
   * the subclass will watch.
   */
  protected ControllerTripleInhaleSmellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomBar, SegmentedButton btnDay0,
      SegmentedButton btnDay1, SegmentedButton btnDay2, SegmentedButton btnDay3, Button btnNext,
      SeekBar seekBar2, SegmentedButtonGroup selectDay, TextView textView11, TextView textView12,
      ConstraintLayout topStatusBar3, ConstraintLayout topStatusBar6, TextView tvChooseSymptoms,
      TextView tvDayToEdit, View view11, View view113, View view115, View view24, View view26,
      View view27, View view28, View view29, View view4, View view56, View view566, View view567,
      View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnDay0 = btnDay0;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnNext = btnNext;
    this.seekBar2 = seekBar2;
    this.selectDay = selectDay;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.topStatusBar3 = topStatusBar3;
    this.topStatusBar6 = topStatusBar6;
    this.tvChooseSymptoms = tvChooseSymptoms;
    this.tvDayToEdit = tvDayToEdit;
    this.view11 = view11;
    this.view113 = view113;
    this.view115 = view115;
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
   * Implemented by the subclass; the annotation allows null.
   */
  public abstract void setSmellViewModel(@Nullable TripleInhaleSmellViewModel smellViewModel);

  /**
   * Returns the last model stored in mSmellViewModel, or null when none has been stored.
   */
  @Nullable
  public TripleInhaleSmellViewModel getSmellViewModel() {
    return mSmellViewModel;
  }

  /**
   * Same as the two-argument inflate with DataBindingUtil's default component, which may itself be
   * null if none was registered.
   */
  @NonNull
  public static ControllerTripleInhaleSmellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerTripleInhaleSmellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ControllerTripleInhaleSmellBinding>inflateInternal(inflater, R.layout.controller_triple_inhale_smell, null, false, component);
  }

  /**
   * Follows LayoutInflater rules: a non-null root supplies layout params, and attachToRoot true
   * also adds the inflated tree to root.
   */
  @NonNull
  public static ControllerTripleInhaleSmellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerTripleInhaleSmellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerTripleInhaleSmellBinding>inflateInternal(inflater, R.layout.controller_triple_inhale_smell, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from controller_triple_inhale_smell, using the default component.
   */
  @NonNull
  public static ControllerTripleInhaleSmellBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerTripleInhaleSmellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // its base-type result to this class.
    return (ControllerTripleInhaleSmellBinding)bind(component, view, R.layout.controller_triple_inhale_smell);
  }
}
