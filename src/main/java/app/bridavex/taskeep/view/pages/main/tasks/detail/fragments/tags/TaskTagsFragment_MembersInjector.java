/*
 * Sets a TaskTagsFragment's delayWorker field under Dagger's MembersInjector contract, using the
 * stored provider's value on each injectMembers call.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.tags;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class TaskTagsFragment_MembersInjector implements MembersInjector<TaskTagsFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public TaskTagsFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<TaskTagsFragment> create(Provider<DelayWorker> delayWorkerProvider) {
    return new TaskTagsFragment_MembersInjector(delayWorkerProvider);
  }

  @Override
  public void injectMembers(TaskTagsFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  /**
   * Writes the field directly, so delayWorker must stay non-private and in this package; a null
   * value is stored unchanged.
   */
  public static void injectDelayWorker(TaskTagsFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
