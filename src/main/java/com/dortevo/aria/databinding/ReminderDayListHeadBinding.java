package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Holds the views of the reminder_day_list_head layout, a list header with no variables. The field is final and
 * set once by the constructor.
 */
public abstract class ReminderDayListHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addNewDay;

  protected ReminderDayListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addNewDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewDay = addNewDay;
  }

  @NonNull
  public static ReminderDayListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the raw type for {@code bindingComponent}. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ReminderDayListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReminderDayListHeadBinding>inflateInternal(inflater, R.layout.reminder_day_list_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReminderDayListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the raw type for {@code bindingComponent}. Use
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ReminderDayListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReminderDayListHeadBinding>inflateInternal(inflater, R.layout.reminder_day_list_head, null, false, bindingComponent);
  }

  @NonNull
  public static ReminderDayListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the raw type for {@code bindingComponent}. Use
   * {@link #bind(View)}.
   */
  @Deprecated
  public static ReminderDayListHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of reminder_day_list_head.
    return (ReminderDayListHeadBinding)bind(bindingComponent, view, R.layout.reminder_day_list_head);
  }
}
