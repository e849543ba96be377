/*
 * Holds the views of the congrats_list_item layout and the Reward shown in them. The constructor
 * sets the three view fields once, from views the subclass has already located. The static inflate
 * and bind methods obtain an instance for R.layout.congrats_list_item through ViewDataBinding. The
 * subclass implements setReward, which stores mReward and schedules a rebind that writes the
 * reward's image, title and subtitle into these views.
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

public abstract class CongratsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView congratsListImg;

  @NonNull
  public final TextView congratsListSubTitle;

  @NonNull
  public final TextView congratsListTitle;

  /**
   * Protected so the subclass can read it in executeBindings. It is assigned in setReward, which
   * also marks it dirty, so writing the field directly would not refresh the views.
   */
  @Bindable
  protected Reward mReward;

  protected CongratsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView congratsListImg, TextView congratsListSubTitle, TextView congratsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.congratsListImg = congratsListImg;
    this.congratsListSubTitle = congratsListSubTitle;
    this.congratsListTitle = congratsListTitle;
  }

  /**
   * Null is allowed; the next rebind then sets both text views to null.
   */
  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @NonNull
  public static CongratsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CongratsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CongratsListItemBinding>inflateInternal(inflater, R.layout.congrats_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CongratsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CongratsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is not attached and takes no layout params from a
    // parent, so the caller must add it.
    return ViewDataBinding.<CongratsListItemBinding>inflateInternal(inflater, R.layout.congrats_list_item, null, false, component);
  }

  public static CongratsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CongratsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a congrats_list_item layout, because the layout id decides
    // which binding class the base class builds before the cast.
    return (CongratsListItemBinding)bind(component, view, R.layout.congrats_list_item);
  }
}
