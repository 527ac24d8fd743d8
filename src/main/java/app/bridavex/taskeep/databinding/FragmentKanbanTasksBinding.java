/*
 * Wraps the kanban-tasks layout, whose only exposed view is its root container. The inflate and
 * bind overloads all resolve to the fragment_kanban_tasks layout id, and those without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class FragmentKanbanTasksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * parent receives the root view, and the local field count is passed on unchanged to
   * ViewDataBinding.
   */
  protected FragmentKanbanTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentKanbanTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKanbanTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKanbanTasksBinding>inflateInternal(inflater, R.layout.fragment_kanban_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKanbanTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKanbanTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKanbanTasksBinding>inflateInternal(inflater, R.layout.fragment_kanban_tasks, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_kanban_tasks; the result is cast to this type.
   */
  public static FragmentKanbanTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKanbanTasksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKanbanTasksBinding)bind(component, view, R.layout.fragment_kanban_tasks);
  }
}
