/*
 * Holds the views of the bottom sheet built from bottom_sheet_task_and_sub_tasks, notably the two
 * recycler views taskRV and subTasksRV, together with a header, a nested scroll view, container
 * layouts and a top view. The static inflate overloads create the view tree, and the bind
 * overloads wrap an existing one. Each goes through ViewDataBinding, which creates the binding and
 * passes the views to the protected constructor to fill the final fields.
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
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetTaskAndSubTasksBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayoutComponent dataParent;
  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;
  @NonNull
  public final ConstraintLayoutComponent mainParent;
  @NonNull
  public final NestedScrollViewComponent nestedParent;
  @NonNull
  public final RelativeLayoutComponent parent;
  /**
   * Neither list gets an adapter from this class; that is left to the code holding the binding.
   */
  @NonNull
  public final RecyclerViewComponent subTasksRV;
  @NonNull
  public final RecyclerViewComponent taskRV;
  @NonNull
  public final View topView;

  /**
   * Parameters come in alphabetical field order, not layout order, so the concrete class must cast
   * and pass each view into its matching position.
   */
  protected BottomSheetTaskAndSubTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent dataParent,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, RelativeLayoutComponent parent,
      RecyclerViewComponent subTasksRV, RecyclerViewComponent taskRV, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataParent = dataParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.subTasksRV = subTasksRV;
    this.taskRV = taskRV;
    this.topView = topView;
  }

  @NonNull
  public static BottomSheetTaskAndSubTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTaskAndSubTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<BottomSheetTaskAndSubTasksBinding>inflateInternal(inflater, R.layout.bottom_sheet_task_and_sub_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTaskAndSubTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTaskAndSubTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached.
    return ViewDataBinding.<BottomSheetTaskAndSubTasksBinding>inflateInternal(inflater, R.layout.bottom_sheet_task_and_sub_tasks, null, false, component);
  }

  public static BottomSheetTaskAndSubTasksBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTaskAndSubTasksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for bottom_sheet_task_and_sub_tasks to this
    // class.
    return (BottomSheetTaskAndSubTasksBinding) bind(component, view, R.layout.bottom_sheet_task_and_sub_tasks);
  }
}
