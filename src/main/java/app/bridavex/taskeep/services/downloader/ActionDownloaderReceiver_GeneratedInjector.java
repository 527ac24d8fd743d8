/*
 * Declares one hook that sets the dependencies of an ActionDownloaderReceiver.
 */
package app.bridavex.taskeep.services.downloader;

public interface ActionDownloaderReceiver_GeneratedInjector {
  void injectActionDownloaderReceiver(ActionDownloaderReceiver actionDownloaderReceiver);
}
