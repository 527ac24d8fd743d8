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
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Binding for the item_organization_cost layout; each field is the view of the same id in that
 * layout, found once when the binding is created.
 */
public abstract class ItemOrganizationCostBinding extends ViewDataBinding {

  @NonNull
  public final TagComponent defaultTag;

  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final IconMenuComponent menuIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent titleParent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Views are handed in already found, so the fields never change afterwards; _localFieldCount is
   * the number of observed fields the subclass tracks.
   */
  protected ItemOrganizationCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagComponent defaultTag, TextViewComponent descText, ConstraintLayoutComponent detailParent,
      IconMenuComponent menuIcon, ConstraintLayoutComponent parent,
      ConstraintLayoutComponent titleParent, TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultTag = defaultTag;
    this.descText = descText;
    this.detailParent = detailParent;
    this.menuIcon = menuIcon;
    this.parent = parent;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot false, root only supplies
   * layout params and the caller must add the view itself.
   */
  @NonNull
  public static ItemOrganizationCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemOrganizationCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties this binding to its layout; inflating any other layout here would not
    // produce this binding type.
    return ViewDataBinding.<ItemOrganizationCostBinding>inflateInternal(inflater, R.layout.item_organization_cost, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemOrganizationCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemOrganizationCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOrganizationCostBinding>inflateInternal(inflater, R.layout.item_organization_cost, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from item_organization_cost; the view must come from that
   * layout.
   */
  public static ItemOrganizationCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this view. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #bind(View) }.
   */
  @Deprecated
  public static ItemOrganizationCostBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout is item_organization_cost.
    return (ItemOrganizationCostBinding)bind(bindingComponent, view, R.layout.item_organization_cost);
  }
}
