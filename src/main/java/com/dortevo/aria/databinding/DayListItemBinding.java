/*
 * Exposes the day_list_item layout as its single name text view plus a bindable Day. setDay is
 * left to the subclass, which stores the value in mDay and schedules a rebind; getDay returns
 * whatever was last set. The inflate and bind overloads all resolve to ViewDataBinding helpers
 * with this layout's id, and those without a component use DataBindingUtil's default one.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.Day;

/**
 * Binds the day_list_item layout to one Day. The adapter writes the weekday's name into nameOfDay itself.
 */
public abstract class DayListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameOfDay;

  /**
   * Marked Bindable so that notifyPropertyChanged for this property reaches registered property
   * listeners. It stays null until setDay is called, so getDay returns null before then.
   */
  @Bindable
  protected Day mDay;

  protected DayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameOfDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameOfDay = nameOfDay;
  }

  public abstract void setDay(@Nullable Day day);

  @Nullable
  public Day getDay() {
    return mDay;
  }

  @NonNull
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayListItemBinding>inflateInternal(inflater, R.layout.day_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DayListItemBinding>inflateInternal(inflater, R.layout.day_list_item, null, false, component);
  }

  @NonNull
  public static DayListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of day_list_item, or binding fails.
    return (DayListItemBinding)bind(component, view, R.layout.day_list_item);
  }
}
