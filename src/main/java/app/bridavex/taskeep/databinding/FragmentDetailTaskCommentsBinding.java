/*
 * Declares the binding for the task comments layout, giving access to the comments
 * RecyclerViewComponent and the ConstraintLayoutComponent root. The inflate overloads create
 * fragment_detail_task_comments, optionally under a parent, and the bind overloads wrap an
 * existing view of that layout. Both paths use DataBindingUtil's default component when none is
 * passed.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentDetailTaskCommentsBinding extends ViewDataBinding {
  /**
   * The scrolling list of the layout, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerViewComponent commentsRV;

  /**
   * The layout's root container.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The subclass passes the list before the root; swapping them would fail the type checks, since
   * the two types differ.
   */
  protected FragmentDetailTaskCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewComponent commentsRV, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRV = commentsRV;
    this.parent = parent;
  }

  @NonNull
  public static FragmentDetailTaskCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the comments layout under the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDetailTaskCommentsBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_detail_task_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTaskCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentDetailTaskCommentsBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_detail_task_comments, null, false, component);
  }

  public static FragmentDetailTaskCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTaskCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view built from fragment_detail_task_comments, cast to this type.
    return (FragmentDetailTaskCommentsBinding)bind(component, view, app.bridavex.taskeep.R.layout.fragment_detail_task_comments);
  }
}
