/*
 * Gives typed access to the views of the fragment_downloading_files layout: an app bar, a detail
 * layout and a file list inside a root layout. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which creates the concrete binding and hands the found views to this
 * constructor, where each is kept in a final field. The overloads without a component argument
 * forward to the ones that take one, supplying DataBindingUtil's default component.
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

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

@SuppressWarnings("unchecked")
public abstract class FragmentDownloadingFilesBinding extends ViewDataBinding {

  /**
   * View fields are assigned once in the constructor and never null, so callers use them directly
   * instead of looking them up by id.
   */
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent filesRV;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Parameter order must match what the subclass passes. detailParent and parent share a type, so
   * swapping them would compile but cross the two views.
   */
  protected FragmentDownloadingFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar, ConstraintLayoutComponent detailParent,
      RecyclerViewComponent filesRV, ConstraintLayoutComponent parent) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.detailParent = detailParent;
    this.filesRV = filesRV;
    this.parent = parent;
  }

  @NonNull
  public static FragmentDownloadingFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadingFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds its binding, typed by the type
    // argument.
    return ViewDataBinding.<FragmentDownloadingFilesBinding>inflateInternal(inflater, R.layout.fragment_downloading_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadingFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadingFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach return a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentDownloadingFilesBinding>inflateInternal(inflater, R.layout.fragment_downloading_files, null, false, component);
  }

  @NonNull
  public static FragmentDownloadingFilesBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_downloading_files.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static FragmentDownloadingFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding type the library builds. The cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentDownloadingFilesBinding)bind(component, view, R.layout.fragment_downloading_files);
  }
}
