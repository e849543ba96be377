/*
 * Sets the view model of an InhaleController that already exists. injectMembers asks the stored
 * provider for one InhaleViewModel and passes it to the static injectInhaleViewModel, which writes
 * the field.
 */
package com.dortevo.aria.ui.inhalation;

import com.dortevo.aria.viewmodel.inhalation.InhaleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InhaleController_MembersInjector implements MembersInjector<InhaleController> {
  private final Provider<InhaleViewModel> inhaleViewModelProvider;

  public InhaleController_MembersInjector(Provider<InhaleViewModel> inhaleViewModelProvider) {
    this.inhaleViewModelProvider = inhaleViewModelProvider;
  }

  public static MembersInjector<InhaleController> create(
      Provider<InhaleViewModel> inhaleViewModelProvider) {
    return new InhaleController_MembersInjector(inhaleViewModelProvider);
  }

  @Override
  public void injectMembers(InhaleController instance) {
    // Each call asks the provider again, so the provider decides whether controllers share a view
    // model.
    injectInhaleViewModel(instance, inhaleViewModelProvider.get());
  }

  public static void injectInhaleViewModel(InhaleController instance,
      InhaleViewModel inhaleViewModel) {
    // This is a direct field write, so inhaleViewModel must stay non-private and in this package.
    instance.inhaleViewModel = inhaleViewModel;
  }
}
