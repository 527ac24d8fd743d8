/*
 * Declares the single method that field-injects a CalendarFragment instance.
 */
package app.bridavex.taskeep.view.pages.main.calendar;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
