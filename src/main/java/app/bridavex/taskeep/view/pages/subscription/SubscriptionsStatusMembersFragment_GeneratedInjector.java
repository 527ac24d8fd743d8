/*
 * Declares the single call a component uses to inject SubscriptionsStatusMembersFragment.
 */
package app.bridavex.taskeep.view.pages.subscription;

public interface SubscriptionsStatusMembersFragment_GeneratedInjector {
  void injectSubscriptionsStatusMembersFragment(
      SubscriptionsStatusMembersFragment subscriptionsStatusMembersFragment);
}
