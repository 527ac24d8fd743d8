/*
 * Gives typed access to the views of the fragment_traffic_settings layout through the AndroidX
 * data binding base class. The static inflate and bind methods inflate the layout or attach to an
 * existing view, and the library returns a concrete subclass that fills every final field through
 * the protected constructor. The views form four sections: withoutRestriction, withApplication,
 * withIp and withLocation. Each section has a switch row with title and description texts and a
 * second row below a divider. In three sections that second row is an item list with an add-new
 * control; the withoutRestriction section has a members button instead. The fields are set once at
 * construction and never reassigned, so callers read them directly after inflating.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.SwitchComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract, so a caller never constructs it directly; the layout id passed to inflateInternal and
 * bind decides which concrete subclass the library returns. Each public field is final and is set
 * only in the constructor.
 */
public abstract class FragmentTrafficSettingsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * App bar at the top of the screen, outside the scrolling content.
   */
  @NonNull
  public final AppBarLayoutComponent appbar;

  /**
   * Container inside nestedParent that holds the header and all four settings sections.
   */
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  /**
   * divider1 through divider4 are top-level separators, one placed before each of the four
   * sections, as the slot order in the Impl map shows.
   */
  @NonNull
  public final DividerComponent divider1;

  @NonNull
  public final DividerComponent divider2;

  @NonNull
  public final DividerComponent divider3;

  @NonNull
  public final DividerComponent divider4;

  /**
   * Loading container; it is separate from nestedParent, so code can show or hide it without
   * touching the sections.
   */
  @NonNull
  public final RelativeLayoutComponent loadingParent;

  @NonNull
  public final HeaderSectionComponent mainHeaderSection;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Root view of the layout; the Impl fills it from slot 0 of the bindings array, the slot used
   * for the root itself.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The withApplication fields follow one pattern: the section parent, a switch row (parent, title
   * parent, title and description text, switch), a divider, then an items row (parent, title
   * parent, title and description text, list, add-new control).
   */
  @NonNull
  public final DividerComponent withApplicationDivider1;

  @NonNull
  public final AddNewItemComponent withApplicationItemsAddNewButton;

  @NonNull
  public final TextViewComponent withApplicationItemsDescText;

  @NonNull
  public final ConstraintLayoutComponent withApplicationItemsParent;

  /**
   * List of entries for the application section; nothing in this class sets an adapter or layout
   * manager, so the caller must supply them.
   */
  @NonNull
  public final RecyclerViewComponent withApplicationItemsRV;

  @NonNull
  public final ConstraintLayoutComponent withApplicationItemsTitleParent;

  @NonNull
  public final TextViewComponent withApplicationItemsTitleText;

  @NonNull
  public final ConstraintLayoutComponent withApplicationParent;

  @NonNull
  public final SwitchComponent withApplicationSwitch;

  @NonNull
  public final TextViewComponent withApplicationSwitchDescText;

  @NonNull
  public final ConstraintLayoutComponent withApplicationSwitchParent;

  @NonNull
  public final ConstraintLayoutComponent withApplicationSwitchTitleParent;

  @NonNull
  public final TextViewComponent withApplicationSwitchTitleText;

  /**
   * The withIp fields mirror the withApplication group one for one. Code that handles both
   * sections can treat them alike, and a new field in one group usually needs its twin in the
   * other.
   */
  @NonNull
  public final DividerComponent withIpDivider1;

  @NonNull
  public final AddNewItemComponent withIpItemsAddNewButton;

  @NonNull
  public final TextViewComponent withIpItemsDescText;

  @NonNull
  public final ConstraintLayoutComponent withIpItemsParent;

  @NonNull
  public final RecyclerViewComponent withIpItemsRV;

  @NonNull
  public final ConstraintLayoutComponent withIpItemsTitleParent;

  @NonNull
  public final TextViewComponent withIpItemsTitleText;

  @NonNull
  public final ConstraintLayoutComponent withIpParent;

  @NonNull
  public final SwitchComponent withIpSwitch;

  @NonNull
  public final TextViewComponent withIpSwitchDescText;

  @NonNull
  public final ConstraintLayoutComponent withIpSwitchParent;

  @NonNull
  public final ConstraintLayoutComponent withIpSwitchTitleParent;

  @NonNull
  public final TextViewComponent withIpSwitchTitleText;

  /**
   * The withLocation fields follow the same switch-row, divider, items-row layout as the
   * withApplication and withIp groups.
   */
  @NonNull
  public final DividerComponent withLocationDivider1;

  @NonNull
  public final AddNewItemComponent withLocationItemsAddNewButton;

  @NonNull
  public final TextViewComponent withLocationItemsDescText;

  @NonNull
  public final ConstraintLayoutComponent withLocationItemsParent;

  @NonNull
  public final RecyclerViewComponent withLocationItemsRV;

  @NonNull
  public final ConstraintLayoutComponent withLocationItemsTitleParent;

  @NonNull
  public final TextViewComponent withLocationItemsTitleText;

  @NonNull
  public final ConstraintLayoutComponent withLocationParent;

  @NonNull
  public final SwitchComponent withLocationSwitch;

  @NonNull
  public final TextViewComponent withLocationSwitchDescText;

  @NonNull
  public final ConstraintLayoutComponent withLocationSwitchParent;

  @NonNull
  public final ConstraintLayoutComponent withLocationSwitchTitleParent;

  @NonNull
  public final TextViewComponent withLocationSwitchTitleText;

  /**
   * The withoutRestriction group differs from the others: its second row holds a "members" title,
   * a description and a plain button, with no list or add-new control.
   */
  @NonNull
  public final DividerComponent withoutRestrictionDivider1;

  /**
   * A ButtonComponent rather than an AddNewItemComponent, so click handling here differs from the
   * three add-new controls.
   */
  @NonNull
  public final ButtonComponent withoutRestrictionMembersButton;

  @NonNull
  public final TextViewComponent withoutRestrictionMembersDescText;

  @NonNull
  public final ConstraintLayoutComponent withoutRestrictionMembersParent;

  @NonNull
  public final ConstraintLayoutComponent withoutRestrictionMembersTitleParent;

  @NonNull
  public final TextViewComponent withoutRestrictionMembersTitleText;

  @NonNull
  public final ConstraintLayoutComponent withoutRestrictionParent;

  @NonNull
  public final SwitchComponent withoutRestrictionSwitch;

  @NonNull
  public final TextViewComponent withoutRestrictionSwitchDescText;

  @NonNull
  public final ConstraintLayoutComponent withoutRestrictionSwitchParent;

  @NonNull
  public final ConstraintLayoutComponent withoutRestrictionSwitchTitleParent;

  @NonNull
  public final TextViewComponent withoutRestrictionSwitchTitleText;

  /**
   * Receives the views already resolved by the subclass, in the same order as the fields. Adding
   * or removing a view means changing this signature, the field list and the subclass's argument
   * list together, or the wrong view ends up in a field.
   */
  protected FragmentTrafficSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar, ConstraintLayoutComponent detailParent,
      DividerComponent divider1, DividerComponent divider2, DividerComponent divider3,
      DividerComponent divider4, RelativeLayoutComponent loadingParent,
      HeaderSectionComponent mainHeaderSection, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, DividerComponent withApplicationDivider1,
      AddNewItemComponent withApplicationItemsAddNewButton,
      TextViewComponent withApplicationItemsDescText,
      ConstraintLayoutComponent withApplicationItemsParent,
      RecyclerViewComponent withApplicationItemsRV,
      ConstraintLayoutComponent withApplicationItemsTitleParent,
      TextViewComponent withApplicationItemsTitleText,
      ConstraintLayoutComponent withApplicationParent, SwitchComponent withApplicationSwitch,
      TextViewComponent withApplicationSwitchDescText,
      ConstraintLayoutComponent withApplicationSwitchParent,
      ConstraintLayoutComponent withApplicationSwitchTitleParent,
      TextViewComponent withApplicationSwitchTitleText, DividerComponent withIpDivider1,
      AddNewItemComponent withIpItemsAddNewButton, TextViewComponent withIpItemsDescText,
      ConstraintLayoutComponent withIpItemsParent, RecyclerViewComponent withIpItemsRV,
      ConstraintLayoutComponent withIpItemsTitleParent, TextViewComponent withIpItemsTitleText,
      ConstraintLayoutComponent withIpParent, SwitchComponent withIpSwitch,
      TextViewComponent withIpSwitchDescText, ConstraintLayoutComponent withIpSwitchParent,
      ConstraintLayoutComponent withIpSwitchTitleParent, TextViewComponent withIpSwitchTitleText,
      DividerComponent withLocationDivider1,
      AddNewItemComponent withLocationItemsAddNewButton,
      TextViewComponent withLocationItemsDescText,
      ConstraintLayoutComponent withLocationItemsParent,
      RecyclerViewComponent withLocationItemsRV,
      ConstraintLayoutComponent withLocationItemsTitleParent,
      TextViewComponent withLocationItemsTitleText, ConstraintLayoutComponent withLocationParent,
      SwitchComponent withLocationSwitch, TextViewComponent withLocationSwitchDescText,
      ConstraintLayoutComponent withLocationSwitchParent,
      ConstraintLayoutComponent withLocationSwitchTitleParent,
      TextViewComponent withLocationSwitchTitleText, DividerComponent withoutRestrictionDivider1,
      ButtonComponent withoutRestrictionMembersButton,
      TextViewComponent withoutRestrictionMembersDescText,
      ConstraintLayoutComponent withoutRestrictionMembersParent,
      ConstraintLayoutComponent withoutRestrictionMembersTitleParent,
      TextViewComponent withoutRestrictionMembersTitleText,
      ConstraintLayoutComponent withoutRestrictionParent, SwitchComponent withoutRestrictionSwitch,
      TextViewComponent withoutRestrictionSwitchDescText,
      ConstraintLayoutComponent withoutRestrictionSwitchParent,
      ConstraintLayoutComponent withoutRestrictionSwitchTitleParent,
      TextViewComponent withoutRestrictionSwitchTitleText) {
    // Passes the binding component, root and observable-field count to ViewDataBinding first, so
    // the base state exists before any field is read.
    super(_bindingComponent, _root, _localFieldCount);
    // Copies every view reference into its final field; no field is checked or computed here.
    this.appbar = appbar;
    this.detailParent = detailParent;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.loadingParent = loadingParent;
    this.mainHeaderSection = mainHeaderSection;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.withApplicationDivider1 = withApplicationDivider1;
    this.withApplicationItemsAddNewButton = withApplicationItemsAddNewButton;
    this.withApplicationItemsDescText = withApplicationItemsDescText;
    this.withApplicationItemsParent = withApplicationItemsParent;
    this.withApplicationItemsRV = withApplicationItemsRV;
    this.withApplicationItemsTitleParent = withApplicationItemsTitleParent;
    this.withApplicationItemsTitleText = withApplicationItemsTitleText;
    this.withApplicationParent = withApplicationParent;
    this.withApplicationSwitch = withApplicationSwitch;
    this.withApplicationSwitchDescText = withApplicationSwitchDescText;
    this.withApplicationSwitchParent = withApplicationSwitchParent;
    this.withApplicationSwitchTitleParent = withApplicationSwitchTitleParent;
    this.withApplicationSwitchTitleText = withApplicationSwitchTitleText;
    this.withIpDivider1 = withIpDivider1;
    this.withIpItemsAddNewButton = withIpItemsAddNewButton;
    this.withIpItemsDescText = withIpItemsDescText;
    this.withIpItemsParent = withIpItemsParent;
    this.withIpItemsRV = withIpItemsRV;
    this.withIpItemsTitleParent = withIpItemsTitleParent;
    this.withIpItemsTitleText = withIpItemsTitleText;
    this.withIpParent = withIpParent;
    this.withIpSwitch = withIpSwitch;
    this.withIpSwitchDescText = withIpSwitchDescText;
    this.withIpSwitchParent = withIpSwitchParent;
    this.withIpSwitchTitleParent = withIpSwitchTitleParent;
    this.withIpSwitchTitleText = withIpSwitchTitleText;
    this.withLocationDivider1 = withLocationDivider1;
    this.withLocationItemsAddNewButton = withLocationItemsAddNewButton;
    this.withLocationItemsDescText = withLocationItemsDescText;
    this.withLocationItemsParent = withLocationItemsParent;
    this.withLocationItemsRV = withLocationItemsRV;
    this.withLocationItemsTitleParent = withLocationItemsTitleParent;
    this.withLocationItemsTitleText = withLocationItemsTitleText;
    this.withLocationParent = withLocationParent;
    this.withLocationSwitch = withLocationSwitch;
    this.withLocationSwitchDescText = withLocationSwitchDescText;
    this.withLocationSwitchParent = withLocationSwitchParent;
    this.withLocationSwitchTitleParent = withLocationSwitchTitleParent;
    this.withLocationSwitchTitleText = withLocationSwitchTitleText;
    this.withoutRestrictionDivider1 = withoutRestrictionDivider1;
    this.withoutRestrictionMembersButton = withoutRestrictionMembersButton;
    this.withoutRestrictionMembersDescText = withoutRestrictionMembersDescText;
    this.withoutRestrictionMembersParent = withoutRestrictionMembersParent;
    this.withoutRestrictionMembersTitleParent = withoutRestrictionMembersTitleParent;
    this.withoutRestrictionMembersTitleText = withoutRestrictionMembersTitleText;
    this.withoutRestrictionParent = withoutRestrictionParent;
    this.withoutRestrictionSwitch = withoutRestrictionSwitch;
    this.withoutRestrictionSwitchDescText = withoutRestrictionSwitchDescText;
    this.withoutRestrictionSwitchParent = withoutRestrictionSwitchParent;
    this.withoutRestrictionSwitchTitleParent = withoutRestrictionSwitchTitleParent;
    this.withoutRestrictionSwitchTitleText = withoutRestrictionSwitchTitleText;
  }

  /**
   * Inflates the layout under an optional parent with the default binding component, for use in a
   * fragment's view creation where root is the container.
   */
  @NonNull
  public static FragmentTrafficSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component DataBindingUtil holds globally,
    // so all bindings share one component setting.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the non-deprecated overloads pass the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentTrafficSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_traffic_settings and builds the binding; when
    // attachToRoot is true, the inflated view is added to root.
    return androidx.databinding.ViewDataBinding.<FragmentTrafficSettingsBinding>inflateInternal(inflater, R.layout.fragment_traffic_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for uses such as dialogs where no container exists yet.
   */
  @NonNull
  public static FragmentTrafficSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which passes null as the parent and false for
    // attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentTrafficSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores attachToRoot and does not resolve the root's
    // layout params against a parent, so the caller must size or attach the returned root.
    return androidx.databinding.ViewDataBinding.<FragmentTrafficSettingsBinding>inflateInternal(inflater, R.layout.fragment_traffic_settings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example one produced outside data
   * binding, with the default binding component.
   */
  public static FragmentTrafficSettingsBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind so both paths reach the same library call.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of bind, deprecated like the other component overloads.
   */
  @Deprecated
  public static FragmentTrafficSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up or creates the binding for fragment_traffic_settings and returns
    // the base type, so the cast narrows it to this class.
    return (FragmentTrafficSettingsBinding)bind(component, view, R.layout.fragment_traffic_settings);
  }
}
