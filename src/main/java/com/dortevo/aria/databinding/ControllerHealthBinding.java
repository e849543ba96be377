/*
 * Gives typed access to the controller_health layout: public final references to its rows and
 * arrow buttons, a bindable HealthViewModel field, and static factories that inflate the layout or
 * attach to a view tree that already exists. A concrete subclass implements setHealthViewModel and
 * is what the factories return. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.healthcenter.HealthViewModel;

public abstract class ControllerHealthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asthmaPlan;

  @NonNull
  public final Button asthmaPlanArrow;

  @NonNull
  public final LinearLayout btnClinicCustomContent;

  @NonNull
  public final Button customContentArrow;

  @NonNull
  public final LinearLayout dataSharing;

  @NonNull
  public final Button dataSharingArrow;

  @NonNull
  public final LinearLayout measurementMode;

  @NonNull
  public final Button measurementModeArrow;

  @NonNull
  public final Button personalIfoArrow;

  @NonNull
  public final LinearLayout personalInfo;

  @NonNull
  public final LinearLayout returnBtn;

  /**
   * The constructor leaves this unset, so it is null until something assigns it.
   */
  @Bindable
  protected HealthViewModel mHealthViewModel;

  protected ControllerHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout asthmaPlan, Button asthmaPlanArrow, LinearLayout btnClinicCustomContent,
      Button customContentArrow, LinearLayout dataSharing, Button dataSharingArrow,
      LinearLayout measurementMode, Button measurementModeArrow, Button personalIfoArrow,
      LinearLayout personalInfo, LinearLayout returnBtn) {
    // _localFieldCount is the number of observable slots the concrete binding will register; each
    // view reference is then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.asthmaPlan = asthmaPlan;
    this.asthmaPlanArrow = asthmaPlanArrow;
    this.btnClinicCustomContent = btnClinicCustomContent;
    this.customContentArrow = customContentArrow;
    this.dataSharing = dataSharing;
    this.dataSharingArrow = dataSharingArrow;
    this.measurementMode = measurementMode;
    this.measurementModeArrow = measurementModeArrow;
    this.personalIfoArrow = personalIfoArrow;
    this.personalInfo = personalInfo;
    this.returnBtn = returnBtn;
  }

  /**
   * Implemented by the concrete binding; null is allowed by the annotation.
   */
  public abstract void setHealthViewModel(@Nullable HealthViewModel healthViewModel);

  @Nullable
  public HealthViewModel getHealthViewModel() {
    return mHealthViewModel;
  }

  @NonNull
  public static ControllerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ControllerHealthBinding>inflateInternal(inflater, R.layout.controller_health, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ControllerHealthBinding>inflateInternal(inflater, R.layout.controller_health, null, false, component);
  }

  @NonNull
  public static ControllerHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a controller_health layout.
    return (ControllerHealthBinding)bind(component, view, R.layout.controller_health);
  }
}
