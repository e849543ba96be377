/*
 * Abstract binding for controller_triple_blow_read_inhaler. It exposes the layout's views as
 * public final fields and holds a bindable TripleBlowReadInhalerViewModel. A concrete subclass
 * resolves each view and passes it to the constructor, which stores it. Setting the view model is
 * left abstract for that subclass, and the getter returns whatever model is stored. Static inflate
 * and bind helpers create or attach the binding for this layout, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.tripleblow.TripleBlowReadInhalerViewModel;

public abstract class ControllerTripleBlowReadInhalerBinding extends ViewDataBinding {
  public final ConstraintLayout bottomBar;

  public final ImageView btnIncreaseUsage;

  public final RelativeLayout btnMinus;

  public final RelativeLayout btnPlus;

  public final Button btnReadInhaler;

  public final ImageView btnReduceUsage;

  public final Button btnSave;

  public final TextView lastSyncedText;

  public final SegmentedButtonGroup selectDay;

  public final ConstraintLayout topStatusBar3;

  public final ConstraintLayout topStatusBar6;

  public final TextView tvDayToEdit;

  public final TextView tvInhalerUsage;

  public final TextView tvSetPipeUsageTimes;

  public final View view11;

  public final View view113;

  public final View view115;

  public final View view24;

  public final View view26;

  public final View view27;

  public final View view28;

  public final View view29;

  public final View view4;

  public final View view56;

  public final View view566;

  public final View view567;

  public final View view6;

  public final View view7;

  public final View view8;

  public final View view9;

  @Bindable
  protected TripleBlowReadInhalerViewModel mReadInhalerViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view arguments are stored exactly as given, without null checks.
   */
  protected ControllerTripleBlowReadInhalerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomBar, ImageView btnIncreaseUsage,
      RelativeLayout btnMinus, RelativeLayout btnPlus, Button btnReadInhaler, ImageView btnReduceUsage,
      Button btnSave, TextView lastSyncedText, SegmentedButtonGroup selectDay,
      ConstraintLayout topStatusBar3, ConstraintLayout topStatusBar6, TextView tvDayToEdit,
      TextView tvInhalerUsage, TextView tvSetPipeUsageTimes, View view11, View view113, View view115,
      View view24, View view26, View view27, View view28, View view29, View view4, View view56,
      View view566, View view567, View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnIncreaseUsage = btnIncreaseUsage;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnReadInhaler = btnReadInhaler;
    this.btnReduceUsage = btnReduceUsage;
    this.btnSave = btnSave;
    this.lastSyncedText = lastSyncedText;
    this.selectDay = selectDay;
    this.topStatusBar3 = topStatusBar3;
    this.topStatusBar6 = topStatusBar6;
    this.tvDayToEdit = tvDayToEdit;
    this.tvInhalerUsage = tvInhalerUsage;
    this.tvSetPipeUsageTimes = tvSetPipeUsageTimes;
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
   * Declared abstract, so the concrete binding decides how storing the model marks its views for
   * rebinding.
   */
  public abstract void setReadInhalerViewModel(
      @Nullable TripleBlowReadInhalerViewModel readInhalerViewModel);

  @Nullable
  public TripleBlowReadInhalerViewModel getReadInhalerViewModel() {
    return mReadInhalerViewModel;
  }

  @NonNull
  public static ControllerTripleBlowReadInhalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerTripleBlowReadInhalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding without the cast that the
    // bind path uses.
    return ViewDataBinding.<ControllerTripleBlowReadInhalerBinding>inflateInternal(inflater, R.layout.controller_triple_blow_read_inhaler, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerTripleBlowReadInhalerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerTripleBlowReadInhalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached anywhere, so the caller must add getRoot()
    // itself.
    return ViewDataBinding.<ControllerTripleBlowReadInhalerBinding>inflateInternal(inflater, R.layout.controller_triple_blow_read_inhaler, null, false, component);
  }

  @NonNull
  public static ControllerTripleBlowReadInhalerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerTripleBlowReadInhalerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout. The cast fails if the
    // view belongs to a different layout.
    return (ControllerTripleBlowReadInhalerBinding)bind(component, view, R.layout.controller_triple_blow_read_inhaler);
  }
}
