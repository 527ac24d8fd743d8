/*
 * Wraps the item_item_selector layout and exposes its single ItemTwoLineFullWidthComponent child.
 * The static inflate overloads inflate the layout, and bind wraps an existing root view. Both go
 * through ViewDataBinding, which creates the concrete subclass and passes the child view to the
 * constructor. The root view is not exposed as a field here.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;

public abstract class ItemItemSelectorBinding extends ViewDataBinding {
  /**
   * The one view this binding exposes. It is a child of the root, not the root.
   */
  @NonNull
  public final ItemTwoLineFullWidthComponent itemTwoLineComponent;

  /**
   * Stores the only view field once. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ItemItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTwoLineFullWidthComponent itemTwoLineComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTwoLineComponent = itemTwoLineComponent;
  }

  @NonNull
  public static ItemItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, which may be null. attachToRoot controls
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_item_selector and returns it typed as
    // ItemItemSelectorBinding.
    return ViewDataBinding.<ItemItemSelectorBinding>inflateInternal(inflater, R.layout.item_item_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no container layout params apply.
    return ViewDataBinding.<ItemItemSelectorBinding>inflateInternal(inflater, R.layout.item_item_selector, null, false, component);
  }

  public static ItemItemSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of item_item_selector, because the cast depends on that
    // layout.
    return (ItemItemSelectorBinding)bind(component, view, R.layout.item_item_selector);
  }
}
