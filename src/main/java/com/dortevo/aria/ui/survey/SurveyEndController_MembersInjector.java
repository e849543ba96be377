/*
 * Fills the surveyEndViewModel and tinyDB fields of an already built SurveyEndController under
 * Dagger's MembersInjector contract. injectMembers queries the Providers captured at construction,
 * and the static inject methods do the plain field writes, so a caller that already holds the
 * values can use those methods without an injector.
 */
package com.dortevo.aria.ui.survey;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.survey.SurveyEndViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyEndController_MembersInjector implements MembersInjector<SurveyEndController> {
  private final Provider<SurveyEndViewModel> surveyEndViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyEndController_MembersInjector(
      Provider<SurveyEndViewModel> surveyEndViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.surveyEndViewModelProvider = surveyEndViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyEndController> create(
      Provider<SurveyEndViewModel> surveyEndViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyEndController_MembersInjector(surveyEndViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyEndController instance) {
    injectSurveyEndViewModel(instance, surveyEndViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Stores the argument without any check, so a null view model is written as given and any
   * earlier value is overwritten.
   */
  public static void injectSurveyEndViewModel(SurveyEndController instance,
      SurveyEndViewModel surveyEndViewModel) {
    instance.surveyEndViewModel = surveyEndViewModel;
  }

  public static void injectTinyDB(SurveyEndController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
