/*
 * Assigns an AddIpForTrafficFragment its DelayWorker under Dagger's MembersInjector contract. The
 * injector keeps one provider, and each injectMembers call fetches a value from it and passes that
 * value to the static injectDelayWorker.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class AddIpForTrafficFragment_MembersInjector implements MembersInjector<AddIpForTrafficFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public AddIpForTrafficFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  @Override
  public void injectMembers(AddIpForTrafficFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static MembersInjector<AddIpForTrafficFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new AddIpForTrafficFragment_MembersInjector(delayWorkerProvider);
  }

  /**
   * Overwrites any value already in the field. The fragment's field has to be non-private for this
   * assignment from another class to compile.
   */
  public static void injectDelayWorker(AddIpForTrafficFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
