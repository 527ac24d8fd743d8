/*
 * Fills three injected fields of a CreateOrganizationFragment from providers passed to the
 * constructor or to create. injectMembers draws one value from each provider and passes it to the
 * matching static setter. The order is popup component, then shared preferences, then storage
 * manager. The static setters do nothing but assign, so each can also set one field by itself.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bridavex.standardcomponent.utils.CustomStorageManager;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateOrganizationFragment_MembersInjector implements MembersInjector<CreateOrganizationFragment> {
  // Kept for the injector's whole life. get() is called anew on each injectMembers, so whether
  // fragments share one popup component depends on how the binding is scoped.
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CustomStorageManager> customStorageManagerProvider;

  public CreateOrganizationFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CustomStorageManager> customStorageManagerProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.customStorageManagerProvider = customStorageManagerProvider;
  }

  public static MembersInjector<CreateOrganizationFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CustomStorageManager> customStorageManagerProvider) {
    return new CreateOrganizationFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider, customStorageManagerProvider);
  }

  @Override
  public void injectMembers(CreateOrganizationFragment instance) {
    // No null check: a null from a provider is stored as is. If a later provider throws, the
    // fields set before it stay written.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectCustomStorageManager(instance, customStorageManagerProvider.get());
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.organization.pages.create.CreateOrganizationFragment.popupComponent")
  public static void injectPopupComponent(CreateOrganizationFragment instance,
      PopupComponent popupComponent) {
    // Written from another class, so the fragment's field cannot be private. The annotation names
    // the exact field this setter targets.
    instance.popupComponent = popupComponent;
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.organization.pages.create.CreateOrganizationFragment.sharedPreferences")
  public static void injectSharedPreferences(CreateOrganizationFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.organization.pages.create.CreateOrganizationFragment.customStorageManager")
  public static void injectCustomStorageManager(CreateOrganizationFragment instance,
      CustomStorageManager customStorageManager) {
    instance.customStorageManager = customStorageManager;
  }
}
