/*
 * Fills the single injected field, sharedPreferences, of an OrganizationSettingsFragment. The
 * provider given at construction is kept. Each injectMembers call asks it for a value and stores
 * that value through injectSharedPreferences.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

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
public final class OrganizationSettingsFragment_MembersInjector implements MembersInjector<OrganizationSettingsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OrganizationSettingsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OrganizationSettingsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OrganizationSettingsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OrganizationSettingsFragment instance) {
    // A new get() runs on every call, so injecting twice may store a different object if the
    // binding is unscoped. A null result is stored as is.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.organization.pages.settings.OrganizationSettingsFragment.sharedPreferences")
  public static void injectSharedPreferences(OrganizationSettingsFragment instance,
      SharedPreferences sharedPreferences) {
    // Plain assignment, which needs the field to be visible from this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
