/*
 * Declares the single method through which an AddLocationForTrafficFragment receives its injected
 * fields.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments;

public interface AddLocationForTrafficFragment_GeneratedInjector {
  void injectAddLocationForTrafficFragment(
      AddLocationForTrafficFragment addLocationForFittingFragment);
}
