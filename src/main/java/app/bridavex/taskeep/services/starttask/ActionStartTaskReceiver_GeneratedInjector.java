/*
 * Declares one hook that sets the dependencies of an ActionStartTaskReceiver.
 */
package app.bridavex.taskeep.services.starttask;

public interface ActionStartTaskReceiver_GeneratedInjector {
  void injectActionStartTaskReceiver(ActionStartTaskReceiver actionStartTaskReceiver);
}
