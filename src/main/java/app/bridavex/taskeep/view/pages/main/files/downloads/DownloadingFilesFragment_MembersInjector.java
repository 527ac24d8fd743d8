/*
 * Gives a DownloadingFilesFragment its DownloaderService, the single member injected here, taken
 * from one Dagger provider.
 */
package app.bridavex.taskeep.view.pages.main.files.downloads;

import app.bridavex.taskeep.services.downloader.DownloaderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadingFilesFragment_MembersInjector implements MembersInjector<DownloadingFilesFragment> {
  /**
   * Queried once per injectMembers call; which instance it returns depends on the binding's scope.
   */
  private final Provider<DownloaderService> downloaderServiceProvider;

  public DownloadingFilesFragment_MembersInjector(
      Provider<DownloaderService> downloaderServiceProvider) {
    this.downloaderServiceProvider = downloaderServiceProvider;
  }

  public static MembersInjector<DownloadingFilesFragment> create(
      Provider<DownloaderService> downloaderServiceProvider) {
    return new DownloadingFilesFragment_MembersInjector(downloaderServiceProvider);
  }

  @Override
  public void injectMembers(DownloadingFilesFragment instance) {
    injectDownloaderService(instance, downloaderServiceProvider.get());
  }

  public static void injectDownloaderService(DownloadingFilesFragment instance,
      DownloaderService downloaderService) {
    // A direct assignment, so the fragment's field must be visible to this package; null is stored
    // without a check.
    instance.downloaderService = downloaderService;
  }
}
