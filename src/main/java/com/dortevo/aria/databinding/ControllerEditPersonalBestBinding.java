/*
 * Declares the typed binding for the controller_edit_personal_best layout. It holds final public
 * references to the layout's buttons, segmented selectors, edit fields, images and containers,
 * plus an EditPersonalBestViewModel variable. A concrete subclass supplies every view through the
 * constructor and implements setEditPersonalBestViewModel, and the getter returns the stored
 * model. The static inflate methods build the tree and the binding in one step, while bind wraps a
 * tree already inflated from this layout. Each of them resolves through ViewDataBinding using that
 * layout's resource id.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.dortevo.aria.viewmodel.onboarding.EditPersonalBestViewModel;

@SuppressWarnings("unchecked")
public abstract class ControllerEditPersonalBestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout birthyearLnr;

  /**
   * Each SegmentedButton field is a single option. The two SegmentedButtonGroup fields further
   * down manage the selection among the buttons they contain.
   */
  @NonNull
  public final SegmentedButton btnCm;

  @NonNull
  public final Button btnEstimate;

  @NonNull
  public final SegmentedButton btnFemale;

  @NonNull
  public final SegmentedButton btnFt;

  @NonNull
  public final SegmentedButton btnMale;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatEditText editBirthyear;

  @NonNull
  public final AppCompatEditText editFt;

  @NonNull
  public final AppCompatEditText editHeight;

  @NonNull
  public final AppCompatEditText editInch;

  @NonNull
  public final AppCompatEditText editMaxBlow;

  @NonNull
  public final ImageView imgPencil;

  @NonNull
  public final LinearLayout lnrBottomcontainer;

  @NonNull
  public final LinearLayout lnrContainer;

  @NonNull
  public final LinearLayout maxBlowContainer;

  @NonNull
  public final LinearLayout maxBlowHolder;

  @NonNull
  public final AppCompatEditText nopTxt;

  /**
   * Selector groups that hold the current choice. Listeners and the selected position are read
   * from these objects, not from the individual buttons.
   */
  @NonNull
  public final SegmentedButtonGroup segmentedGenderSelector;

  @NonNull
  public final SegmentedButtonGroup segmentedUnitSelector;

  @NonNull
  public final AppCompatTextView txtBirthyear;

  @Bindable
  protected EditPersonalBestViewModel mEditPersonalBestViewModel;

  /**
   * _localFieldCount is the number of observables the concrete subclass may register. Every other
   * argument is stored unchanged in the field of the same name.
   */
  protected ControllerEditPersonalBestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout birthyearLnr, SegmentedButton btnCm, Button btnEstimate,
      SegmentedButton btnFemale, SegmentedButton btnFt, SegmentedButton btnMale, Button btnSave,
      ImageView closeBtn, AppCompatEditText editBirthyear, AppCompatEditText editFt,
      AppCompatEditText editHeight, AppCompatEditText editInch, AppCompatEditText editMaxBlow,
      ImageView imgPencil, LinearLayout lnrBottomcontainer, LinearLayout lnrContainer,
      LinearLayout maxBlowContainer, LinearLayout maxBlowHolder, AppCompatEditText nopTxt,
      SegmentedButtonGroup segmentedGenderSelector, SegmentedButtonGroup segmentedUnitSelector,
      AppCompatTextView txtBirthyear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthyearLnr = birthyearLnr;
    this.btnCm = btnCm;
    this.btnEstimate = btnEstimate;
    this.btnFemale = btnFemale;
    this.btnFt = btnFt;
    this.btnMale = btnMale;
    this.btnSave = btnSave;
    this.closeBtn = closeBtn;
    this.editBirthyear = editBirthyear;
    this.editFt = editFt;
    this.editHeight = editHeight;
    this.editInch = editInch;
    this.editMaxBlow = editMaxBlow;
    this.imgPencil = imgPencil;
    this.lnrBottomcontainer = lnrBottomcontainer;
    this.lnrContainer = lnrContainer;
    this.maxBlowContainer = maxBlowContainer;
    this.maxBlowHolder = maxBlowHolder;
    this.nopTxt = nopTxt;
    this.segmentedGenderSelector = segmentedGenderSelector;
    this.segmentedUnitSelector = segmentedUnitSelector;
    this.txtBirthyear = txtBirthyear;
  }

  /**
   * An implementation must keep the value in mEditPersonalBestViewModel, because
   * getEditPersonalBestViewModel reads it from there.
   */
  public abstract void setEditPersonalBestViewModel(
      @Nullable EditPersonalBestViewModel editPersonalBestViewModel);

  @Nullable
  public EditPersonalBestViewModel getEditPersonalBestViewModel() {
    // Returns null until a model has been set, and again after null is passed to the setter.
    return mEditPersonalBestViewModel;
  }

  @NonNull
  public static ControllerEditPersonalBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root still supplies
    // layout parameters without becoming the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerEditPersonalBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed to inflateInternal together with this layout's resource id.
    return ViewDataBinding.<ControllerEditPersonalBestBinding>inflateInternal(inflater, R.layout.controller_edit_personal_best, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerEditPersonalBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerEditPersonalBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ControllerEditPersonalBestBinding>inflateInternal(inflater, R.layout.controller_edit_personal_best, null, false, component);
  }

  public static ControllerEditPersonalBestBinding bind(@NonNull View view) {
    // Uses the default component. The result is valid only for a tree inflated from
    // controller_edit_personal_best.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerEditPersonalBestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view's tree came from controller_edit_personal_best.
    return (ControllerEditPersonalBestBinding)bind(component, view, R.layout.controller_edit_personal_best);
  }
}
