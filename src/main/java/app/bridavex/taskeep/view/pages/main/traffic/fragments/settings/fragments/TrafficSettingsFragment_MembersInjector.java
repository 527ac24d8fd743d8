/*
 * Sets the delayWorker and popupComponent fields of a TrafficSettingsFragment under Dagger's
 * MembersInjector contract. The providers are kept from construction. injectMembers pulls one
 * value from each, DelayWorker first, and hands them to the static setters, which write the fields
 * directly.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class TrafficSettingsFragment_MembersInjector implements MembersInjector<TrafficSettingsFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  public TrafficSettingsFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<PopupComponent> popupComponentProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  @Override
  public void injectMembers(TrafficSettingsFragment instance) {
    // If the DelayWorker provider throws, popupComponent is never assigned, because the exception
    // leaves this method before the second call.
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  /**
   * Static factory that is equivalent to calling the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<TrafficSettingsFragment> create(
      Provider<DelayWorker> delayWorkerProvider, Provider<PopupComponent> popupComponentProvider) {
    return new TrafficSettingsFragment_MembersInjector(delayWorkerProvider, popupComponentProvider);
  }

  public static void injectDelayWorker(TrafficSettingsFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }

  public static void injectPopupComponent(TrafficSettingsFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
