/*
 * Contract with one method that receives an ActivitiesFragment to populate its injected members.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.activities;

public interface ActivitiesFragment_GeneratedInjector {
  void injectActivitiesFragment(ActivitiesFragment activitiesFragment);
}
