/*
 * Sets the popupComponent and delayWorker fields of a CreateTeamFragment under Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores one provider per
 * field. injectMembers calls get on each provider and passes the result to the matching static
 * setter. Each setter assigns the field directly, so those fields cannot be private in the
 * fragment.
 */
package app.bridavex.taskeep.view.pages.main.teams.create;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class CreateTeamFragment_MembersInjector implements MembersInjector<CreateTeamFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<DelayWorker> delayWorkerProvider;

  public CreateTeamFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.delayWorkerProvider = delayWorkerProvider;
  }

  @Override
  public void injectMembers(CreateTeamFragment instance) {
    // PopupComponent is fetched and set before DelayWorker. Neither setter reads the other field,
    // so this order carries no dependency here.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static MembersInjector<CreateTeamFragment> create(
      Provider<PopupComponent> popupComponentProvider, Provider<DelayWorker> delayWorkerProvider) {
    return new CreateTeamFragment_MembersInjector(popupComponentProvider, delayWorkerProvider);
  }

  public static void injectPopupComponent(CreateTeamFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectDelayWorker(CreateTeamFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
