/*
 * Supplies a DetailCommentFragment with SharedPreferences, PopupComponent and AndroidDownloader.
 * The three providers are only stored at construction and are queried once each per injectMembers
 * call. The results go through static setters that assign the fragment's fields directly.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail;

import android.content.SharedPreferences;

import app.bridavex.taskeep.services.downloader.AndroidDownloader;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailCommentFragment_MembersInjector implements MembersInjector<DetailCommentFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  /**
   * Like the other providers, it is not resolved until injectMembers runs, so building the
   * injector never creates a downloader.
   */
  private final Provider<AndroidDownloader> androidDownloaderProvider;

  public DetailCommentFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<AndroidDownloader> androidDownloaderProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.popupComponentProvider = popupComponentProvider;
    this.androidDownloaderProvider = androidDownloaderProvider;
  }

  public static MembersInjector<DetailCommentFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<AndroidDownloader> androidDownloaderProvider) {
    // Argument order must match the constructor's, since all three are Provider types of different
    // generics placed side by side.
    return new DetailCommentFragment_MembersInjector(sharedPreferencesProvider, popupComponentProvider, androidDownloaderProvider);
  }

  @Override
  public void injectMembers(DetailCommentFragment instance) {
    // Assignment runs in a fixed order: preferences, then popup, then downloader. A failure
    // partway leaves the earlier fields set and the later ones as they were.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
    injectAndroidDownloader(instance, androidDownloaderProvider.get());
  }

  public static void injectSharedPreferences(DetailCommentFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPopupComponent(DetailCommentFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  /**
   * Stores the given downloader as is, null included, and never calls the provider.
   */
  public static void injectAndroidDownloader(DetailCommentFragment instance,
      AndroidDownloader androidDownloader) {
    instance.androidDownloader = androidDownloader;
  }
}
