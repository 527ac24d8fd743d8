/*
 * Declares typed access to the three views of item_bottom_navigation_item: a
 * BottomNavigationItemComponent, a TextViewComponent and a ConstraintLayoutComponent. Static
 * methods inflate that layout or bind to an inflated copy. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_bottom_navigation_item. Both bind paths end
 * in the base bind with the same id, defaulting the component through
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

import ir.bridavex.standardcomponent.view.BottomNavigationItemComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Cannot be built directly; a subclass passes the three views to the protected constructor.
 */
public abstract class ItemBottomNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewComponent comingSoonText;

  @NonNull
  public final BottomNavigationItemComponent itemComponent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Assigns each view parameter to the field of the same name, with no checks.
   */
  protected ItemBottomNavigationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewComponent comingSoonText,
      BottomNavigationItemComponent itemComponent, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingSoonText = comingSoonText;
    this.itemComponent = itemComponent;
    this.parent = parent;
  }

  /**
   * With attachToRoot true, the new view is added to root as well as returned inside the binding.
   */
  @NonNull
  public static ItemBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBottomNavigationItemBinding)ViewDataBinding.<ItemBottomNavigationItemBinding>inflateInternal(inflater, R.layout.item_bottom_navigation_item, root, attachToRoot, component);
  }

  /**
   * Delegates to the component overload below, which inflates with a null parent and false.
   */
  @NonNull
  public static ItemBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBottomNavigationItemBinding)ViewDataBinding.<ItemBottomNavigationItemBinding>inflateInternal(inflater, R.layout.item_bottom_navigation_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static ItemBottomNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomNavigationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the base bind to return a binding for item_bottom_navigation_item.
    return (ItemBottomNavigationItemBinding)bind(component, view, R.layout.item_bottom_navigation_item);
  }
}
