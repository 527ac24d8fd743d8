/*
 * Declares a single method that receives an AllTasksFragment for dependency injection.
 */
package app.bridavex.taskeep.view.pages.main.tasks;

public interface AllTasksFragment_GeneratedInjector {
  void injectAllTasksFragment(AllTasksFragment allTasksFragment);
}
