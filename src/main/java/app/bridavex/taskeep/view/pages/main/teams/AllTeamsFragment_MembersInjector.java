/*
 * Fills the delayWorker field of an AllTeamsFragment under Dagger's MembersInjector contract.
 * injectMembers pulls a value from the stored provider and hands it to the static
 * injectDelayWorker, which writes the field directly.
 */
package app.bridavex.taskeep.view.pages.main.teams;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class AllTeamsFragment_MembersInjector implements MembersInjector<AllTeamsFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public AllTeamsFragment_MembersInjector(
      Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  @Override
  public void injectMembers(AllTeamsFragment instance) {
    // The provider is asked for a value on each call, so whether repeated injection gets the same
    // DelayWorker depends on the provider's binding.
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static MembersInjector<AllTeamsFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new AllTeamsFragment_MembersInjector(delayWorkerProvider);
  }

  public static void injectDelayWorker(AllTeamsFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
