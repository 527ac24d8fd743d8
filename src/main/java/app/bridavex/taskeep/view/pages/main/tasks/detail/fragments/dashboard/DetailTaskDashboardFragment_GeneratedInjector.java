/*
 * Declares the hook a component calls to fill a DetailTaskDashboardFragment's fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard;

public interface DetailTaskDashboardFragment_GeneratedInjector {
  void injectDetailTaskDashboardFragment(DetailTaskDashboardFragment detailTaskDashboardFragment);
}
