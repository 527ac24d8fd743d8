/*
 * Gives typed access to the item_kanban_category layout: its root ConstraintLayoutComponent and a
 * ButtonComponent. A caller inflates the layout through an inflate overload or binds to an
 * existing view. Each route passes R.layout.item_kanban_category to ViewDataBinding, which returns
 * this binding with both fields set. Overloads without a component argument fill in the default
 * one.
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

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public abstract class ItemKanbanCategoryBinding extends ViewDataBinding {
  /**
   * Button with id kanbanCategoryButton, located once when the binding is built.
   */
  @NonNull
  public final ButtonComponent kanbanCategoryButton;

  /**
   * The layout's root view, exposed directly.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Subclasses pass the button first and the root second, matching the fields' alphabetical order.
   */
  protected ItemKanbanCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonComponent kanbanCategoryButton, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kanbanCategoryButton = kanbanCategoryButton;
    this.parent = parent;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemKanbanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because of the explicit component; it passes R.layout.item_kanban_category to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemKanbanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKanbanCategoryBinding>inflateInternal(inflater, R.layout.item_kanban_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKanbanCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the view itself.
   */
  @NonNull
  @Deprecated
  public static ItemKanbanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKanbanCategoryBinding>inflateInternal(inflater, R.layout.item_kanban_category, null, false, component);
  }

  /**
   * Expects a view inflated from item_kanban_category; the cast below relies on it.
   */
  public static ItemKanbanCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKanbanCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding ViewDataBinding builds or finds for this view, cast to this type.
    return (ItemKanbanCategoryBinding)bind(component, view, R.layout.item_kanban_category);
  }
}
