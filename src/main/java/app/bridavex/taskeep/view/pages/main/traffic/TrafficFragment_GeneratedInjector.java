/*
 * Declares the single method through which a TrafficFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.traffic;

public interface TrafficFragment_GeneratedInjector {
  void injectTrafficFragment(TrafficFragment trafficFragment);
}
