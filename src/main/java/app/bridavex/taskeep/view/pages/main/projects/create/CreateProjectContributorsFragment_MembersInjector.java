/*
 * Implements Dagger's MembersInjector for CreateProjectContributorsFragment with a single
 * DelayWorker dependency. The constructor or the create factory stores the provider. Then each
 * injectMembers call takes one DelayWorker from it and assigns it to the fragment's delayWorker
 * field through the static injectDelayWorker helper.
 */
package app.bridavex.taskeep.view.pages.main.projects.create;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class CreateProjectContributorsFragment_MembersInjector implements MembersInjector<CreateProjectContributorsFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public CreateProjectContributorsFragment_MembersInjector(
      Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<CreateProjectContributorsFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new CreateProjectContributorsFragment_MembersInjector(delayWorkerProvider);
  }

  @Override
  public void injectMembers(CreateProjectContributorsFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectDelayWorker(CreateProjectContributorsFragment instance,
      DelayWorker delayWorker) {
    // Replaces any value already in the field, and the argument is not checked for null.
    instance.delayWorker = delayWorker;
  }
}
