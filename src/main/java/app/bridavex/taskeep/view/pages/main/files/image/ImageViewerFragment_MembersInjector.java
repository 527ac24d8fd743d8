/*
 * Fills three fields of an ImageViewerFragment from Dagger providers. The constructor or create
 * stores one Provider per dependency. Later, injectMembers calls get on each provider and passes
 * the result to a static setter that writes the fragment's field directly. The static setters can
 * also be called alone to set a single field. The fragment's fields must be reachable from this
 * package, because they are assigned directly.
 */
package app.bridavex.taskeep.view.pages.main.files.image;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.utils.CustomStorageManager;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CustomStorageManager> customStorageManagerProvider;

  public ImageViewerFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CustomStorageManager> customStorageManagerProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.customStorageManagerProvider = customStorageManagerProvider;
  }

  public static MembersInjector<ImageViewerFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CustomStorageManager> customStorageManagerProvider) {
    return new ImageViewerFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider, customStorageManagerProvider);
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a shared or a fresh instance
    // depends on how the provider is bound. The order here is fixed: popup component, then
    // preferences, then storage manager.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectCustomStorageManager(instance, customStorageManagerProvider.get());
  }

  public static void injectPopupComponent(ImageViewerFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(ImageViewerFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectCustomStorageManager(ImageViewerFragment instance,
      CustomStorageManager customStorageManager) {
    instance.customStorageManager = customStorageManager;
  }
}
