/*
 * Declares one hook that sets the dependencies of a StartTaskService.
 */
package app.bridavex.taskeep.services.starttask;

public interface StartTaskService_GeneratedInjector {
  void injectStartTaskService(StartTaskService startTaskService);
}
