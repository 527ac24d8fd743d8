/*
 * Declares the typed binding for fragment_settings. The eight named views are kept in final fields
 * set once by the constructor. The static inflate and bind overloads all go through
 * ViewDataBinding with the fragment_settings layout id, using the default component when the
 * caller passes none.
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
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

/**
 * Binding for R.layout.fragment_settings: the settings page with its theme, language, calendar and logout items.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * The four settings entries (language, calendar type, dark mode, logout) all share the
   * ItemTwoLineFullWidthComponent type.
   */
  @NonNull
  public final ItemTwoLineFullWidthComponent appLanguageItem;

  /**
   * Named appbar here, unlike appBar in the login and reset password bindings.
   */
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ItemTwoLineFullWidthComponent calendarTypeItem;

  @NonNull
  public final ItemTwoLineFullWidthComponent darkModeItem;

  /**
   * detailParent and parent are both ConstraintLayoutComponent.
   */
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ItemTwoLineFullWidthComponent logoutItem;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Parameters follow alphabetical field order after the three ViewDataBinding arguments; four
   * share ItemTwoLineFullWidthComponent and two share ConstraintLayoutComponent, so swapped
   * arguments would still compile.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTwoLineFullWidthComponent appLanguageItem, AppBarLayoutComponent appbar, ItemTwoLineFullWidthComponent calendarTypeItem, ItemTwoLineFullWidthComponent darkModeItem, ConstraintLayoutComponent detailParent, ItemTwoLineFullWidthComponent logoutItem, NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLanguageItem = appLanguageItem;
    this.appbar = appbar;
    this.calendarTypeItem = calendarTypeItem;
    this.darkModeItem = darkModeItem;
    this.detailParent = detailParent;
    this.logoutItem = logoutItem;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that does the work; attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_settings layout, as the result is cast to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
