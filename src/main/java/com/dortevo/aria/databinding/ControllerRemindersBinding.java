/*
 * Gives typed access to the views of the controller_reminders layout and to the ReminderViewModel
 * that layout reads. The static inflate methods build the view tree from that layout and bind it.
 * The bind methods attach to a tree that already exists. Each returns a concrete subclass, which
 * locates the views and passes them to the protected constructor, so the public final fields stay
 * fixed for the life of the binding. The model is set through setReminderViewModel and read back
 * with getReminderViewModel.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.listview.NonScrollListView;
import com.dortevo.aria.viewmodel.reminder.ReminderViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerRemindersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final Button batteryOptiBtn;

  @NonNull
  public final AppCompatTextView batteryOptiText;

  @NonNull
  public final AppCompatButton btnAddReminder;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout daysList;

  @NonNull
  public final NonScrollListView daysListView;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final LinearLayout noReminders;

  @NonNull
  public final LinearLayout optWindow;

  @NonNull
  public final NonScrollListView reminderListView;

  @NonNull
  public final AppCompatTextView remindersOn;

  @NonNull
  public final AppCompatTextView remindersOn2;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @Bindable
  protected ReminderViewModel mReminderViewModel;

  /**
   * Keeps each view already located in the inflated tree. _localFieldCount tells the base class
   * how many observable fields it may register for change tracking.
   */
  protected ControllerRemindersBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView appCompatTextView8,
      @NonNull Button batteryOptiBtn, @NonNull AppCompatTextView batteryOptiText,
      @NonNull AppCompatButton btnAddReminder, @NonNull ImageView closeBtn,
      @NonNull LinearLayout daysList, @NonNull NonScrollListView daysListView,
      @NonNull CircleImageView imgDialogImage, @NonNull LinearLayout noReminders,
      @NonNull LinearLayout optWindow, @NonNull NonScrollListView reminderListView,
      @NonNull AppCompatTextView remindersOn, @NonNull AppCompatTextView remindersOn2,
      @NonNull AppCompatTextView txtDialogMesssage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView8 = appCompatTextView8;
    this.batteryOptiBtn = batteryOptiBtn;
    this.batteryOptiText = batteryOptiText;
    this.btnAddReminder = btnAddReminder;
    this.closeBtn = closeBtn;
    this.daysList = daysList;
    this.daysListView = daysListView;
    this.imgDialogImage = imgDialogImage;
    this.noReminders = noReminders;
    this.optWindow = optWindow;
    this.reminderListView = reminderListView;
    this.remindersOn = remindersOn;
    this.remindersOn2 = remindersOn2;
    this.txtDialogMesssage = txtDialogMesssage;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and when the views are
   * rebound. Passing null is allowed by the annotation.
   */
  public abstract void setReminderViewModel(@Nullable ReminderViewModel reminderViewModel);

  @Nullable
  public ReminderViewModel getReminderViewModel() {
    // Returns the field as it stands, so this is null until a subclass has stored a model.
    return mReminderViewModel;
  }

  @NonNull
  public static ControllerRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. Prefer this overload, because the
    // four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater. When it is true the new tree is added to root; when it
    // is false, root only supplies layout parameters. With a null root nothing is attached.
    return ViewDataBinding.<ControllerRemindersBinding>inflateInternal(inflater, R.layout.controller_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<ControllerRemindersBinding>inflateInternal(inflater, R.layout.controller_reminders, null, false, component);
  }

  @NonNull
  public static ControllerRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerRemindersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from controller_reminders, since that layout
    // id is what selects the binding class.
    return (ControllerRemindersBinding)bind(component, view, R.layout.controller_reminders);
  }
}
