/*
 * Declares a single method that receives an AllArchivedTasksFragment for dependency injection.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive;

public interface AllArchivedTasksFragment_GeneratedInjector {
  void injectAllArchivedTasksFragment(AllArchivedTasksFragment allArchivedTasksFragment);
}
