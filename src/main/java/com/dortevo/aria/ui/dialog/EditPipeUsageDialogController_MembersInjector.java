/*
 * Fills three fields of an existing EditPipeUsageDialogController: its
 * EditPipeUsageDialogViewModel, TinyDB and FirestoreFactory. The values come from providers
 * captured when the injector is built. injectMembers calls the three static setters in a fixed
 * order. Code that already holds the values can call those setters on their own. Each setter
 * writes a package-visible field directly, so the controller must live in this package.
 */
package com.dortevo.aria.ui.dialog;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.dialog.EditPipeUsageDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPipeUsageDialogController_MembersInjector implements MembersInjector<EditPipeUsageDialogController> {
  private final Provider<EditPipeUsageDialogViewModel> editPipeUsageDialogViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * Only keeps the three providers; none is called here, so no dependency is resolved until
   * injectMembers runs.
   */
  public EditPipeUsageDialogController_MembersInjector(
      Provider<EditPipeUsageDialogViewModel> editPipeUsageDialogViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.editPipeUsageDialogViewModelProvider = editPipeUsageDialogViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<EditPipeUsageDialogController> create(
      Provider<EditPipeUsageDialogViewModel> editPipeUsageDialogViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new EditPipeUsageDialogController_MembersInjector(editPipeUsageDialogViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(EditPipeUsageDialogController instance) {
    // The view model is set first, then TinyDB, then FirestoreFactory. If one provider throws, the
    // fields set before it keep their new values and the later ones stay as they were.
    injectEditPipeUsageDialogViewModel(instance, editPipeUsageDialogViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectEditPipeUsageDialogViewModel(EditPipeUsageDialogController instance,
      EditPipeUsageDialogViewModel editPipeUsageDialogViewModel) {
    instance.editPipeUsageDialogViewModel = editPipeUsageDialogViewModel;
  }

  public static void injectTinyDB(EditPipeUsageDialogController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(EditPipeUsageDialogController instance,
      FirestoreFactory firestoreFactory) {
    // Like the other two setters, this replaces the field without checking its current value, so
    // injecting twice swaps in fresh dependencies.
    instance.firestoreFactory = firestoreFactory;
  }
}
