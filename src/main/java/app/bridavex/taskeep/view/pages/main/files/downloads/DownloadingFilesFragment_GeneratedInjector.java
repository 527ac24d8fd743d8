/*
 * Declares one method that hands a DownloadingFilesFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.files.downloads;

public interface DownloadingFilesFragment_GeneratedInjector {
  void injectDownloadingFilesFragment(DownloadingFilesFragment downloadingFilesFragment);
}
