/*
 * Gives a SubmitCommentFragment its CustomStorageManager, DelayWorker and PopupComponent. The
 * constructor only keeps the three providers. injectMembers asks each one for a value and writes
 * it through the matching static setter.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.utils.CustomStorageManager;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class SubmitCommentFragment_MembersInjector implements MembersInjector<SubmitCommentFragment> {
  private final Provider<CustomStorageManager> customStorageManagerProvider;

  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  /**
   * No dependency is fetched here, so an injector can be built before the providers are able to
   * supply values.
   */
  public SubmitCommentFragment_MembersInjector(
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<DelayWorker> delayWorkerProvider, Provider<PopupComponent> popupComponentProvider) {
    this.customStorageManagerProvider = customStorageManagerProvider;
    this.delayWorkerProvider = delayWorkerProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<SubmitCommentFragment> create(
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<DelayWorker> delayWorkerProvider, Provider<PopupComponent> popupComponentProvider) {
    return new SubmitCommentFragment_MembersInjector(customStorageManagerProvider, delayWorkerProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(SubmitCommentFragment instance) {
    // Storage manager first, then delay worker, then popup. Each get() precedes only its own
    // write, so an exception leaves later fields unset.
    injectCustomStorageManager(instance, customStorageManagerProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  /**
   * These setters also work without an injector instance, for callers that already hold the
   * values.
   */
  public static void injectCustomStorageManager(SubmitCommentFragment instance,
      CustomStorageManager customStorageManager) {
    instance.customStorageManager = customStorageManager;
  }

  public static void injectDelayWorker(SubmitCommentFragment instance, DelayWorker delayWorker) {
    // Overwrites any delayWorker already on the fragment, with no check for an existing value.
    instance.delayWorker = delayWorker;
  }

  public static void injectPopupComponent(SubmitCommentFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
