/*
 * Declares a single method that receives a DetailSubTaskFragment for dependency injection.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail;

public interface DetailSubTaskFragment_GeneratedInjector {
  void injectDetailSubTaskFragment(DetailSubTaskFragment detailSubTaskFragment);
}
