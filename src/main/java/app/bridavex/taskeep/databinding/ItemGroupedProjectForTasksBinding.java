/*
 * Provides typed fields for the five views of item_grouped_project_for_tasks and static factories
 * that inflate or bind that layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that does the
 * work, so both paths return the same kind of binding. A subclass constructor fills the fields
 * once.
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
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

/**
 * Cannot be created directly; use inflate on a LayoutInflater, or bind on an existing view of this
 * layout.
 */
public abstract class ItemGroupedProjectForTasksBinding extends ViewDataBinding {
  /**
   * All five fields are final and NonNull, and only the constructor below sets them.
   */
  @NonNull
  public final HeaderSectionComponent headerSection;

  @NonNull
  public final ConstraintLayoutComponent headerSectionParent;

  @NonNull
  public final IconOnlyButtonComponent menuIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final RecyclerViewComponent projectsRV;

  /**
   * Passes the binding component, root and local field count to the base class first, then stores
   * the views in the order given.
   */
  protected ItemGroupedProjectForTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderSectionComponent headerSection,
      ConstraintLayoutComponent headerSectionParent, IconOnlyButtonComponent menuIcon,
      ConstraintLayoutComponent parent, RecyclerViewComponent projectsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.headerSectionParent = headerSectionParent;
    this.menuIcon = menuIcon;
    this.parent = parent;
    this.projectsRV = projectsRV;
  }

  /**
   * Returns a binding whose root is attached to root when attachToRoot is true.
   */
  @NonNull
  public static ItemGroupedProjectForTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedProjectForTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what ties the binding to item_grouped_project_for_tasks.
    return ViewDataBinding.<ItemGroupedProjectForTasksBinding>inflateInternal(inflater, R.layout.item_grouped_project_for_tasks, root, attachToRoot, component);
  }

  /**
   * Standalone inflation, with no parent view and no attachment.
   */
  @NonNull
  public static ItemGroupedProjectForTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedProjectForTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupedProjectForTasksBinding>inflateInternal(inflater, R.layout.item_grouped_project_for_tasks, null, false, component);
  }

  /**
   * Reuses an already inflated view instead of creating one, with the default component.
   */
  public static ItemGroupedProjectForTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupedProjectForTasksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the base result, and the cast narrows it to this type.
    return (ItemGroupedProjectForTasksBinding)bind(component, view, R.layout.item_grouped_project_for_tasks);
  }
}
