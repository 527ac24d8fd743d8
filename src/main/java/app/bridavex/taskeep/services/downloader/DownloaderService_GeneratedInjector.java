/*
 * Declares one hook that sets the dependencies of a DownloaderService.
 */
package app.bridavex.taskeep.services.downloader;

public interface DownloaderService_GeneratedInjector {
  void injectDownloaderService(DownloaderService downloaderService);
}
