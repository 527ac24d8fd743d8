/*
 * Declares the single call a component uses to inject SubscriptionsFragment.
 */
package app.bridavex.taskeep.view.pages.subscription;

public interface SubscriptionsFragment_GeneratedInjector {
  void injectSubscriptionsFragment(SubscriptionsFragment subscriptionsFragment);
}
