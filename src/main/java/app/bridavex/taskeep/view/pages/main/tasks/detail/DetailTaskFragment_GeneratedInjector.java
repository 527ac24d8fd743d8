/*
 * Declares a single method that receives a DetailTaskFragment for dependency injection.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail;

public interface DetailTaskFragment_GeneratedInjector {
  void injectDetailTaskFragment(DetailTaskFragment detailTaskFragment);
}
