/*
 * Creates ReminderAdapter instances for Dagger. The reminder list is passed to the constructor,
 * and the view model is set afterward as a field through ReminderAdapter_MembersInjector.
 */
package com.dortevo.aria.ui.reminder.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.aria.model.Reminder;
import com.dortevo.aria.viewmodel.reminder.ReminderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderAdapter_Factory implements Factory<ReminderAdapter> {
  private final Provider<ObservableArrayList<Reminder>> listProvider;

  private final Provider<ReminderViewModel> reminderViewModelProvider;

  public ReminderAdapter_Factory(Provider<ObservableArrayList<Reminder>> listProvider,
      Provider<ReminderViewModel> reminderViewModelProvider) {
    this.listProvider = listProvider;
    this.reminderViewModelProvider = reminderViewModelProvider;
  }

  @Override
  public ReminderAdapter get() {
    // The list provider is read before the view model provider. The adapter is built with the
    // list, and reminderViewModel is assigned before the instance is returned.
    ReminderAdapter instance = newInstance(listProvider.get());
    ReminderAdapter_MembersInjector.injectReminderViewModel(instance, reminderViewModelProvider.get());
    return instance;
  }

  public static ReminderAdapter_Factory create(
      Provider<ObservableArrayList<Reminder>> listProvider,
      Provider<ReminderViewModel> reminderViewModelProvider) {
    return new ReminderAdapter_Factory(listProvider, reminderViewModelProvider);
  }

  /**
   * Takes the list as a constructor argument. Callers who use this directly must set
   * reminderViewModel themselves.
   */
  public static ReminderAdapter newInstance(ObservableArrayList<Reminder> list) {
    return new ReminderAdapter(list);
  }
}
