/*
 * Holds typed references to the views of the organization statuses setting layout and offers
 * static ways to obtain them. The static inflate and bind methods go through ViewDataBinding,
 * which inflates or walks the layout and returns an instance of a concrete subclass. That
 * subclass's call to the protected constructor stores each view in a final field, so every
 * reference is fixed for the life of the binding. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * The class is abstract, so an instance exists only as a subclass that supplies every view through
 * the constructor; callers obtain one through the static factories below.
 */
@SuppressWarnings("all")
public abstract class FragmentOrganizationStatusesSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  /**
   * The two status rows mirror each other: each has a button container plus left and right icons,
   * a title, a value title and a description, with prefixes check and uncheck.
   */
  @NonNull
  public final ConstraintLayoutComponent changeStatusWhenCheckedParent;

  @NonNull
  public final ConstraintLayoutComponent changeStatusWhenUncheckedParent;

  @NonNull
  public final ConstraintLayoutComponent checkStatusButton;

  @NonNull
  public final TextViewComponent checkStatusDesc;

  @NonNull
  public final AppCompatImageView checkStatusLeftIcon;

  @NonNull
  public final AppCompatImageView checkStatusRightIcon;

  @NonNull
  public final TextViewComponent checkStatusTitle;

  @NonNull
  public final TextViewComponent checkStatusValueTitle;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final HeaderSectionComponent headerSection;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent uncheckStatusButton;

  @NonNull
  public final TextViewComponent uncheckStatusDesc;

  @NonNull
  public final AppCompatImageView uncheckStatusLeftIcon;

  @NonNull
  public final AppCompatImageView uncheckStatusRightIcon;

  @NonNull
  public final TextViewComponent uncheckStatusTitle;

  @NonNull
  public final TextViewComponent uncheckStatusValueTitle;

  /**
   * Parameters come in the same order as the fields are declared, and each is stored as given
   * without checks, so a subclass must pass non-null views to honour the NonNull annotations;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentOrganizationStatusesSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar,
      ConstraintLayoutComponent changeStatusWhenCheckedParent,
      ConstraintLayoutComponent changeStatusWhenUncheckedParent,
      ConstraintLayoutComponent checkStatusButton, TextViewComponent checkStatusDesc,
      AppCompatImageView checkStatusLeftIcon, AppCompatImageView checkStatusRightIcon,
      TextViewComponent checkStatusTitle, TextViewComponent checkStatusValueTitle,
      ConstraintLayoutComponent detailParent, HeaderSectionComponent headerSection,
      ConstraintLayoutComponent loadingParent, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, ConstraintLayoutComponent uncheckStatusButton,
      TextViewComponent uncheckStatusDesc, AppCompatImageView uncheckStatusLeftIcon,
      AppCompatImageView uncheckStatusRightIcon, TextViewComponent uncheckStatusTitle,
      TextViewComponent uncheckStatusValueTitle) {
    // Java requires this call to come first, so the base class records the component and root
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.changeStatusWhenCheckedParent = changeStatusWhenCheckedParent;
    this.changeStatusWhenUncheckedParent = changeStatusWhenUncheckedParent;
    this.checkStatusButton = checkStatusButton;
    this.checkStatusDesc = checkStatusDesc;
    this.checkStatusLeftIcon = checkStatusLeftIcon;
    this.checkStatusRightIcon = checkStatusRightIcon;
    this.checkStatusTitle = checkStatusTitle;
    this.checkStatusValueTitle = checkStatusValueTitle;
    this.detailParent = detailParent;
    this.headerSection = headerSection;
    this.loadingParent = loadingParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.uncheckStatusButton = uncheckStatusButton;
    this.uncheckStatusDesc = uncheckStatusDesc;
    this.uncheckStatusLeftIcon = uncheckStatusLeftIcon;
    this.uncheckStatusRightIcon = uncheckStatusRightIcon;
    this.uncheckStatusTitle = uncheckStatusTitle;
    this.uncheckStatusValueTitle = uncheckStatusValueTitle;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and uses the default component
   * in place of an explicit one.
   */
  @NonNull
  public static FragmentOrganizationStatusesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationStatusesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_organization_statuses_setting and returns the
    // binding for it; the cast assumes that layout maps to this type and throws ClassCastException
    // otherwise.
    return (FragmentOrganizationStatusesSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_organization_statuses_setting, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached, so any layout params the layout's root
   * would take from a parent are not applied.
   */
  @NonNull
  public static FragmentOrganizationStatusesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationStatusesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, matching the detached behaviour of the
    // overload above.
    return (FragmentOrganizationStatusesSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_organization_statuses_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; unlike
   * inflate, the return type carries no NonNull annotation.
   */
  public static FragmentOrganizationStatusesSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationStatusesSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's static bind so it can map the existing view tree,
    // then casts the result to this type.
    return (FragmentOrganizationStatusesSettingBinding)bind(component, view, R.layout.fragment_organization_statuses_setting);
  }
}
