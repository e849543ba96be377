/*
 * Provides a SurveyStartController with its SurveyStartViewModel and TinyDB after construction,
 * implementing Dagger's MembersInjector. injectMembers reads the Providers kept from the
 * constructor or create, one get() each, and the static inject methods write the values into the
 * controller's fields.
 */
package com.dortevo.aria.ui.survey;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.survey.SurveyStartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyStartController_MembersInjector implements MembersInjector<SurveyStartController> {
  private final Provider<SurveyStartViewModel> surveyStartViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyStartController_MembersInjector(
      Provider<SurveyStartViewModel> surveyStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.surveyStartViewModelProvider = surveyStartViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyStartController> create(
      Provider<SurveyStartViewModel> surveyStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyStartController_MembersInjector(surveyStartViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyStartController instance) {
    // The closing pop-up injector takes the same SurveyStartViewModel type; whether both
    // controllers end up with one shared instance is decided by the provider passed in, not by
    // this class.
    injectSurveyStartViewModel(instance, surveyStartViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSurveyStartViewModel(SurveyStartController instance,
      SurveyStartViewModel surveyStartViewModel) {
    instance.surveyStartViewModel = surveyStartViewModel;
  }

  public static void injectTinyDB(SurveyStartController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
