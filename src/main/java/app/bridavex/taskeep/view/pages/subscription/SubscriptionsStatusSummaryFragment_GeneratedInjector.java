/*
 * Declares the single call a component uses to inject SubscriptionsStatusSummaryFragment.
 */
package app.bridavex.taskeep.view.pages.subscription;

public interface SubscriptionsStatusSummaryFragment_GeneratedInjector {
  void injectSubscriptionsStatusSummaryFragment(
      SubscriptionsStatusSummaryFragment subscriptionsStatusSummaryFragment);
}
