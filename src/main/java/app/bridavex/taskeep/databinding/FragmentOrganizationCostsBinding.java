/*
 * Declares the typed binding for the organization costs layout: seven view references held in
 * public final fields. Static factories either inflate fragment_organization_costs or bind to a
 * view already inflated from it. Each factory without a component argument obtains
 * DataBindingUtil's default component and delegates to the deprecated overload of the same shape,
 * which calls inflateInternal or bind with the layout id. FragmentOrganizationCostsBindingImpl in
 * this package is a subclass that supplies the views through the protected constructor.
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

public abstract class FragmentOrganizationCostsBinding extends ViewDataBinding {
  public final AddNewItemComponent addButton;

  public final AppBarLayoutComponent appBar;

  public final ConstraintLayoutComponent detailParent;

  public final RecyclerViewComponent itemsRV;

  public final ConstraintLayoutComponent loadingParent;

  public final NestedScrollViewComponent nestedParent;

  public final ConstraintLayoutComponent parent;

  /**
   * Parameters are ordered by field name. detailParent, loadingParent and parent share one type,
   * so a swapped argument still compiles but points a field at the wrong view.
   */
  protected FragmentOrganizationCostsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddNewItemComponent addButton, AppBarLayoutComponent appBar,
      ConstraintLayoutComponent detailParent, RecyclerViewComponent itemsRV,
      ConstraintLayoutComponent loadingParent, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent) {
    // The subclass passes 0 for _localFieldCount, so the superclass observes no fields.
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
  public static FragmentOrganizationCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false with a non-null root uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentOrganizationCostsBinding>inflateInternal(inflater, R.layout.fragment_organization_costs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationCostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned view itself.
    return ViewDataBinding.<FragmentOrganizationCostsBinding>inflateInternal(inflater, R.layout.fragment_organization_costs, null, false, component);
  }

  public static FragmentOrganizationCostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationCostsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class bind builds, and the cast assumes view came from
    // fragment_organization_costs.
    return (FragmentOrganizationCostsBinding)bind(component, view, R.layout.fragment_organization_costs);
  }
}
