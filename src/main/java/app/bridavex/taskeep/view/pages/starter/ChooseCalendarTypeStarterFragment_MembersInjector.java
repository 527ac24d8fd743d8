/*
 * Gives a ChooseCalendarTypeStarterFragment its SharedPreferences. The provider from the
 * constructor or create is kept. injectMembers reads one value from it and stores it with
 * injectSharedPreferences.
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
public final class ChooseCalendarTypeStarterFragment_MembersInjector implements MembersInjector<ChooseCalendarTypeStarterFragment> {
  // Read on each injectMembers call, never at construction, so building this injector does not
  // create the preferences.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChooseCalendarTypeStarterFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ChooseCalendarTypeStarterFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChooseCalendarTypeStarterFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChooseCalendarTypeStarterFragment instance) {
    // Calling this again for the same fragment overwrites the field with the provider's next
    // result.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.starter.ChooseCalendarTypeStarterFragment.sharedPreferences")
  public static void injectSharedPreferences(ChooseCalendarTypeStarterFragment instance,
      SharedPreferences sharedPreferences) {
    // Needs a non-private field, since it is set from outside the fragment class.
    instance.sharedPreferences = sharedPreferences;
  }
}
