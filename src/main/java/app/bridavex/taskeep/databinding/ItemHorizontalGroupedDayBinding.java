/*
 * Gives typed access to the item_horizontal_grouped_day layout: its root ConstraintLayoutComponent
 * and a RecyclerViewComponent inside it. A caller inflates the layout through an inflate overload
 * or attaches to an existing view through bind. Each overload without a component argument uses
 * the default component. The overloads that take one are deprecated and lead to the same
 * inflateInternal or bind call with R.layout.item_horizontal_grouped_day.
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

public abstract class ItemHorizontalGroupedDayBinding extends ViewDataBinding {
  /**
   * The RecyclerViewComponent with id dayRV, located once when the binding is built.
   */
  @NonNull
  public final RecyclerViewComponent dayRV;

  /**
   * The layout's root view itself, exposed so callers can reach the outer container directly.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Subclasses pass the located views here; the fields are final, so they cannot be swapped after
   * construction.
   */
  protected ItemHorizontalGroupedDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewComponent dayRV, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayRV = dayRV;
    this.parent = parent;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; with false, root can still be
   * passed to inform the inflated view's layout.
   */
  @NonNull
  public static ItemHorizontalGroupedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because of the explicit component, but still the common path for the three-argument
   * overload.
   */
  @NonNull
  @Deprecated
  public static ItemHorizontalGroupedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalGroupedDayBinding>inflateInternal(inflater, R.layout.item_horizontal_grouped_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalGroupedDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment: the returned view is free until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemHorizontalGroupedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalGroupedDayBinding>inflateInternal(inflater, R.layout.item_horizontal_grouped_day, null, false, component);
  }

  /**
   * Expects a view inflated from item_horizontal_grouped_day; the cast below relies on that.
   */
  public static ItemHorizontalGroupedDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalGroupedDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHorizontalGroupedDayBinding)bind(component, view, R.layout.item_horizontal_grouped_day);
  }
}
