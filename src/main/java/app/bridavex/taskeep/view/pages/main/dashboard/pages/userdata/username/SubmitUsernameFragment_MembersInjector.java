/*
 * Injects a DelayWorker into a SubmitUsernameFragment through Dagger's MembersInjector. create
 * builds the injector around a Provider of DelayWorker. injectMembers asks that provider for an
 * instance and passes it to the static injectDelayWorker, which assigns the fragment's delayWorker
 * field directly.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.username;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubmitUsernameFragment_MembersInjector implements MembersInjector<SubmitUsernameFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public SubmitUsernameFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<SubmitUsernameFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new SubmitUsernameFragment_MembersInjector(delayWorkerProvider);
  }

  @Override
  public void injectMembers(SubmitUsernameFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectDelayWorker(SubmitUsernameFragment instance, DelayWorker delayWorker) {
    // Overwrites any DelayWorker already set; the field must not be private for this write to
    // compile.
    instance.delayWorker = delayWorker;
  }
}
