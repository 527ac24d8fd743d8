/*
 * Sets a DetailTaskSubTasksFragment's delayWorker field under Dagger's MembersInjector contract,
 * fetching one value from the stored provider on each injectMembers call.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class DetailTaskSubTasksFragment_MembersInjector implements MembersInjector<DetailTaskSubTasksFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public DetailTaskSubTasksFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<DetailTaskSubTasksFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new DetailTaskSubTasksFragment_MembersInjector(delayWorkerProvider);
  }

  @Override
  public void injectMembers(DetailTaskSubTasksFragment instance) {
    // get is called on every injection, so two calls may hand out different DelayWorker objects,
    // depending on how the provider is bound.
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectDelayWorker(DetailTaskSubTasksFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
