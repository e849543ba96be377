/*
 * Gives typed access to the views of the controller_triple_blow_symptom layout, holds the one
 * bindable TripleBlowSymptomViewModel slot, and offers static entry points that either inflate
 * that layout or wrap a root that is already inflated. The inflate and bind methods both go
 * through ViewDataBinding with this layout id, so callers get back a concrete binding whose fields
 * already point at views. The constructor only stores those views. The view model lives in
 * mSymptomViewModel. Writes go through the abstract setSymptomViewModel, so an implementation can
 * mark bindings dirty, while getSymptomViewModel just reads the field.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.tripleblow.TripleBlowSymptomViewModel;

/**
 * Holds one final reference for each view the layout exposes, plus the bindable model slot.
 * Subclasses supply the binding logic, and every field here is assigned exactly once in the
 * constructor.
 */
public abstract class ControllerTripleBlowSymptomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * When the model's symptom list is non-empty, these four day buttons get the labels of its first
   * four symptoms; otherwise they get empty text.
   */
  @NonNull
  public final SegmentedButton btnDay0;

  @NonNull
  public final SegmentedButton btnDay1;

  @NonNull
  public final SegmentedButton btnDay2;

  @NonNull
  public final SegmentedButton btnDay3;

  @NonNull
  public final RelativeLayout btnMildSymptoms;

  @NonNull
  public final RelativeLayout btnModerateSymptoms;

  /**
   * Its text switches between the next and im_done_for_now strings, depending on the model's
   * fromChart flag.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout btnNoSymptom;

  @NonNull
  public final RelativeLayout btnSevereSymptoms;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SegmentedButtonGroup selectDay;

  /**
   * These four show the model's zero, one, two and three integer fields as text, and a null value
   * is shown as 0.
   */
  @NonNull
  public final TextView symptom0;

  @NonNull
  public final TextView symptom1;

  @NonNull
  public final TextView symptom2;

  @NonNull
  public final TextView symptom3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * The two top bars are alternatives. fromChart hides both with GONE; otherwise isRhinitisEnabled
   * decides which bar is VISIBLE and which is INVISIBLE.
   */
  @NonNull
  public final ConstraintLayout topStatusBar3;

  @NonNull
  public final ConstraintLayout topStatusBar6;

  @NonNull
  public final TextView tvChooseSymptoms;

  @NonNull
  public final TextView tvDayToEdit;

  @NonNull
  public final TextView tvMildSymptoms;

  @NonNull
  public final TextView tvModerateSymptoms;

  @NonNull
  public final TextView tvNoSymptom;

  @NonNull
  public final TextView tvSevereSymptoms;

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
  protected TripleBlowSymptomViewModel mSymptomViewModel;

  /**
   * Receives views already found in the inflated hierarchy. _localFieldCount is how many
   * observables the base class keeps listener slots for.
   */
  protected ControllerTripleBlowSymptomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomBar, SegmentedButton btnDay0,
      SegmentedButton btnDay1, SegmentedButton btnDay2, SegmentedButton btnDay3,
      RelativeLayout btnMildSymptoms, RelativeLayout btnModerateSymptoms, Button btnNext,
      RelativeLayout btnNoSymptom, RelativeLayout btnSevereSymptoms, SeekBar seekBar2,
      SegmentedButtonGroup selectDay, TextView symptom0, TextView symptom1, TextView symptom2,
      TextView symptom3, TextView textView11, TextView textView12, ConstraintLayout topStatusBar3,
      ConstraintLayout topStatusBar6, TextView tvChooseSymptoms, TextView tvDayToEdit,
      TextView tvMildSymptoms, TextView tvModerateSymptoms, TextView tvNoSymptom,
      TextView tvSevereSymptoms, View view11, View view113, View view115, View view24, View view26,
      View view27, View view28, View view29, View view4, View view56, View view566, View view567,
      View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnDay0 = btnDay0;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnMildSymptoms = btnMildSymptoms;
    this.btnModerateSymptoms = btnModerateSymptoms;
    this.btnNext = btnNext;
    this.btnNoSymptom = btnNoSymptom;
    this.btnSevereSymptoms = btnSevereSymptoms;
    this.seekBar2 = seekBar2;
    this.selectDay = selectDay;
    this.symptom0 = symptom0;
    this.symptom1 = symptom1;
    this.symptom2 = symptom2;
    this.symptom3 = symptom3;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.topStatusBar3 = topStatusBar3;
    this.topStatusBar6 = topStatusBar6;
    this.tvChooseSymptoms = tvChooseSymptoms;
    this.tvDayToEdit = tvDayToEdit;
    this.tvMildSymptoms = tvMildSymptoms;
    this.tvModerateSymptoms = tvModerateSymptoms;
    this.tvNoSymptom = tvNoSymptom;
    this.tvSevereSymptoms = tvSevereSymptoms;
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
   * Implementations must store the model and also mark bindings dirty so the views refresh.
   * Assigning mSymptomViewModel directly would skip that refresh.
   */
  public abstract void setSymptomViewModel(@Nullable TripleBlowSymptomViewModel symptomViewModel);

  /**
   * Returns whatever was last set, which is null before the first set.
   */
  @Nullable
  public TripleBlowSymptomViewModel getSymptomViewModel() {
    return mSymptomViewModel;
  }

  /**
   * Behaves like the four-argument form, using whatever component was installed with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ControllerTripleBlowSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated root to root. Even when not
   * attaching, root still supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ControllerTripleBlowSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.controller_triple_blow_symptom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller is responsible for placing the
   * returned root view.
   */
  @NonNull
  public static ControllerTripleBlowSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerTripleBlowSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.controller_triple_blow_symptom, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of controller_triple_blow_symptom.
   * The layout id passed on is what selects the binding type.
   */
  public static ControllerTripleBlowSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerTripleBlowSymptomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that lookup being keyed by this layout's id.
    return (ControllerTripleBlowSymptomBinding)bind(component, view, R.layout.controller_triple_blow_symptom);
  }
}
