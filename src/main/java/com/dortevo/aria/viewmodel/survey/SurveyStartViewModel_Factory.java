/*
 * Supplies SurveyStartViewModel instances from one context provider, which the constructor or
 * create stores and get resolves anew on each call before passing it to newInstance.
 */
package com.dortevo.aria.viewmodel.survey;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyStartViewModel_Factory implements Factory<SurveyStartViewModel> {
  private final Provider<Context> contextProvider;

  public SurveyStartViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SurveyStartViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static SurveyStartViewModel_Factory create(Provider<Context> contextProvider) {
    return new SurveyStartViewModel_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a context.
   */
  public static SurveyStartViewModel newInstance(Context context) {
    return new SurveyStartViewModel(context);
  }
}
