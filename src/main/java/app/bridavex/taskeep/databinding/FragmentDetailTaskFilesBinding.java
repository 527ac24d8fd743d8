/*
 * Declares the files layout binding, which exposes four views as final fields: two
 * ConstraintLayoutComponent containers, a NestedScrollViewComponent and a RecyclerViewComponent.
 * The static inflate overloads inflate fragment_detail_task_files and return a binding of this
 * type, and bind attaches one to a view already inflated from that layout. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so both
 * paths end in the same call.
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
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentDetailTaskFilesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent filesRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The fields are final and assigned only here, so a binding keeps referring to the views of the
   * hierarchy it was created with. _localFieldCount counts observed fields.
   */
  protected FragmentDetailTaskFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent detailParent, RecyclerViewComponent filesRV,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.filesRV = filesRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentDetailTaskFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentDetailTaskFilesBinding>inflateInternal(inflater, R.layout.fragment_detail_task_files, null, false, component);
  }

  @NonNull
  public static FragmentDetailTaskFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root, when given, supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailTaskFilesBinding>inflateInternal(inflater, R.layout.fragment_detail_task_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTaskFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTaskFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree rather than inflating a new one; the cast assumes the view came
    // from fragment_detail_task_files.
    return (FragmentDetailTaskFilesBinding)bind(component, view, R.layout.fragment_detail_task_files);
  }
}
