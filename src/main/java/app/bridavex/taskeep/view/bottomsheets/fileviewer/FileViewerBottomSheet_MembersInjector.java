/*
 * Supplies a FileViewerBottomSheet with its SharedPreferences through Dagger's MembersInjector
 * interface. The constructor and create only store the provider; injectMembers later pulls one
 * value from it and routes that value through injectSharedPreferences.
 */
package app.bridavex.taskeep.view.bottomsheets.fileviewer;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileViewerBottomSheet_MembersInjector implements MembersInjector<FileViewerBottomSheet> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FileViewerBottomSheet_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<FileViewerBottomSheet> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FileViewerBottomSheet_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FileViewerBottomSheet instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a value can set the field without a
   * provider; null is stored unchanged.
   */
  public static void injectSharedPreferences(FileViewerBottomSheet instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
