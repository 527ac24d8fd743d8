/*
 * Exposes the image-viewer layout as typed, final view references and offers factory methods that
 * either inflate the layout or attach to a view that is already inflated. Every inflate and bind
 * overload ends in inflateInternal or the superclass bind with the fragment_image_viewer layout
 * id. The overloads without a component argument supply DataBindingUtil's default component. The
 * class is abstract, so instances come from a subclass that passes in the views it has located.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import com.github.chrisbanes.photoview.PhotoView;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class FragmentImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent bottomParent;

  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final AvatarComponent headerAvatarComponent;

  @NonNull
  public final ConstraintLayoutComponent headerAvatarSection;

  @NonNull
  public final TextViewComponent headerCreatorNameText;

  @NonNull
  public final TextViewComponent headerDateText;

  @NonNull
  public final ConstraintLayoutComponent headerParent;

  /**
   * A PhotoView from the photoview library rather than one of the standard components, so it
   * brings that library's zoom and pan handling.
   */
  @NonNull
  public final PhotoView imageViewer;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Stores each located view as given; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track.
   */
  protected FragmentImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ConstraintLayoutComponent bottomParent,
      TextViewComponent descText, AvatarComponent headerAvatarComponent,
      ConstraintLayoutComponent headerAvatarSection, TextViewComponent headerCreatorNameText,
      TextViewComponent headerDateText, ConstraintLayoutComponent headerParent,
      PhotoView imageViewer, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomParent = bottomParent;
    this.descText = descText;
    this.headerAvatarComponent = headerAvatarComponent;
    this.headerAvatarSection = headerAvatarSection;
    this.headerCreatorNameText = headerCreatorNameText;
    this.headerDateText = headerDateText;
    this.headerParent = headerParent;
    this.imageViewer = imageViewer;
    this.parent = parent;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new views are added to
   * root. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the result of the superclass bind for the
   * fragment_image_viewer id is cast to this type.
   */
  public static FragmentImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageViewerBinding)bind(component, view, R.layout.fragment_image_viewer);
  }
}
