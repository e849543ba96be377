/*
 * Gives typed access to the controller_hc_personal_info layout through public final references to
 * its views, a bindable HCPersonalInfoViewModel field, and static factories. The factories either
 * inflate the layout or attach to a view tree that already exists. Since the class is abstract,
 * each factory returns a concrete subclass, which supplies setPersonalViewModel. The constructor
 * only hands the base class its local field count and then stores the views it is given, in
 * parameter order. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * on to the deprecated overload that takes one.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.healthcenter.HCPersonalInfoViewModel;

/**
 * Each view field is final and assigned once in the constructor, without a null check, so the
 * caller must supply every view.
 */
public abstract class ControllerHcPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView31;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final LinearLayout birthyearLnr;

  @NonNull
  public final SegmentedButton btnCm;

  @NonNull
  public final SegmentedButton btnFemale;

  @NonNull
  public final SegmentedButton btnFt;

  @NonNull
  public final SegmentedButton btnMale;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final AppCompatTextView editAsthmaPlan;

  @NonNull
  public final AppCompatEditText editBirthyear;

  @NonNull
  public final AppCompatTextView editCountry;

  @NonNull
  public final AppCompatTextView editFirstDiagnosis;

  @NonNull
  public final AppCompatEditText editFt;

  @NonNull
  public final AppCompatEditText editHeight;

  @NonNull
  public final AppCompatEditText editInch;

  @NonNull
  public final LinearLayout perosnalInfo1;

  @NonNull
  public final LinearLayout perosnalInfo176;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SegmentedButtonGroup segmentedGenderSelector;

  @NonNull
  public final SegmentedButtonGroup segmentedUnitSelector;

  @NonNull
  public final View view15;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view3;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @Bindable
  protected HCPersonalInfoViewModel mPersonalViewModel;

  protected ControllerHcPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView31, AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
      LinearLayout birthyearLnr, SegmentedButton btnCm, SegmentedButton btnFemale,
      SegmentedButton btnFt, SegmentedButton btnMale, LinearLayout closeBtn,
      AppCompatTextView editAsthmaPlan, AppCompatEditText editBirthyear,
      AppCompatTextView editCountry, AppCompatTextView editFirstDiagnosis,
      AppCompatEditText editFt, AppCompatEditText editHeight, AppCompatEditText editInch,
      LinearLayout perosnalInfo1, LinearLayout perosnalInfo176, Button saveBtn,
      SegmentedButtonGroup segmentedGenderSelector, SegmentedButtonGroup segmentedUnitSelector,
      View view15, View view18, View view19, View view3, View view33, View view34) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView31 = appCompatTextView31;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.birthyearLnr = birthyearLnr;
    this.btnCm = btnCm;
    this.btnFemale = btnFemale;
    this.btnFt = btnFt;
    this.btnMale = btnMale;
    this.closeBtn = closeBtn;
    this.editAsthmaPlan = editAsthmaPlan;
    this.editBirthyear = editBirthyear;
    this.editCountry = editCountry;
    this.editFirstDiagnosis = editFirstDiagnosis;
    this.editFt = editFt;
    this.editHeight = editHeight;
    this.editInch = editInch;
    this.perosnalInfo1 = perosnalInfo1;
    this.perosnalInfo176 = perosnalInfo176;
    this.saveBtn = saveBtn;
    this.segmentedGenderSelector = segmentedGenderSelector;
    this.segmentedUnitSelector = segmentedUnitSelector;
    this.view15 = view15;
    this.view18 = view18;
    this.view19 = view19;
    this.view3 = view3;
    this.view33 = view33;
    this.view34 = view34;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null.
   */
  public abstract void setPersonalViewModel(@Nullable HCPersonalInfoViewModel personalViewModel);

  @Nullable
  public HCPersonalInfoViewModel getPersonalViewModel() {
    // Returns the stored model, null until the field has been assigned.
    return mPersonalViewModel;
  }

  @NonNull
  public static ControllerHcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerHcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and, when attachToRoot is true, also
    // becomes the parent; either way the binding is for the inflated layout.
    return ViewDataBinding.<ControllerHcPersonalInfoBinding>inflateInternal(inflater, R.layout.controller_hc_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerHcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerHcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root gets no layout params from one until it is added
    // somewhere.
    return ViewDataBinding.<ControllerHcPersonalInfoBinding>inflateInternal(inflater, R.layout.controller_hc_personal_info, null, false, component);
  }

  @NonNull
  public static ControllerHcPersonalInfoBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerHcPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a controller_hc_personal_info layout.
    return (ControllerHcPersonalInfoBinding)bind(component, view, R.layout.controller_hc_personal_info);
  }
}
