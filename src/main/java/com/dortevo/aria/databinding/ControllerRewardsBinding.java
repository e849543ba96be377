/*
 * Gives typed access to three views of the controller_rewards layout and to the RewardsViewModel
 * that the layout binds. The static inflate methods create the tree from the layout and bind it,
 * and bind attaches to an existing tree. Either way the concrete subclass locates the views and
 * supplies the model setter. Views the layout only binds, such as the two grids, are held by
 * ControllerRewardsBindingImpl rather than here.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.gains.RewardsViewModel;

public abstract class ControllerRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final AppCompatTextView returnTxt;

  @Bindable
  protected RewardsViewModel mRewardsViewModel;

  /**
   * ControllerRewardsBindingImpl passes 2 for _localFieldCount, one slot for each observed badge
   * list.
   */
  protected ControllerRewardsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView appCompatTextView15,
      @NonNull ImageView returnBtn, @NonNull AppCompatTextView returnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView15 = appCompatTextView15;
    this.returnBtn = returnBtn;
    this.returnTxt = returnTxt;
  }

  /**
   * ControllerRewardsBindingImpl implements this. It stores the model, marks flag 0x4 dirty,
   * announces property 56 and requests a rebind.
   */
  public abstract void setRewardsViewModel(@Nullable RewardsViewModel rewardsViewModel);

  @Nullable
  public RewardsViewModel getRewardsViewModel() {
    return mRewardsViewModel;
  }

  @NonNull
  public static ControllerRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, avoiding the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. A null root leaves the
    // tree unattached.
    return ViewDataBinding.<ControllerRewardsBinding>inflateInternal(inflater, R.layout.controller_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ControllerRewardsBinding>inflateInternal(inflater, R.layout.controller_rewards, null, false, component);
  }

  @NonNull
  public static ControllerRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from controller_rewards.
    return (ControllerRewardsBinding)bind(component, view, R.layout.controller_rewards);
  }
}
