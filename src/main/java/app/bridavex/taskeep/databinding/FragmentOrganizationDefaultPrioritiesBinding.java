/*
 * Declares the typed binding for the organization default-priorities layout, holding seven view
 * references in public final fields. Static factories either inflate
 * fragment_organization_default_priorities or bind to a view already inflated from it. The
 * factories without a component argument read DataBindingUtil's default component and forward to
 * their deprecated overloads, which call inflateInternal or bind with the layout id and cast the
 * result to this type. A subclass fills the fields once through the protected constructor, so
 * callers reach views such as itemsRV or addButton directly, without finding them by id.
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

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentOrganizationDefaultPrioritiesBinding extends ViewDataBinding {
  public final AddNewItemComponent addButton;

  public final AppBarLayoutComponent appBar;

  public final ConstraintLayoutComponent detailParent;

  public final RecyclerViewComponent itemsRV;

  public final ConstraintLayoutComponent loadingParent;

  public final NestedScrollViewComponent nestedParent;

  public final ConstraintLayoutComponent parent;

  /**
   * The seven view arguments follow field-name order. detailParent, loadingParent and parent all
   * take ConstraintLayoutComponent, so the compiler will not catch them being swapped.
   */
  protected FragmentOrganizationDefaultPrioritiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddNewItemComponent addButton, AppBarLayoutComponent appBar,
      ConstraintLayoutComponent detailParent, RecyclerViewComponent itemsRV,
      ConstraintLayoutComponent loadingParent, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appBar = appBar;
    this.detailParent = detailParent;
    this.itemsRV = itemsRV;
    this.loadingParent = loadingParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentOrganizationDefaultPrioritiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationDefaultPrioritiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the new view to root; false with a non-null root applies only root's
    // layout parameters.
    return ViewDataBinding.<FragmentOrganizationDefaultPrioritiesBinding>inflateInternal(inflater, R.layout.fragment_organization_default_priorities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationDefaultPrioritiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationDefaultPrioritiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving attaching the view to the caller.
    return ViewDataBinding.<FragmentOrganizationDefaultPrioritiesBinding>inflateInternal(inflater, R.layout.fragment_organization_default_priorities, null, false, component);
  }

  public static FragmentOrganizationDefaultPrioritiesBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationDefaultPrioritiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class from the layout id, and the cast expects the view to come from
    // fragment_organization_default_priorities.
    return (FragmentOrganizationDefaultPrioritiesBinding)bind(component, view, R.layout.fragment_organization_default_priorities);
  }
}
