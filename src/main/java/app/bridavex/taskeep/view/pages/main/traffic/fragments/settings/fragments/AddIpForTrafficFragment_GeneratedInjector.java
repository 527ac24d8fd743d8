/*
 * Declares the single method through which an AddIpForTrafficFragment receives its injected
 * fields.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments;

public interface AddIpForTrafficFragment_GeneratedInjector {
  void injectAddIpForTrafficFragment(AddIpForTrafficFragment addIpForFittingFragment);
}
