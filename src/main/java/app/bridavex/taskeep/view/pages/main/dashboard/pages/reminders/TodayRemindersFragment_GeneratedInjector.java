/*
 * One-method contract accepting a TodayRemindersFragment so its dependencies can be injected.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.reminders;

public interface TodayRemindersFragment_GeneratedInjector {
  void injectTodayRemindersFragment(TodayRemindersFragment todayRemindersFragment);
}
