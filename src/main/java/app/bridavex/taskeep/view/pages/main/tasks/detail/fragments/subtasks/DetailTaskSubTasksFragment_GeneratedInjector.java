/*
 * Declares the one call through which a DetailTaskSubTasksFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks;

public interface DetailTaskSubTasksFragment_GeneratedInjector {
  void injectDetailTaskSubTasksFragment(DetailTaskSubTasksFragment detailTaskSubTasksFragment);
}
