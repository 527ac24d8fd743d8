/*
 * Declares the typed binding for the item_grouped_day layout. It exposes the day RecyclerView and
 * the root container as final fields, and offers static factories to inflate the layout or wrap an
 * existing view. Every factory passes R.layout.item_grouped_day to ViewDataBinding, which creates
 * ItemGroupedDayBindingImpl. The overloads without a component use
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

public abstract class ItemGroupedDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewComponent dayRV;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Called only by the subclass, with the views cast from its bindings array; the RecyclerView
   * comes first, then the root.
   */
  protected ItemGroupedDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewComponent dayRV, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayRV = dayRV;
    this.parent = parent;
  }

  /**
   * Use attachToRoot false when a RecyclerView adapter will add the row itself.
   */
  @NonNull
  public static ItemGroupedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to the base class for binding adapter lookup; null is accepted.
   */
  @NonNull
  @Deprecated
  public static ItemGroupedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupedDayBinding>inflateInternal(inflater, R.layout.item_grouped_day, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the root gets no layout parameters until it is attached.
   */
  @NonNull
  public static ItemGroupedDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return an unattached view.
    return ViewDataBinding.<ItemGroupedDayBinding>inflateInternal(inflater, R.layout.item_grouped_day, null, false, component);
  }

  /**
   * Wraps a view inflated from item_grouped_day; the base bind checks the layout id.
   */
  public static ItemGroupedDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupedDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id selects ItemGroupedDayBindingImpl.
    return (ItemGroupedDayBinding)bind(component, view, R.layout.item_grouped_day);
  }
}
