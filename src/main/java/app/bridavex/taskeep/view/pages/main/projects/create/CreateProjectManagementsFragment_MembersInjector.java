/*
 * Implements Dagger's MembersInjector for CreateProjectManagementsFragment with a single
 * DelayWorker dependency. The constructor or the create factory stores the provider. Then each
 * injectMembers call takes one DelayWorker from it and assigns it to the fragment's delayWorker
 * field through the static injectDelayWorker helper.
 */
package app.bridavex.taskeep.view.pages.main.projects.create;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class CreateProjectManagementsFragment_MembersInjector implements MembersInjector<CreateProjectManagementsFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public CreateProjectManagementsFragment_MembersInjector(
      Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<CreateProjectManagementsFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new CreateProjectManagementsFragment_MembersInjector(delayWorkerProvider);
  }

  @Override
  public void injectMembers(CreateProjectManagementsFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectDelayWorker(CreateProjectManagementsFragment instance,
      DelayWorker delayWorker) {
    // Replaces any DelayWorker already held by the fragment.
    instance.delayWorker = delayWorker;
  }
}
