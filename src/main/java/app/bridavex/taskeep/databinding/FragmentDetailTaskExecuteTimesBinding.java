/*
 * Declares the execute-times layout binding, which holds its recycler and root container as final
 * fields set once by the protected constructor. The inflate overloads inflate
 * fragment_detail_task_execute_times and return its binding, while bind wraps a view that is
 * already inflated. Each overload without a component delegates to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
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
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentDetailTaskExecuteTimesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewComponent executeTimesRV;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks; the implementation passes
   * 0.
   */
  protected FragmentDetailTaskExecuteTimesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewComponent executeTimesRV,
      ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.executeTimesRV = executeTimesRV;
    this.parent = parent;
  }

  @NonNull
  public static FragmentDetailTaskExecuteTimesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskExecuteTimesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentDetailTaskExecuteTimesBinding>inflateInternal(inflater, R.layout.fragment_detail_task_execute_times, null, false, component);
  }

  @NonNull
  public static FragmentDetailTaskExecuteTimesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskExecuteTimesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<FragmentDetailTaskExecuteTimesBinding>inflateInternal(inflater, R.layout.fragment_detail_task_execute_times, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTaskExecuteTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTaskExecuteTimesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that were already inflated from this layout instead of inflating new ones; the
    // cast assumes the view is the root of that layout.
    return (FragmentDetailTaskExecuteTimesBinding)bind(component, view, R.layout.fragment_detail_task_execute_times);
  }
}
