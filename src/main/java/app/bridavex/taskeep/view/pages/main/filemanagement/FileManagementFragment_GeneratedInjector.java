/*
 * Declares one method that hands a FileManagementFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.filemanagement;

public interface FileManagementFragment_GeneratedInjector {
  void injectFileManagementFragment(FileManagementFragment fileManagementFragment);
}
