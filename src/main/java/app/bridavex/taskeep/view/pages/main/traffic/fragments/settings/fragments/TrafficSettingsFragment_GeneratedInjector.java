/*
 * Declares the single method through which a TrafficSettingsFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments;

public interface TrafficSettingsFragment_GeneratedInjector {
  void injectTrafficSettingsFragment(TrafficSettingsFragment trafficSettingsFragment);
}
