/*
 * Declares a single entry point that receives a FileViewerBottomSheet for member injection.
 */
package app.bridavex.taskeep.view.bottomsheets.fileviewer;

public interface FileViewerBottomSheet_GeneratedInjector {
  void injectFileViewerBottomSheet(FileViewerBottomSheet fileViewerBottomSheet);
}
