/*
 * Exposes the two views of item_organization: an ItemTwoLineCardComponent and the root
 * ConstraintLayoutComponent. The static inflate overloads resolve the default component when none
 * is given, then inflate R.layout.item_organization through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view that already exists. Both paths return the binding built by the
 * data-binding mapper, which calls the protected constructor to store the views.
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
import ir.bridavex.standardcomponent.view.ItemTwoLineCardComponent;

/**
 * Base binding for the layout of an organization row; it exposes the views that have ids
 * as non-null final fields.
 */
public abstract class ItemOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final ItemTwoLineCardComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The views are taken by type in a fixed order, the card first and the root second.
   * ItemOrganizationBindingImpl passes slot 1 and then slot 0 to match.
   */
  protected ItemOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTwoLineCardComponent detailParent, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.parent = parent;
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload keeps the component typed as Object, and the others end up here.
    return ViewDataBinding.<ItemOrganizationBinding>inflateInternal(inflater, R.layout.item_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrganizationBinding>inflateInternal(inflater, R.layout.item_organization, null, false, component);
  }

  public static ItemOrganizationBinding bind(@NonNull View view) {
    // Resolves the default component, then casts the binding produced for
    // R.layout.item_organization.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrganizationBinding)bind(component, view, R.layout.item_organization);
  }
}
