/*
 * Declares the typed holder for the asthma plan detail layout. Its final fields give direct access
 * to the layout's views, and it carries one bindable planViewModel slot. Static factories inflate
 * R.layout.controller_asthma_plan_detail or bind an existing view of it. The abstract
 * setPlanViewModel is implemented in ControllerAsthmaPlanDetailBindingImpl, which pushes view
 * model values into these views. Callers get an instance from inflate or bind and then call
 * setPlanViewModel.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.healthcenter.AsthmaPlanDetailViewModel;

public abstract class ControllerAsthmaPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asthmaPlanInfo;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final TextView btnChangeAsthmaPlan;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout callItem;

  @NonNull
  public final AppCompatTextView callItemNumber;

  @NonNull
  public final AppCompatTextView callItemText;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView symptomsList;

  @NonNull
  public final RecyclerView whatToDoList;

  /**
   * Written only by the subclass setter. getPlanViewModel returns this field, and executeBindings
   * and the click callback read it.
   */
  @Bindable
  protected AsthmaPlanDetailViewModel mPlanViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the Impl subclass
   * passes 10. The view arguments must arrive in this exact order, because each one is assigned to
   * the same-named field.
   */
  protected ControllerAsthmaPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout asthmaPlanInfo, AppCompatButton btnCall, TextView btnChangeAsthmaPlan, Button btnNext,
      LinearLayout callItem, AppCompatTextView callItemNumber, AppCompatTextView callItemText,
      ConstraintLayout clBottom, ConstraintLayout clTop, ImageView closeBtn, RecyclerView symptomsList,
      RecyclerView whatToDoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asthmaPlanInfo = asthmaPlanInfo;
    this.btnCall = btnCall;
    this.btnChangeAsthmaPlan = btnChangeAsthmaPlan;
    this.btnNext = btnNext;
    this.callItem = callItem;
    this.callItemNumber = callItemNumber;
    this.callItemText = callItemText;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.closeBtn = closeBtn;
    this.symptomsList = symptomsList;
    this.whatToDoList = whatToDoList;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. A null model is allowed
   * and makes the views show their default values.
   */
  public abstract void setPlanViewModel(@Nullable AsthmaPlanDetailViewModel planViewModel);

  @Nullable
  public AsthmaPlanDetailViewModel getPlanViewModel() {
    return mPlanViewModel;
  }

  @NonNull
  public static ControllerAsthmaPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerAsthmaPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. When attachToRoot is
    // true, the inflated view is also added to root.
    return ViewDataBinding.<ControllerAsthmaPlanDetailBinding>inflateInternal(inflater, R.layout.controller_asthma_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerAsthmaPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerAsthmaPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is returned unattached; the caller adds
    // binding.getRoot() itself.
    return ViewDataBinding.<ControllerAsthmaPlanDetailBinding>inflateInternal(inflater, R.layout.controller_asthma_plan_detail, null, false, component);
  }

  public static ControllerAsthmaPlanDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerAsthmaPlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class by layout id, and the result is cast to this type.
    return (ControllerAsthmaPlanDetailBinding)bind(component, view, R.layout.controller_asthma_plan_detail);
  }
}
