/*
 * Declares the single method through which a DownloadTrafficExcelFragment receives its injected
 * fields.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.downloadexcel;

public interface DownloadTrafficExcelFragment_GeneratedInjector {
  void injectDownloadTrafficExcelFragment(
      DownloadTrafficExcelFragment downloadTrafficExcelFragment);
}
