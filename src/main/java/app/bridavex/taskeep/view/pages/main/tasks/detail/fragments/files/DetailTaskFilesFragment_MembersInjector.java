/*
 * Fills four fields of a DetailTaskFilesFragment under Dagger's MembersInjector contract: the
 * storage manager, shared preferences, popup component and downloader. The constructor or create
 * keeps one provider per field, and injectMembers reads every provider once per call. It passes
 * each value to a static setter that writes one field, and those setters can also be called alone
 * to set a single field.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files;

import android.content.SharedPreferences;

import app.bridavex.taskeep.services.downloader.AndroidDownloader;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.utils.CustomStorageManager;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailTaskFilesFragment_MembersInjector implements MembersInjector<DetailTaskFilesFragment> {
  private final Provider<CustomStorageManager> customStorageManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<AndroidDownloader> androidDownloaderProvider;

  /**
   * Parameter order matters: create and the constructor take the providers in the same order, and
   * swapping two with the same type would go unnoticed by the compiler.
   */
  public DetailTaskFilesFragment_MembersInjector(
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<AndroidDownloader> androidDownloaderProvider) {
    this.customStorageManagerProvider = customStorageManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.popupComponentProvider = popupComponentProvider;
    this.androidDownloaderProvider = androidDownloaderProvider;
  }

  /**
   * Returns a new injector over the given providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<DetailTaskFilesFragment> create(
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<AndroidDownloader> androidDownloaderProvider) {
    return new DetailTaskFilesFragment_MembersInjector(customStorageManagerProvider, sharedPreferencesProvider, popupComponentProvider, androidDownloaderProvider);
  }

  @Override
  public void injectMembers(DetailTaskFilesFragment instance) {
    // Fields are filled in this fixed order. If a provider's get throws partway through, the
    // fields before it are already set and the rest are left untouched. For example, a failing
    // sharedPreferencesProvider leaves only customStorageManager set.
    injectCustomStorageManager(instance, customStorageManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
    injectAndroidDownloader(instance, androidDownloaderProvider.get());
  }

  /**
   * Each setter assigns the field directly rather than through a method. The fragment's fields
   * therefore must remain non-private and in this package. A null instance throws
   * NullPointerException, and a null value is stored as given.
   */
  public static void injectCustomStorageManager(DetailTaskFilesFragment instance,
      CustomStorageManager customStorageManager) {
    instance.customStorageManager = customStorageManager;
  }

  public static void injectSharedPreferences(DetailTaskFilesFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPopupComponent(DetailTaskFilesFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectAndroidDownloader(DetailTaskFilesFragment instance,
      AndroidDownloader androidDownloader) {
    instance.androidDownloader = androidDownloader;
  }
}
