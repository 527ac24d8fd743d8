/*
 * Declares the hook a component calls to fill a DetailTaskActivitiesFragment's fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.activities;

public interface DetailTaskActivitiesFragment_GeneratedInjector {
  void injectDetailTaskActivitiesFragment(DetailTaskActivitiesFragment detailTaskActivitiesFragment);
}
