/*
 * Declares one method through which a DetailFileManagementFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.filemanagement.detail;

public interface DetailFileManagementFragment_GeneratedInjector {
  void injectDetailFileManagementFragment(DetailFileManagementFragment detailFileManagementFragment);
}
