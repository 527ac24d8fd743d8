/*
 * Declares the single method that field-injects a CompletePrimaryDataFragment instance.
 */
package app.bridavex.taskeep.view.pages.account.completedata;

public interface CompletePrimaryDataFragment_GeneratedInjector {
  void injectCompletePrimaryDataFragment(CompletePrimaryDataFragment completePrimaryDataFragment);
}
