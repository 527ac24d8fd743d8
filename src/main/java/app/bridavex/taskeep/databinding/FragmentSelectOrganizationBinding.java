/*
 * Defines the typed view holder for the organization-selection screen, keeping a final reference
 * to each view that R.layout.fragment_select_organization exposes. Static inflate and bind methods
 * either create a binding for that layout or attach one to an existing view. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * call inflateInternal or the base bind with the layout id. A concrete subclass supplies every
 * view through the protected constructor, and the references stay fixed for the life of the
 * binding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineCardComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.ToolbarComponent;

/**
 * Abstract, so callers obtain instances only through the static factories below, which return a
 * subclass for this layout.
 */
public abstract class FragmentSelectOrganizationBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and assigned once in the constructor, so callers can use it
   * without checks after inflation.
   */
  @NonNull
  public final AppBarLayoutComponent appbar;

  /**
   * A plain Material AppBarLayout, separate from the appbar component above; the two are distinct
   * views.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ExtendedFloatingActionButton createNewOrganizationButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final LinearLayoutComponent invitedOrganizationParent;

  @NonNull
  public final RecyclerViewComponent invitedOrganizationRV;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final HeaderSectionComponent organizationHeader;

  @NonNull
  public final RecyclerViewComponent organizationRV;

  @NonNull
  public final CoordinatorLayoutComponent parent;

  @NonNull
  public final ItemTwoLineCardComponent personalProjectItem;

  @NonNull
  public final ToolbarComponent toolbar;

  @NonNull
  public final LinearLayoutComponent toolbarDetailParent;

  /**
   * Views arrive in alphabetical parameter order, and the subclass must match that order position
   * by position. Several parameters share a type, such as the two RecyclerViewComponent and two
   * LinearLayoutComponent ones, so swapping them would still compile but bind the wrong view.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentSelectOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar, AppBarLayout appbarLayout,
      CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ExtendedFloatingActionButton createNewOrganizationButton,
      ConstraintLayoutComponent detailParent, LinearLayoutComponent invitedOrganizationParent,
      RecyclerViewComponent invitedOrganizationRV, ConstraintLayoutComponent loadingParent,
      NestedScrollViewComponent nestedParent, HeaderSectionComponent organizationHeader,
      RecyclerViewComponent organizationRV, CoordinatorLayoutComponent parent,
      ItemTwoLineCardComponent personalProjectItem, ToolbarComponent toolbar,
      LinearLayoutComponent toolbarDetailParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.createNewOrganizationButton = createNewOrganizationButton;
    this.detailParent = detailParent;
    this.invitedOrganizationParent = invitedOrganizationParent;
    this.invitedOrganizationRV = invitedOrganizationRV;
    this.loadingParent = loadingParent;
    this.nestedParent = nestedParent;
    this.organizationHeader = organizationHeader;
    this.organizationRV = organizationRV;
    this.parent = parent;
    this.personalProjectItem = personalProjectItem;
    this.toolbar = toolbar;
    this.toolbarDetailParent = toolbarDetailParent;
  }

  /**
   * Passing a parent with attachToRoot false lets the parent supply layout params without adding
   * the view to it.
   */
  @NonNull
  public static FragmentSelectOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given component and returns its binding,
    // cast to this type.
    return (FragmentSelectOrganizationBinding)ViewDataBinding.<FragmentSelectOrganizationBinding>inflateInternal(inflater, R.layout.fragment_select_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not applied until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, matching the no-parent overload above.
    return (FragmentSelectOrganizationBinding)ViewDataBinding.<FragmentSelectOrganizationBinding>inflateInternal(inflater, R.layout.fragment_select_organization, null, false, component);
  }

  @NonNull
  public static FragmentSelectOrganizationBinding bind(@NonNull View view) {
    // Attaches to a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view.
    return (FragmentSelectOrganizationBinding)bind(component, view, R.layout.fragment_select_organization);
  }
}
