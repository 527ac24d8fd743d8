/*
 * Declares a single entry point that receives an OrderSubscriptionBottomSheet for member
 * injection.
 */
package app.bridavex.taskeep.view.bottomsheets.subscription;

public interface OrderSubscriptionBottomSheet_GeneratedInjector {
  void injectOrderSubscriptionBottomSheet(
      OrderSubscriptionBottomSheet orderSubscriptionBottomSheet);
}
