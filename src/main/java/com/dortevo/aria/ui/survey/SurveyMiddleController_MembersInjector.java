/*
 * Completes an existing SurveyMiddleController by assigning its surveyMiddleViewModel and tinyDB
 * fields through Dagger's MembersInjector. Both Providers are fixed at construction. injectMembers
 * resolves them in declaration order, view model then TinyDB, and hands each result to its static
 * setter.
 */
package com.dortevo.aria.ui.survey;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.survey.SurveyMiddleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyMiddleController_MembersInjector implements MembersInjector<SurveyMiddleController> {
  private final Provider<SurveyMiddleViewModel> surveyMiddleViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyMiddleController_MembersInjector(
      Provider<SurveyMiddleViewModel> surveyMiddleViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.surveyMiddleViewModelProvider = surveyMiddleViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyMiddleController> create(
      Provider<SurveyMiddleViewModel> surveyMiddleViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyMiddleController_MembersInjector(surveyMiddleViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyMiddleController instance) {
    // A failure in this get() stops injection before tinyDB is touched.
    injectSurveyMiddleViewModel(instance, surveyMiddleViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSurveyMiddleViewModel(SurveyMiddleController instance,
      SurveyMiddleViewModel surveyMiddleViewModel) {
    instance.surveyMiddleViewModel = surveyMiddleViewModel;
  }

  /**
   * Independent of the view model setter, so calling it alone replaces tinyDB and leaves
   * surveyMiddleViewModel as it was.
   */
  public static void injectTinyDB(SurveyMiddleController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
