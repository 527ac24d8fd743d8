/*
 * Declares one method through which a DetailProjectCalendarFragment is handed over for injection.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar;

public interface DetailProjectCalendarFragment_GeneratedInjector {
  void injectDetailProjectCalendarFragment(
      DetailProjectCalendarFragment detailProjectCalendarFragment);
}
