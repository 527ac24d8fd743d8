/*
 * Supplies a CompletePrimitiveDataFragment with its shared preferences, DelayWorker and
 * CustomStorageManager by assigning its fields directly. The constructor, or the static create
 * factory, stores one provider per dependency. injectMembers later resolves each provider and
 * passes the result to a static setter per field. The setters can also be called on their own, and
 * the target fields must not be private so that this class can write them.
 */
package app.bridavex.taskeep.view.pages.account.completedata;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.utils.CustomStorageManager;

import javax.inject.Provider;

public final class CompletePrimitiveDataFragment_MembersInjector implements MembersInjector<CompletePrimitiveDataFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<CustomStorageManager> customStorageManagerProvider;

  public CompletePrimitiveDataFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider,
      Provider<CustomStorageManager> customStorageManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.delayWorkerProvider = delayWorkerProvider;
    this.customStorageManagerProvider = customStorageManagerProvider;
  }

  public static MembersInjector<CompletePrimitiveDataFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider,
      Provider<CustomStorageManager> customStorageManagerProvider) {
    return new CompletePrimitiveDataFragment_MembersInjector(sharedPreferencesProvider, delayWorkerProvider, customStorageManagerProvider);
  }

  @Override
  public void injectMembers(CompletePrimitiveDataFragment instance) {
    // The order is fixed: preferences, then delay worker, then storage manager. If a provider
    // throws, the fields before it keep their new values and the later ones stay unset.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectCustomStorageManager(instance, customStorageManagerProvider.get());
  }

  public static void injectSharedPreferences(CompletePrimitiveDataFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * There is no null check, so a null worker simply overwrites the field.
   */
  public static void injectDelayWorker(CompletePrimitiveDataFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }

  public static void injectCustomStorageManager(CompletePrimitiveDataFragment instance,
      CustomStorageManager customStorageManager) {
    instance.customStorageManager = customStorageManager;
  }
}
