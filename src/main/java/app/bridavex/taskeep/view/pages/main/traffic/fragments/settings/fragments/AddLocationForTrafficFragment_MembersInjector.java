/*
 * Fills the delayWorker and fusedLocationClient fields of an AddLocationForTrafficFragment under
 * Dagger's MembersInjector contract. Both providers are stored on construction and queried only
 * inside injectMembers. There the DelayWorker is set first and the Play services location client
 * second, each through its own static setter that assigns the field directly.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class AddLocationForTrafficFragment_MembersInjector implements MembersInjector<AddLocationForTrafficFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  /**
   * Source of the Google Play services FusedLocationProviderClient; a value is requested only when
   * injectMembers runs, not when the injector is built.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public AddLocationForTrafficFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  @Override
  public void injectMembers(AddLocationForTrafficFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  public static MembersInjector<AddLocationForTrafficFragment> create(
      Provider<DelayWorker> delayWorkerProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new AddLocationForTrafficFragment_MembersInjector(delayWorkerProvider, fusedLocationClientProvider);
  }

  public static void injectDelayWorker(AddLocationForTrafficFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }

  /**
   * Stores the client as given; the setter makes no location requests itself.
   */
  public static void injectFusedLocationClient(AddLocationForTrafficFragment instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
