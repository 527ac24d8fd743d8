/*
 * Wires four dependencies into a DashboardFragment: shared preferences, the popup component, a
 * StartTaskService and a Google Play services FusedLocationProviderClient. The providers arrive
 * through the constructor or create, in that order, and are kept until injectMembers runs.
 * injectMembers resolves each provider once and routes the result to that field's static setter.
 * Because the setters assign fields directly, those DashboardFragment fields cannot be private,
 * and each setter can also be called alone to replace one dependency.
 */
package app.bridavex.taskeep.view.pages.main.dashboard;

import android.content.SharedPreferences;

import app.bridavex.taskeep.services.starttask.StartTaskService;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<StartTaskService> startTaskServiceProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public DashboardFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<StartTaskService> startTaskServiceProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.popupComponentProvider = popupComponentProvider;
    this.startTaskServiceProvider = startTaskServiceProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<StartTaskService> startTaskServiceProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new DashboardFragment_MembersInjector(sharedPreferencesProvider, popupComponentProvider, startTaskServiceProvider, fusedLocationClientProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Fields are filled in the listed order, each from a single get call. If a later provider
    // fails, the earlier fields are already assigned and the later ones stay untouched.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
    injectStartTaskService(instance, startTaskServiceProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  public static void injectSharedPreferences(DashboardFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPopupComponent(DashboardFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectStartTaskService(DashboardFragment instance,
      StartTaskService startTaskService) {
    instance.startTaskService = startTaskService;
  }

  /**
   * The location client is stored as it is handed in; nothing here asks for location permission or
   * starts location updates.
   */
  public static void injectFusedLocationClient(DashboardFragment instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
