/*
 * Binding for the controller_hc_data_sharing layout: it exposes eleven views from that layout as
 * public final fields and holds an HCDataSharingViewModel variable for a subclass to bind. The
 * views are passed to the constructor once and stay fixed. setDataSharingViewModel is left to the
 * subclass. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those give the layout id to ViewDataBinding to
 * create the instance.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.healthcenter.HCDataSharingViewModel;

@SuppressWarnings("unchecked")
public abstract class ControllerHcDataSharingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  /**
   * This is typed as an AppCompatTextView, not a Button, so callers handle it as a text view.
   */
  @NonNull
  public final AppCompatTextView btnPrivacyPolicy;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final LinearLayout drPeakFlowInfo;

  @NonNull
  public final LinearLayout layoutPeakFlowName;

  @NonNull
  public final LinearLayout perosnalInfo176;

  @NonNull
  public final AppCompatTextView textViewClinic;

  @NonNull
  public final AppCompatTextView textViewCountry;

  @NonNull
  public final AppCompatTextView textViewName;

  /**
   * This is null until a subclass setter stores a model. getDataSharingViewModel returns it as is.
   */
  @Bindable
  protected HCDataSharingViewModel mDataSharingViewModel;

  /**
   * _localFieldCount is the number of observable slots to reserve for listener registrations. The
   * views follow in the same order as the fields and are stored unchanged.
   */
  protected ControllerHcDataSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView7, Button btnConnect,
      Button btnDisconnect, AppCompatTextView btnPrivacyPolicy, LinearLayout closeBtn,
      LinearLayout drPeakFlowInfo, LinearLayout layoutPeakFlowName, LinearLayout perosnalInfo176,
      AppCompatTextView textViewClinic, AppCompatTextView textViewCountry,
      AppCompatTextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView7 = appCompatTextView7;
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.closeBtn = closeBtn;
    this.drPeakFlowInfo = drPeakFlowInfo;
    this.layoutPeakFlowName = layoutPeakFlowName;
    this.perosnalInfo176 = perosnalInfo176;
    this.textViewClinic = textViewClinic;
    this.textViewCountry = textViewCountry;
    this.textViewName = textViewName;
  }

  /**
   * Subclasses implement this. The getter below only reads back whatever they stored in
   * mDataSharingViewModel.
   */
  public abstract void setDataSharingViewModel(@Nullable HCDataSharingViewModel dataSharingViewModel);

  @Nullable
  public HCDataSharingViewModel getDataSharingViewModel() {
    return mDataSharingViewModel;
  }

  @NonNull
  public static ControllerHcDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerHcDataSharingBinding>inflateInternal(inflater, R.layout.controller_hc_data_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerHcDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply and the
    // caller must add the root.
    return ViewDataBinding.<ControllerHcDataSharingBinding>inflateInternal(inflater, R.layout.controller_hc_data_sharing, null, false, component);
  }

  public static ControllerHcDataSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerHcDataSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the layout id, so only a view from
    // controller_hc_data_sharing yields this type.
    return (ControllerHcDataSharingBinding)bind(component, view, R.layout.controller_hc_data_sharing);
  }
}
