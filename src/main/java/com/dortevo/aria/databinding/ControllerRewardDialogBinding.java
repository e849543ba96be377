/*
 * Exposes the views of the controller_reward_dialog layout, two ImageViews and three
 * AppCompatTextViews, as final fields with no bound variable. The static inflate methods create
 * the tree from that layout and bind it, and bind attaches to an existing tree. Either way the
 * concrete subclass locates the views and passes them to the protected constructor.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class ControllerRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final AppCompatTextView rewardDate;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final AppCompatTextView rewardSubtitle;

  @NonNull
  public final AppCompatTextView rewardTitle;

  /**
   * Stores the views handed over by ControllerRewardDialogBindingImpl. That class passes 0 for
   * _localFieldCount because this layout observes nothing.
   */
  protected ControllerRewardDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView dialogClose, @NonNull AppCompatTextView rewardDate,
      @NonNull ImageView rewardImg, @NonNull AppCompatTextView rewardSubtitle,
      @NonNull AppCompatTextView rewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.rewardDate = rewardDate;
    this.rewardImg = rewardImg;
    this.rewardSubtitle = rewardSubtitle;
    this.rewardTitle = rewardTitle;
  }

  @NonNull
  public static ControllerRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only lends layout parameters and the tree
    // is not added to it.
    return ViewDataBinding.<ControllerRewardDialogBinding>inflateInternal(inflater, R.layout.controller_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ControllerRewardDialogBinding>inflateInternal(inflater, R.layout.controller_reward_dialog, null, false, component);
  }

  @NonNull
  public static ControllerRewardDialogBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRewardDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from controller_reward_dialog.
    return (ControllerRewardDialogBinding)bind(component, view, R.layout.controller_reward_dialog);
  }
}
