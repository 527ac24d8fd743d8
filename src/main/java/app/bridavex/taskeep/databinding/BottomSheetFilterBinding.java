/*
 * Gives typed access to the views of the bottom_sheet_filter layout and offers static factories
 * that produce it. Callers get an instance through inflate or bind. Both end in ViewDataBinding,
 * which inflates or walks the layout and builds the concrete subclass. That subclass's constructor
 * passes each view it found to the protected constructor here. From then on the final fields stay
 * fixed for the binding's lifetime, so callers read views from them instead of searching the
 * hierarchy.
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

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextBannerComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

/**
 * Abstract so that construction goes through the subclass that turns layout positions into fields.
 * Each field below is assigned once and, being final, never changes.
 */
public abstract class BottomSheetFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextBannerComponent emptyProjectBanner;

  @NonNull
  public final TextBannerComponent emptyQuickAccessBanner;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final ButtonComponent manualFilterButton;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Holds the layout's root view; the subclass passes the view it found at slot 0 here, unlike the
   * other fields, which come from id lookups.
   */
  @NonNull
  public final RelativeLayoutComponent parent;

  @NonNull
  public final HeaderSectionComponent projectsHeader;

  @NonNull
  public final RecyclerViewComponent projectsRV;

  @NonNull
  public final ConstraintLayoutComponent projectsRVParent;

  @NonNull
  public final HeaderSectionComponent quickAccessHeader;

  @NonNull
  public final RecyclerViewComponent quickAccessRV;

  @NonNull
  public final ConstraintLayoutComponent quickAccessRVParent;

  @NonNull
  public final View topView;

  /**
   * The view parameters come in alphabetical order of field name, so a subclass must pass each
   * view in its matching slot; swapping two of the same type would compile but wire the wrong
   * view. _localFieldCount is how many observable fields the base class tracks for change
   * callbacks.
   */
  protected BottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextBannerComponent emptyProjectBanner, TextBannerComponent emptyQuickAccessBanner,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      ButtonComponent manualFilterButton, NestedScrollViewComponent nestedParent,
      RelativeLayoutComponent parent, HeaderSectionComponent projectsHeader,
      RecyclerViewComponent projectsRV, ConstraintLayoutComponent projectsRVParent,
      HeaderSectionComponent quickAccessHeader, RecyclerViewComponent quickAccessRV,
      ConstraintLayoutComponent quickAccessRVParent, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyProjectBanner = emptyProjectBanner;
    this.emptyQuickAccessBanner = emptyQuickAccessBanner;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.manualFilterButton = manualFilterButton;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.projectsHeader = projectsHeader;
    this.projectsRV = projectsRV;
    this.projectsRVParent = projectsRVParent;
    this.quickAccessHeader = quickAccessHeader;
    this.quickAccessRV = quickAccessRV;
    this.quickAccessRVParent = quickAccessRVParent;
    this.topView = topView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_filter through ViewDataBinding. When attachToRoot is true the
    // new views are added to root; when false, root, if given, only supplies layout parameters, as
    // with a plain LayoutInflater.
    return ViewDataBinding.<BottomSheetFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container itself.
    return ViewDataBinding.<BottomSheetFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter, null, false, component);
  }

  public static BottomSheetFilterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding built is the one for bottom_sheet_filter; the cast
    // holds only when view is that layout's root.
    return (BottomSheetFilterBinding)bind(component, view, R.layout.bottom_sheet_filter);
  }
}
