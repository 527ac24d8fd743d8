/*
 * Single-method contract through which a SettingsFragment is handed over for injection.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
