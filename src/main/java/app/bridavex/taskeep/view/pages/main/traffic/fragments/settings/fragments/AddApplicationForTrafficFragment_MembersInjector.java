/*
 * Injects the DelayWorker of an AddApplicationForTrafficFragment under Dagger's MembersInjector
 * contract. The constructor and create only store the provider. injectMembers resolves the
 * provider once per call and delegates to the static injectDelayWorker, which writes the
 * fragment's field.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class AddApplicationForTrafficFragment_MembersInjector implements MembersInjector<AddApplicationForTrafficFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public AddApplicationForTrafficFragment_MembersInjector(
      Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  @Override
  public void injectMembers(AddApplicationForTrafficFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static MembersInjector<AddApplicationForTrafficFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new AddApplicationForTrafficFragment_MembersInjector(delayWorkerProvider);
  }

  /**
   * Can be used on its own when a DelayWorker is already at hand, bypassing the provider entirely.
   */
  public static void injectDelayWorker(AddApplicationForTrafficFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
