/*
 * Wraps the reminder_list_item layout in a typed object that exposes its delete button and time
 * text view and holds a bindable Reminder. The setter for that Reminder is abstract, so a subclass
 * decides how the reminder reaches the views. Every static factory passes the layout id
 * R.layout.reminder_list_item to ViewDataBinding, either through inflateInternal or through the
 * base bind. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers
 * obtain an instance from a factory and then call setReminder.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.Reminder;

public abstract class ReminderListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView time;

  @Bindable
  protected Reminder mReminder;

  protected ReminderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.time = time;
  }

  public abstract void setReminder(@Nullable Reminder reminder);

  @Nullable
  public Reminder getReminder() {
    return mReminder;
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReminderListItemBinding>inflateInternal(inflater, R.layout.reminder_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ReminderListItemBinding>inflateInternal(inflater, R.layout.reminder_list_item, null, false, component);
  }

  @NonNull
  public static ReminderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated reminder_list_item; the base result is cast to this
    // type.
    return (ReminderListItemBinding)bind(component, view, R.layout.reminder_list_item);
  }
}
