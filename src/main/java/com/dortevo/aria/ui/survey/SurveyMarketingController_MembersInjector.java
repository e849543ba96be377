/*
 * Injects a SurveyMarketingViewModel and a TinyDB into an existing SurveyMarketingController,
 * implementing Dagger's MembersInjector. The constructor or create captures both Providers.
 * injectMembers then calls get() on each in turn and passes the results to the static methods that
 * assign the controller's fields.
 */
package com.dortevo.aria.ui.survey;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.survey.SurveyMarketingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyMarketingController_MembersInjector implements MembersInjector<SurveyMarketingController> {
  private final Provider<SurveyMarketingViewModel> surveyMarketingViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyMarketingController_MembersInjector(
      Provider<SurveyMarketingViewModel> surveyMarketingViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.surveyMarketingViewModelProvider = surveyMarketingViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyMarketingController> create(
      Provider<SurveyMarketingViewModel> surveyMarketingViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyMarketingController_MembersInjector(surveyMarketingViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyMarketingController instance) {
    // Each call asks the providers again rather than caching, so injecting the same controller
    // twice replaces both fields with whatever the providers return the second time.
    injectSurveyMarketingViewModel(instance, surveyMarketingViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSurveyMarketingViewModel(SurveyMarketingController instance,
      SurveyMarketingViewModel surveyMarketingViewModel) {
    instance.surveyMarketingViewModel = surveyMarketingViewModel;
  }

  public static void injectTinyDB(SurveyMarketingController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
