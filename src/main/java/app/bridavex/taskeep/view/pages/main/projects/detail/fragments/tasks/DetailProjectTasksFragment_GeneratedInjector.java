/*
 * Declares one void method that takes a DetailProjectTasksFragment instance, leaving what it sets
 * to implementers.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks;

public interface DetailProjectTasksFragment_GeneratedInjector {
  void injectDetailProjectTasksFragment(DetailProjectTasksFragment detailProjectTasksFragment);
}
