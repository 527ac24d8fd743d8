/*
 * Declares the single method that field-injects a DashboardFragment instance.
 */
package app.bridavex.taskeep.view.pages.main.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
