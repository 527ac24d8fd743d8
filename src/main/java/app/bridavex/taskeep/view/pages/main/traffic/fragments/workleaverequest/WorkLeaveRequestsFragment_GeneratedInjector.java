/*
 * Declares one method that takes a WorkLeaveRequestsFragment for injection.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest;

public interface WorkLeaveRequestsFragment_GeneratedInjector {
  void injectWorkLeaveRequestsFragment(WorkLeaveRequestsFragment workLeaveRequestsFragment);
}
