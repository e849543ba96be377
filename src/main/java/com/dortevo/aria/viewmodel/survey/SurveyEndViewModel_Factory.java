/*
 * Supplies SurveyEndViewModel instances from a single context provider: create or the constructor
 * stores the provider, and get resolves it on every call and passes the context to newInstance.
 */
package com.dortevo.aria.viewmodel.survey;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyEndViewModel_Factory implements Factory<SurveyEndViewModel> {
  private final Provider<Context> contextProvider;

  public SurveyEndViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SurveyEndViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static SurveyEndViewModel_Factory create(Provider<Context> contextProvider) {
    return new SurveyEndViewModel_Factory(contextProvider);
  }

  /**
   * Builds directly from a supplied context, skipping the provider.
   */
  public static SurveyEndViewModel newInstance(Context context) {
    return new SurveyEndViewModel(context);
  }
}
