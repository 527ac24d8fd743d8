/*
 * Gives a SubmitReplyFragment the same three dependencies as the comment-submitting fragment:
 * CustomStorageManager, DelayWorker and PopupComponent. Providers are kept until injectMembers,
 * which resolves each one and passes the result to a static field setter.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.utils.CustomStorageManager;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class SubmitReplyFragment_MembersInjector implements MembersInjector<SubmitReplyFragment> {
  private final Provider<CustomStorageManager> customStorageManagerProvider;

  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  /**
   * Stores the providers without calling them, so a value is fetched per injection rather than per
   * injector.
   */
  public SubmitReplyFragment_MembersInjector(
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<DelayWorker> delayWorkerProvider, Provider<PopupComponent> popupComponentProvider) {
    this.customStorageManagerProvider = customStorageManagerProvider;
    this.delayWorkerProvider = delayWorkerProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<SubmitReplyFragment> create(
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<DelayWorker> delayWorkerProvider, Provider<PopupComponent> popupComponentProvider) {
    return new SubmitReplyFragment_MembersInjector(customStorageManagerProvider, delayWorkerProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(SubmitReplyFragment instance) {
    // Writes go in declaration order, and each provider call happens immediately before its field
    // is set. A second call re-fetches all three and replaces the earlier values.
    injectCustomStorageManager(instance, customStorageManagerProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectCustomStorageManager(SubmitReplyFragment instance,
      CustomStorageManager customStorageManager) {
    // A direct field write, so the target field has to be visible within this package.
    instance.customStorageManager = customStorageManager;
  }

  public static void injectDelayWorker(SubmitReplyFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }

  public static void injectPopupComponent(SubmitReplyFragment instance,
      PopupComponent popupComponent) {
    // A null popupComponent is stored as is, since nothing here checks it.
    instance.popupComponent = popupComponent;
  }
}
