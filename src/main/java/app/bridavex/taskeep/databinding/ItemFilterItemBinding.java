/*
 * Declares the typed binding for the item_filter_item layout. It exposes the filtered item editor
 * and the root container as final fields, and offers static factories that inflate the layout or
 * wrap an existing view. Every factory passes R.layout.item_filter_item to ViewDataBinding, which
 * builds ItemFilterItemBindingImpl. The overloads without a component fill in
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
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;

public abstract class ItemFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithItemComponent filteredItem;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The subclass passes views taken from its mapped bindings array, in this order: the editor
   * first, then the root.
   */
  protected ItemFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithItemComponent filteredItem, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filteredItem = filteredItem;
    this.parent = parent;
  }

  /**
   * attachToRoot false lets a RecyclerView adapter add the row itself while still taking layout
   * parameters from the parent.
   */
  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component reaches binding adapters through the base class; null is accepted.
   */
  @NonNull
  @Deprecated
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterItemBinding>inflateInternal(inflater, R.layout.item_filter_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout parameters stay unset until it is attached.
   */
  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached.
    return ViewDataBinding.<ItemFilterItemBinding>inflateInternal(inflater, R.layout.item_filter_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_filter_item; the layout id check happens in the base
   * bind.
   */
  public static ItemFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the same layout resource picks this binding class.
    return (ItemFilterItemBinding)bind(component, view, R.layout.item_filter_item);
  }
}
