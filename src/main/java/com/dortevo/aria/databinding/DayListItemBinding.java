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
 * Binding for day_list_item, one row of the reminder days dialog. SelectDaysDialogAdapter sets the
 * name and its colour itself; the day is only held.
 */
public abstract class DayListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameOfDay;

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
    return ViewDataBinding.<DayListItemBinding>inflateInternal(inflater, R.layout.day_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DayListItemBinding bind(@NonNull View view) {
    return (DayListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.day_list_item);
  }
}
