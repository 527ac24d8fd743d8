/*
 * Declares the typed binding for the organization access layout: three public final view
 * references plus static factories that inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and delegates to its deprecated twin. That twin passes R.layout.fragment_organization_access to
 * inflateInternal or bind. FragmentOrganizationAccessBindingImpl in this package is a subclass
 * that supplies the views through the protected constructor.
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

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentOrganizationAccessBinding extends ViewDataBinding {
  public final AppBarLayoutComponent appBar;

  public final RecyclerViewComponent itemsRV;

  public final ConstraintLayoutComponent parent;

  /**
   * Views arrive in the order appBar, itemsRV, parent, and the subclass passes slots 1, 2 and 0 of
   * its lookup array in that order. Swapping arguments would put the wrong view in a field or fail
   * the cast.
   */
  protected FragmentOrganizationAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appBar, RecyclerViewComponent itemsRV,
      ConstraintLayoutComponent parent) {
    // _localFieldCount is how many observable fields the superclass tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.itemsRV = itemsRV;
    this.parent = parent;
  }

  @NonNull
  public static FragmentOrganizationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentOrganizationAccessBinding>inflateInternal(inflater, R.layout.fragment_organization_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view in a container
    // itself.
    return ViewDataBinding.<FragmentOrganizationAccessBinding>inflateInternal(inflater, R.layout.fragment_organization_access, null, false, component);
  }

  public static FragmentOrganizationAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationAccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build for view, and the cast expects it to
    // be this one.
    return (FragmentOrganizationAccessBinding)bind(component, view, R.layout.fragment_organization_access);
  }
}
