/*
 * Binding for the controller_hc_asthma_plan layout: it exposes fifteen views from that layout as
 * public final fields and holds the HCAsthmaPlanViewModel variable that a subclass binds into
 * them. The views are handed in once through the constructor and never change. The subclass
 * supplies setPlanViewModel and the rebinding logic. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * give the layout id to ViewDataBinding.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.healthcenter.HCAsthmaPlanViewModel;

@SuppressWarnings("unchecked")
public abstract class ControllerHcAsthmaPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final LinearLayout closeBtn;

  /**
   * ControllerHcAsthmaPlanBindingImpl sets its text from the view model's selectedPlanName.
   */
  @NonNull
  public final AppCompatTextView editAsthmaPlan;

  @NonNull
  public final Button greenZoneArrow;

  @NonNull
  public final LinearLayout greenZoneBtn;

  @NonNull
  public final LinearLayout perosnalInfo1;

  /**
   * ControllerHcAsthmaPlanBindingImpl shows or hides this view together with another container,
   * according to asthmaPlanAvailable.
   */
  @NonNull
  public final LinearLayout perosnalInfo176;

  /**
   * Its visibility follows isLoadingReady in ControllerHcAsthmaPlanBindingImpl: it is gone when
   * that value is true and visible when it is false or null.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final Button redZoneArrow;

  @NonNull
  public final LinearLayout redZoneBtn;

  @NonNull
  public final AppCompatTextView txtGreenZone;

  @NonNull
  public final AppCompatTextView txtRedZone;

  @NonNull
  public final AppCompatTextView txtYellowZone;

  @NonNull
  public final Button yellowZoneArrow;

  @NonNull
  public final LinearLayout yellowZoneBtn;

  /**
   * This is null until setPlanViewModel stores a model. getPlanViewModel returns it as is.
   */
  @Bindable
  protected HCAsthmaPlanViewModel mPlanViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each observable field it watches. It
   * casts each view argument from its bindings array in exactly this parameter order.
   */
  protected ControllerHcAsthmaPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView6, LinearLayout closeBtn,
      AppCompatTextView editAsthmaPlan, Button greenZoneArrow, LinearLayout greenZoneBtn,
      LinearLayout perosnalInfo1, LinearLayout perosnalInfo176, ConstraintLayout progressBar,
      Button redZoneArrow, LinearLayout redZoneBtn, AppCompatTextView txtGreenZone,
      AppCompatTextView txtRedZone, AppCompatTextView txtYellowZone, Button yellowZoneArrow,
      LinearLayout yellowZoneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView6 = appCompatTextView6;
    this.closeBtn = closeBtn;
    this.editAsthmaPlan = editAsthmaPlan;
    this.greenZoneArrow = greenZoneArrow;
    this.greenZoneBtn = greenZoneBtn;
    this.perosnalInfo1 = perosnalInfo1;
    this.perosnalInfo176 = perosnalInfo176;
    this.progressBar = progressBar;
    this.redZoneArrow = redZoneArrow;
    this.redZoneBtn = redZoneBtn;
    this.txtGreenZone = txtGreenZone;
    this.txtRedZone = txtRedZone;
    this.txtYellowZone = txtYellowZone;
    this.yellowZoneArrow = yellowZoneArrow;
    this.yellowZoneBtn = yellowZoneBtn;
  }

  /**
   * ControllerHcAsthmaPlanBindingImpl stores the model, sets a dirty bit and schedules a rebind
   * rather than updating the views at once.
   */
  public abstract void setPlanViewModel(@Nullable HCAsthmaPlanViewModel planViewModel);

  @Nullable
  public HCAsthmaPlanViewModel getPlanViewModel() {
    return mPlanViewModel;
  }

  @NonNull
  public static ControllerHcAsthmaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcAsthmaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerHcAsthmaPlanBinding>inflateInternal(inflater, R.layout.controller_hc_asthma_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerHcAsthmaPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcAsthmaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ControllerHcAsthmaPlanBinding>inflateInternal(inflater, R.layout.controller_hc_asthma_plan, null, false, component);
  }

  public static ControllerHcAsthmaPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerHcAsthmaPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from controller_hc_asthma_plan, whose
    // layout id is passed to bind.
    return (ControllerHcAsthmaPlanBinding)bind(component, view, R.layout.controller_hc_asthma_plan);
  }
}
