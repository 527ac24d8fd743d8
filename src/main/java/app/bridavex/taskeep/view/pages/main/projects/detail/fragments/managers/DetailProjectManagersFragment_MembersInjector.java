/*
 * Fills the popupComponent and delayWorker fields of a DetailProjectManagersFragment. Two
 * Providers are kept from the constructor or create, and each injectMembers call draws one value
 * from each. The values go through the two public static setters, which write the fields directly.
 * Those setters also let a caller assign either field alone.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailProjectManagersFragment_MembersInjector implements MembersInjector<DetailProjectManagersFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<DelayWorker> delayWorkerProvider;

  public DetailProjectManagersFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.delayWorkerProvider = delayWorkerProvider;
  }

  /**
   * The arguments go in the same order as the constructor's, popupComponent first; swapping them
   * is caught by the compiler only because the Provider types differ.
   */
  public static MembersInjector<DetailProjectManagersFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    return new DetailProjectManagersFragment_MembersInjector(popupComponentProvider, delayWorkerProvider);
  }

  @Override
  public void injectMembers(DetailProjectManagersFragment instance) {
    // PopupComponent is requested and assigned before DelayWorker; a failure in the second get()
    // leaves popupComponent already set.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectPopupComponent(DetailProjectManagersFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectDelayWorker(DetailProjectManagersFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
