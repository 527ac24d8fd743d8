/*
 * Gives typed access to the views of item_live_service: a two-line item with a background, inside
 * a ConstraintLayoutComponent root. Each inflate and bind overload funnels into either
 * ViewDataBinding.inflateInternal or the protected bind with this one layout id. The data-binding
 * library then returns the matching implementation, and the cast result is handed back. The
 * protected constructor only passes the binding component and root up and stores the two views.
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
import ir.bridavex.standardcomponent.view.SecondItemTwoLineWithBgComponent;

/**
 * Binding for R.layout.item_live_service: one running service shown as a two-line item.
 */
public abstract class ItemLiveServiceBinding extends ViewDataBinding {
  @NonNull
  public final SecondItemTwoLineWithBgComponent mainItem;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ItemLiveServiceBindingImpl
   * passes 0 because it observes nothing.
   */
  protected ItemLiveServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, SecondItemTwoLineWithBgComponent mainItem, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainItem = mainItem;
    this.parent = parent;
  }

  @NonNull
  public static ItemLiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveServiceBinding>inflateInternal(inflater, R.layout.item_live_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<ItemLiveServiceBinding>inflateInternal(inflater, R.layout.item_live_service, null, false, component);
  }

  public static ItemLiveServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_live_service.
    return (ItemLiveServiceBinding)bind(component, view, R.layout.item_live_service);
  }
}
