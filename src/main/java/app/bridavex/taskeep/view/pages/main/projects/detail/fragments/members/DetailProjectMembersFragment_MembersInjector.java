/*
 * Fills the delayWorker and popupComponent fields of a DetailProjectMembersFragment. The
 * constructor and create take the DelayWorker Provider first, unlike the managers injector, which
 * takes PopupComponent first. injectMembers draws one value per Provider on each call and hands it
 * to the public static setters, which assign the fields with no null check.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailProjectMembersFragment_MembersInjector implements MembersInjector<DetailProjectMembersFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  public DetailProjectMembersFragment_MembersInjector(
      Provider<DelayWorker> delayWorkerProvider, Provider<PopupComponent> popupComponentProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<DetailProjectMembersFragment> create(
      Provider<DelayWorker> delayWorkerProvider, Provider<PopupComponent> popupComponentProvider) {
    return new DetailProjectMembersFragment_MembersInjector(delayWorkerProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(DetailProjectMembersFragment instance) {
    // DelayWorker is fetched and set first, then PopupComponent; if the later get() throws, only
    // delayWorker has been assigned.
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectDelayWorker(DetailProjectMembersFragment instance,
      DelayWorker delayWorker) {
    // A direct field write means delayWorker on the fragment must not be private.
    instance.delayWorker = delayWorker;
  }

  public static void injectPopupComponent(DetailProjectMembersFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
