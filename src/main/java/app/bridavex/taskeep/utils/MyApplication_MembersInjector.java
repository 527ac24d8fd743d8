/*
 * Sets the sharedPreferences field of a MyApplication from a Provider kept by the constructor or
 * by create. injectMembers reads the provider once per call.
 */
package app.bridavex.taskeep.utils;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MyApplication_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MyApplication_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // A fresh get on each injection means that injecting again reassigns the field with whatever
    // the provider returns at that time.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(MyApplication instance,
      SharedPreferences sharedPreferences) {
    // Direct write, so the field must be reachable from this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
