/*
 * Fills the downloaderService field of an ActionDownloaderReceiver from a Provider. The
 * constructor and create only store the provider, and injectMembers fetches a value from it on
 * each call.
 */
package app.bridavex.taskeep.services.downloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDownloaderReceiver_MembersInjector implements MembersInjector<ActionDownloaderReceiver> {
  private final Provider<DownloaderService> downloaderServiceProvider;

  public ActionDownloaderReceiver_MembersInjector(
      Provider<DownloaderService> downloaderServiceProvider) {
    this.downloaderServiceProvider = downloaderServiceProvider;
  }

  public static MembersInjector<ActionDownloaderReceiver> create(
      Provider<DownloaderService> downloaderServiceProvider) {
    return new ActionDownloaderReceiver_MembersInjector(downloaderServiceProvider);
  }

  @Override
  public void injectMembers(ActionDownloaderReceiver instance) {
    // The get call happens at injection time rather than at construction, so the provider decides
    // whether the same DownloaderService is reused.
    injectDownloaderService(instance, downloaderServiceProvider.get());
  }

  public static void injectDownloaderService(ActionDownloaderReceiver instance,
      DownloaderService downloaderService) {
    // Writes the field directly, so the field must be visible to this package.
    instance.downloaderService = downloaderService;
  }
}
