/*
 * Sets the sharedPreferences field of a ChooseThemeStarterFragment. injectMembers takes one value
 * from the provider stored at construction and passes it to injectSharedPreferences, a static
 * setter that only assigns.
 */
package app.bridavex.taskeep.view.pages.starter;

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
public final class ChooseThemeStarterFragment_MembersInjector implements MembersInjector<ChooseThemeStarterFragment> {
  // Held, not read, until injectMembers runs; a null here fails only at that first get().
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChooseThemeStarterFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ChooseThemeStarterFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChooseThemeStarterFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChooseThemeStarterFragment instance) {
    // Whatever the provider returns, null included, is stored without a check.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.starter.ChooseThemeStarterFragment.sharedPreferences")
  public static void injectSharedPreferences(ChooseThemeStarterFragment instance,
      SharedPreferences sharedPreferences) {
    // Direct write, so the field must be visible from this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
