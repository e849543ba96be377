/*
 * This abstract class is what callers of the badge cell binding use. The static inflate and bind
 * helpers pass R.layout.badge_grid_item to ViewDataBinding, which builds the concrete binding.
 * Callers then read the two view fields and the reward getter directly, while the subclass decides
 * what setReward does to the views.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.Reward;

/**
 * Binding for the badge_grid_item layout, one cell of the rewards grid. It exposes the badge's
 * image and title views and one Reward variable.
 */
public abstract class BadgeGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeGridImg;

  @NonNull
  public final TextView badgeGridTitle;

  @Bindable
  protected Reward mReward;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable field is tracked, along with
   * the two views it found by their binding slots.
   */
  protected BadgeGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeGridImg, TextView badgeGridTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeGridImg = badgeGridImg;
    this.badgeGridTitle = badgeGridTitle;
  }

  /**
   * The subclass stores the reward, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @NonNull
  public static BadgeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeGridItemBinding>inflateInternal(inflater, R.layout.badge_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not applied until it is
    // added to one.
    return ViewDataBinding.<BadgeGridItemBinding>inflateInternal(inflater, R.layout.badge_grid_item, null, false, component);
  }

  public static BadgeGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated badge_grid_item for the binding built here to match.
    return (BadgeGridItemBinding)bind(component, view, R.layout.badge_grid_item);
  }
}
