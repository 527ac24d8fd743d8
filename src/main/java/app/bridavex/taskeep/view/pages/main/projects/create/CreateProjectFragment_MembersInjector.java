/*
 * Fills three fields of a CreateProjectFragment: popupComponent, customStorageManager and
 * sharedPreferences. The constructor, or the static create factory that calls it, stores one
 * provider for each dependency. Each injectMembers call asks every provider for a value and passes
 * it to the matching static helper, which writes it straight into the fragment's field. Each
 * helper can also be used alone to set a single field, for example in a test.
 */
package app.bridavex.taskeep.view.pages.main.projects.create;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.utils.CustomStorageManager;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class CreateProjectFragment_MembersInjector implements MembersInjector<CreateProjectFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<CustomStorageManager> customStorageManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CreateProjectFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.customStorageManagerProvider = customStorageManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CreateProjectFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CreateProjectFragment_MembersInjector(popupComponentProvider, customStorageManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateProjectFragment instance) {
    // Fields are set in a fixed order: the popup component, then the storage manager, then the
    // preferences. If a provider's get() throws, the fields after it keep their earlier values.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectCustomStorageManager(instance, customStorageManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(CreateProjectFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectCustomStorageManager(CreateProjectFragment instance,
      CustomStorageManager customStorageManager) {
    instance.customStorageManager = customStorageManager;
  }

  /**
   * Like the other two helpers, it overwrites the field without checking for null or for an
   * existing value.
   */
  public static void injectSharedPreferences(CreateProjectFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
