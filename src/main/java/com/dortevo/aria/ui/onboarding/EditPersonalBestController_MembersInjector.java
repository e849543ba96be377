/*
 * Fills the three injectable fields of an EditPersonalBestController: the view model, LocalStorage
 * and TinyDB. injectMembers takes one value from each provider held since construction and passes
 * it to a static setter, which assigns the controller field directly. The setters are public and
 * static, so other code can set a single field without a full injector.
 */
package com.dortevo.aria.ui.onboarding;

import com.dortevo.aria.core.LocalStorage;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.onboarding.EditPersonalBestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalBestController_MembersInjector implements MembersInjector<EditPersonalBestController> {
  private final Provider<EditPersonalBestViewModel> editPersonalBestViewModelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public EditPersonalBestController_MembersInjector(
      Provider<EditPersonalBestViewModel> editPersonalBestViewModelProvider,
      Provider<LocalStorage> localStorageProvider, Provider<TinyDB> tinyDBProvider) {
    this.editPersonalBestViewModelProvider = editPersonalBestViewModelProvider;
    this.localStorageProvider = localStorageProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<EditPersonalBestController> create(
      Provider<EditPersonalBestViewModel> editPersonalBestViewModelProvider,
      Provider<LocalStorage> localStorageProvider, Provider<TinyDB> tinyDBProvider) {
    return new EditPersonalBestController_MembersInjector(editPersonalBestViewModelProvider, localStorageProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(EditPersonalBestController instance) {
    // The order is view model, then local storage, then TinyDB. Each provider's get() runs just
    // before its setter, so a provider that throws leaves the later fields unset.
    injectEditPersonalBestViewModel(instance, editPersonalBestViewModelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectEditPersonalBestViewModel(EditPersonalBestController instance,
      EditPersonalBestViewModel editPersonalBestViewModel) {
    instance.editPersonalBestViewModel = editPersonalBestViewModel;
  }

  /**
   * Plain assignment with no check; a null argument leaves the field null.
   */
  public static void injectLocalStorage(EditPersonalBestController instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectTinyDB(EditPersonalBestController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
