/*
 * Gives an existing SurveyClosingPopUpController its SurveyStartViewModel and TinyDB through
 * Dagger's MembersInjector contract. The two Providers are held from construction, whether built
 * directly or through create. Each injectMembers call takes one value from each Provider and
 * writes it into the controller via the matching static method.
 */
package com.dortevo.aria.ui.survey;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.survey.SurveyStartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyClosingPopUpController_MembersInjector implements MembersInjector<SurveyClosingPopUpController> {
  private final Provider<SurveyStartViewModel> surveyStartViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyClosingPopUpController_MembersInjector(
      Provider<SurveyStartViewModel> surveyStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.surveyStartViewModelProvider = surveyStartViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyClosingPopUpController> create(
      Provider<SurveyStartViewModel> surveyStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyClosingPopUpController_MembersInjector(surveyStartViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyClosingPopUpController instance) {
    // Fields are filled one at a time, view model first; if the TinyDB get() throws, the
    // controller keeps the new view model and tinyDB is left unchanged.
    injectSurveyStartViewModel(instance, surveyStartViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSurveyStartViewModel(SurveyClosingPopUpController instance,
      SurveyStartViewModel surveyStartViewModel) {
    instance.surveyStartViewModel = surveyStartViewModel;
  }

  public static void injectTinyDB(SurveyClosingPopUpController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
