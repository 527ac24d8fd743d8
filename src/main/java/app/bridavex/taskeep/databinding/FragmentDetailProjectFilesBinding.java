/*
 * Gives typed access to the views of the fragment_detail_project_files layout. These are a nested
 * scroll container, a parent constraint layout, a two-line item for files saved in the project, a
 * header for task and comment files, and a recycler view for the file list. Callers obtain an
 * instance through inflate or bind. Every overload reaches ViewDataBinding with this layout's id
 * and a binding component, which defaults to DataBindingUtil.getDefaultComponent(). The five view
 * fields are final and assigned once.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineWithBgComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentDetailProjectFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewComponent filesRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ItemTwoLineWithBgComponent savedFileInProjectItem;

  @NonNull
  public final HeaderSectionComponent tasksAndCommentsFilesHeaderSection;

  /**
   * Views must be supplied in this parameter order. A subclass that reorders them would compile
   * only if the types still line up, and here each position has a distinct type.
   */
  protected FragmentDetailProjectFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewComponent filesRV, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, ItemTwoLineWithBgComponent savedFileInProjectItem,
      HeaderSectionComponent tasksAndCommentsFilesHeaderSection) {
    // The super call comes first so the base holds the component and root before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.filesRV = filesRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.savedFileInProjectItem = savedFileInProjectItem;
    this.tasksAndCommentsFilesHeaderSection = tasksAndCommentsFilesHeaderSection;
  }

  @NonNull
  public static FragmentDetailProjectFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are forwarded unchanged to inflateInternal together with
    // this layout's id.
    return ViewDataBinding.<FragmentDetailProjectFilesBinding>inflateInternal(inflater, R.layout.fragment_detail_project_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailProjectFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller gets an unattached root to place itself.
    return ViewDataBinding.<FragmentDetailProjectFilesBinding>inflateInternal(inflater, R.layout.fragment_detail_project_files, null, false, component);
  }

  @NonNull
  public static FragmentDetailProjectFilesBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from fragment_detail_project_files. The cast assumes the
    // binding found for it belongs to this layout.
    return (FragmentDetailProjectFilesBinding)bind(component, view, R.layout.fragment_detail_project_files);
  }
}
