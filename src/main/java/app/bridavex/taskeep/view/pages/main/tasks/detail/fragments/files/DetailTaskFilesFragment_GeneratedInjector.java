/*
 * Declares the one call through which a DetailTaskFilesFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files;

public interface DetailTaskFilesFragment_GeneratedInjector {
  void injectDetailTaskFilesFragment(DetailTaskFilesFragment detailTaskFilesFragment);
}
