/*
 * Declares the single call a component uses to inject SubscriptionsStatusFragment.
 */
package app.bridavex.taskeep.view.pages.subscription;

public interface SubscriptionsStatusFragment_GeneratedInjector {
  void injectSubscriptionsStatusFragment(SubscriptionsStatusFragment subscriptionsStatusFragment);
}
