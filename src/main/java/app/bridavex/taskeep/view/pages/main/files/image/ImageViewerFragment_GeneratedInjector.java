/*
 * Declares one method that hands an ImageViewerFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.files.image;

public interface ImageViewerFragment_GeneratedInjector {
  void injectImageViewerFragment(ImageViewerFragment imageViewerFragment);
}
