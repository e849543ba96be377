/*
 * Sets the IssuesViewModel and TinyDB fields of an IssuesController after the controller is built.
 * injectMembers pulls one value from each stored provider, the view model first, and passes each
 * value to a static setter that writes the field directly.
 */
package com.dortevo.aria.ui.blowing;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.blowing.IssuesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuesController_MembersInjector implements MembersInjector<IssuesController> {
  private final Provider<IssuesViewModel> issuesViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public IssuesController_MembersInjector(Provider<IssuesViewModel> issuesViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.issuesViewModelProvider = issuesViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<IssuesController> create(
      Provider<IssuesViewModel> issuesViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new IssuesController_MembersInjector(issuesViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(IssuesController instance) {
    // Each provider is asked again on every call, and whether the same object comes back depends
    // on its binding.
    injectIssuesViewModel(instance, issuesViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectIssuesViewModel(IssuesController instance,
      IssuesViewModel issuesViewModel) {
    instance.issuesViewModel = issuesViewModel;
  }

  /**
   * Requires IssuesController.tinyDB to be reachable from this package.
   */
  public static void injectTinyDB(IssuesController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
