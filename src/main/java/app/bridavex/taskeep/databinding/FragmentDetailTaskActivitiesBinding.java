/*
 * Declares the binding for the task activities layout, holding the activities
 * RecyclerViewComponent and the ConstraintLayoutComponent root. Callers either inflate the layout,
 * with an optional parent and attach choice, or bind to a view that already holds it.
 * FragmentDetailTaskActivitiesBindingImpl fills both fields from its mapped view array.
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

public abstract class FragmentDetailTaskActivitiesBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, the only child view with an id.
   */
  @NonNull
  public final RecyclerViewComponent activitiesRV;

  /**
   * Filled from slot 0, the root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Parameters arrive as list first, root second; the subclass must pass them in that order.
   */
  protected FragmentDetailTaskActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewComponent activitiesRV,
      ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesRV = activitiesRV;
    this.parent = parent;
  }

  @NonNull
  public static FragmentDetailTaskActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which DataBindingUtil keeps until it is replaced.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, both naming
    // fragment_detail_task_activities.
    return ViewDataBinding.<FragmentDetailTaskActivitiesBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_detail_task_activities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTaskActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is returned unattached.
    return ViewDataBinding.<FragmentDetailTaskActivitiesBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_detail_task_activities, null, false, component);
  }

  public static FragmentDetailTaskActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTaskActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by the same layout id that the inflate paths use.
    return (FragmentDetailTaskActivitiesBinding)bind(component, view, app.bridavex.taskeep.R.layout.fragment_detail_task_activities);
  }
}
