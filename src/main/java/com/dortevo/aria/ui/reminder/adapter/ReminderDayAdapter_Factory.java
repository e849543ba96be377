/*
 * Creates ReminderDayAdapter instances for Dagger. The day list goes into the constructor, and the
 * reminder view model is then written as a field by ReminderDayAdapter_MembersInjector.
 */
package com.dortevo.aria.ui.reminder.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.aria.model.Day;
import com.dortevo.aria.viewmodel.reminder.ReminderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderDayAdapter_Factory implements Factory<ReminderDayAdapter> {
  private final Provider<ObservableArrayList<Day>> dayListProvider;

  private final Provider<ReminderViewModel> reminderViewModelProvider;

  public ReminderDayAdapter_Factory(Provider<ObservableArrayList<Day>> dayListProvider,
      Provider<ReminderViewModel> reminderViewModelProvider) {
    this.dayListProvider = dayListProvider;
    this.reminderViewModelProvider = reminderViewModelProvider;
  }

  @Override
  public ReminderDayAdapter get() {
    // The day list is read from its provider first and passed to the constructor. The view model
    // is then fetched and assigned before the adapter is returned.
    ReminderDayAdapter instance = newInstance(dayListProvider.get());
    ReminderDayAdapter_MembersInjector.injectReminderViewModel(instance, reminderViewModelProvider.get());
    return instance;
  }

  public static ReminderDayAdapter_Factory create(
      Provider<ObservableArrayList<Day>> dayListProvider,
      Provider<ReminderViewModel> reminderViewModelProvider) {
    return new ReminderDayAdapter_Factory(dayListProvider, reminderViewModelProvider);
  }

  /**
   * Builds the adapter with only its list. reminderViewModel stays unset until an injector fills
   * it.
   */
  public static ReminderDayAdapter newInstance(ObservableArrayList<Day> dayList) {
    return new ReminderDayAdapter(dayList);
  }
}
