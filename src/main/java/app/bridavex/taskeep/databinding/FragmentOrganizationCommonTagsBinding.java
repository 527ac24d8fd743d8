/*
 * Declares the typed binding for the organization common-tags layout, exposing seven views as
 * public final fields. Static factories either inflate the layout or bind a view already inflated
 * from it. The overloads without a component argument look up DataBindingUtil's default component
 * and hand off to their deprecated counterparts, which pass
 * R.layout.fragment_organization_common_tags to inflateInternal or bind.
 * FragmentOrganizationCommonTagsBindingImpl in this package extends this class and feeds the
 * protected constructor from its view lookup, so the fields are set once and never change.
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

public abstract class FragmentOrganizationCommonTagsBinding extends ViewDataBinding {
  public final AddNewItemComponent addButton;

  public final AppBarLayoutComponent appBar;

  public final ConstraintLayoutComponent detailParent;

  public final RecyclerViewComponent itemsRV;

  public final ConstraintLayoutComponent loadingParent;

  public final NestedScrollViewComponent nestedParent;

  public final ConstraintLayoutComponent parent;

  /**
   * Arguments come in field-name order (addButton, appBar, detailParent, itemsRV, loadingParent,
   * nestedParent, parent), not layout order. Three of them share the ConstraintLayoutComponent
   * type, so swapping detailParent, loadingParent and parent would compile yet bind the wrong
   * views.
   */
  protected FragmentOrganizationCommonTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddNewItemComponent addButton, AppBarLayoutComponent appBar,
      ConstraintLayoutComponent detailParent, RecyclerViewComponent itemsRV,
      ConstraintLayoutComponent loadingParent, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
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
  public static FragmentOrganizationCommonTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationCommonTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root is used only for layout parameters; when true,
    // the new view is added to root.
    return ViewDataBinding.<FragmentOrganizationCommonTagsBinding>inflateInternal(inflater, R.layout.fragment_organization_common_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationCommonTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationCommonTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<FragmentOrganizationCommonTagsBinding>inflateInternal(inflater, R.layout.fragment_organization_common_tags, null, false, component);
  }

  public static FragmentOrganizationCommonTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationCommonTagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind uses the layout id to choose the binding class for view, and the cast expects this one.
    return (FragmentOrganizationCommonTagsBinding)bind(component, view, R.layout.fragment_organization_common_tags);
  }
}
