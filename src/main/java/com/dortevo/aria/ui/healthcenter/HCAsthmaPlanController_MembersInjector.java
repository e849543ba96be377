/*
 * Writes a TinyDB and an HCAsthmaPlanViewModel into the matching fields of an
 * HCAsthmaPlanController passed to injectMembers, taking one value from each provider per call.
 * Each static setter does a single assignment and can be called on its own.
 */
package com.dortevo.aria.ui.healthcenter;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.healthcenter.HCAsthmaPlanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCAsthmaPlanController_MembersInjector implements MembersInjector<HCAsthmaPlanController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<HCAsthmaPlanViewModel> planViewModelProvider;

  public HCAsthmaPlanController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<HCAsthmaPlanViewModel> planViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.planViewModelProvider = planViewModelProvider;
  }

  public static MembersInjector<HCAsthmaPlanController> create(Provider<TinyDB> tinyDBProvider,
      Provider<HCAsthmaPlanViewModel> planViewModelProvider) {
    return new HCAsthmaPlanController_MembersInjector(tinyDBProvider, planViewModelProvider);
  }

  @Override
  public void injectMembers(HCAsthmaPlanController instance) {
    // The controller's tinyDB and planViewModel stay unassigned by this class until this runs, so
    // controller code that reads them must run after injection.
    injectTinyDB(instance, tinyDBProvider.get());
    injectPlanViewModel(instance, planViewModelProvider.get());
  }

  public static void injectTinyDB(HCAsthmaPlanController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectPlanViewModel(HCAsthmaPlanController instance,
      HCAsthmaPlanViewModel planViewModel) {
    // This is a plain assignment with no check, so a null view model passed here is stored as is.
    instance.planViewModel = planViewModel;
  }
}
