/*
 * Declares the single method through which an AddApplicationForTrafficFragment instance receives
 * its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments;

public interface AddApplicationForTrafficFragment_GeneratedInjector {
  void injectAddApplicationForTrafficFragment(
      AddApplicationForTrafficFragment addApplicationForFittingFragment);
}
