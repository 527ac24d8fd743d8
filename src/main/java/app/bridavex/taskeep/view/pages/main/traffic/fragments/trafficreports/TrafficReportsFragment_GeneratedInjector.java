/*
 * Declares one method that takes a TrafficReportsFragment for injection.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports;

public interface TrafficReportsFragment_GeneratedInjector {
  void injectTrafficReportsFragment(TrafficReportsFragment trafficReportsFragment);
}
