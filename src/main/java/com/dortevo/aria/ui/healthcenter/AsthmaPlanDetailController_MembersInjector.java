/*
 * Fills the tinyDb and planDetailViewModel fields of an AsthmaPlanDetailController that already
 * exists and is handed in. injectMembers asks each provider for one value and writes them in a
 * fixed order, TinyDB first, then the view model. The static setters let a single field be written
 * on its own.
 */
package com.dortevo.aria.ui.healthcenter;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.healthcenter.AsthmaPlanDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AsthmaPlanDetailController_MembersInjector implements MembersInjector<AsthmaPlanDetailController> {
  private final Provider<TinyDB> tinyDbProvider;

  private final Provider<AsthmaPlanDetailViewModel> planDetailViewModelProvider;

  public AsthmaPlanDetailController_MembersInjector(Provider<TinyDB> tinyDbProvider,
      Provider<AsthmaPlanDetailViewModel> planDetailViewModelProvider) {
    this.tinyDbProvider = tinyDbProvider;
    this.planDetailViewModelProvider = planDetailViewModelProvider;
  }

  public static MembersInjector<AsthmaPlanDetailController> create(Provider<TinyDB> tinyDbProvider,
      Provider<AsthmaPlanDetailViewModel> planDetailViewModelProvider) {
    return new AsthmaPlanDetailController_MembersInjector(tinyDbProvider, planDetailViewModelProvider);
  }

  @Override
  public void injectMembers(AsthmaPlanDetailController instance) {
    // Both writes are plain assignments, so calling injectMembers again on the same controller
    // replaces the previous objects with what the providers return now.
    injectTinyDb(instance, tinyDbProvider.get());
    injectPlanDetailViewModel(instance, planDetailViewModelProvider.get());
  }

  /**
   * The field is assigned directly rather than through a setter, so tinyDb must stay non-private
   * and visible to this package.
   */
  public static void injectTinyDb(AsthmaPlanDetailController instance, TinyDB tinyDb) {
    instance.tinyDb = tinyDb;
  }

  public static void injectPlanDetailViewModel(AsthmaPlanDetailController instance,
      AsthmaPlanDetailViewModel planDetailViewModel) {
    instance.planDetailViewModel = planDetailViewModel;
  }
}
