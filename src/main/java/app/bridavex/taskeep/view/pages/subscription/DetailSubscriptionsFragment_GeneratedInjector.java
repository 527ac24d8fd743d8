/*
 * Declares the single call a component uses to inject DetailSubscriptionsFragment.
 */
package app.bridavex.taskeep.view.pages.subscription;

public interface DetailSubscriptionsFragment_GeneratedInjector {
  void injectDetailSubscriptionsFragment(DetailSubscriptionsFragment detailSubscriptionsFragment);
}
