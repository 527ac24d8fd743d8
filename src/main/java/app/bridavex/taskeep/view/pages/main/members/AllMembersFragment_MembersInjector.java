/*
 * Sets the single DelayWorker field of an AllMembersFragment. The provider is stored at
 * construction and only read in injectMembers, which gets one DelayWorker and passes it to the
 * static setter. That setter writes the field directly and can also be called on its own.
 */
package app.bridavex.taskeep.view.pages.main.members;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class AllMembersFragment_MembersInjector implements MembersInjector<AllMembersFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public AllMembersFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<AllMembersFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new AllMembersFragment_MembersInjector(delayWorkerProvider);
  }

  @Override
  public void injectMembers(AllMembersFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectDelayWorker(AllMembersFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
