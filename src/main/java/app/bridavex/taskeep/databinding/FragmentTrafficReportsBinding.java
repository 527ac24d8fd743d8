/*
 * Declares the binding type for the fragment_traffic_reports layout and exposes seventeen of its
 * views as final, non-null fields. These include an AppBarLayout with a collapsing toolbar, an
 * ItemTwoLineSelector, text views, a ConstraintLayout Guideline and a RecyclerViewComponent. As
 * with the traffic binding, callers get instances through the static inflate and bind overloads,
 * which pass R.layout.fragment_traffic_reports to the ViewDataBinding base class. That class
 * builds the concrete subclass, whose constructor supplies the views. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import com.google.android.material.appbar.AppBarLayout;

import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class FragmentTrafficReportsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent enterAndExitParent;

  @NonNull
  public final TextViewComponent enterTitleText;

  @NonNull
  public final TextViewComponent exitTitleText;

  @NonNull
  public final ItemTwoLineSelector filterItem;

  /**
   * A Guideline only anchors constraints for sibling views and draws nothing itself.
   */
  @NonNull
  public final Guideline headerGuideLine2;

  @NonNull
  public final ConstraintLayoutComponent headerSectionParent;

  @NonNull
  public final TextViewComponent headerTitleText;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  /**
   * Receives the layout's root view, which is slot 0 of the implementation's bindings array. Every
   * other field is a view found by id inside that root.
   */
  @NonNull
  public final CoordinatorLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent toolbarDetailParent;

  @NonNull
  public final ConstraintLayoutComponent trafficTimingParent;

  @NonNull
  public final TextViewComponent trafficTimingTitle;

  @NonNull
  public final TextViewComponent trafficTimingValueTitle;

  /**
   * The views arrive in alphabetical field order, not in slot order. The implementation's
   * constructor must pass the bindings slots in exactly this sequence, because many parameters
   * share a type (six ConstraintLayoutComponent and five TextViewComponent). A swap among them
   * would still compile but would wire the wrong view.
   */
  protected FragmentTrafficReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent contentParent, ConstraintLayoutComponent detailParent,
      ConstraintLayoutComponent enterAndExitParent, TextViewComponent enterTitleText,
      TextViewComponent exitTitleText, ItemTwoLineSelector filterItem, Guideline headerGuideLine2,
      ConstraintLayoutComponent headerSectionParent, TextViewComponent headerTitleText,
      RecyclerViewComponent itemsRV, CoordinatorLayoutComponent parent,
      ConstraintLayoutComponent toolbarDetailParent, ConstraintLayoutComponent trafficTimingParent,
      TextViewComponent trafficTimingTitle, TextViewComponent trafficTimingValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentParent = contentParent;
    this.detailParent = detailParent;
    this.enterAndExitParent = enterAndExitParent;
    this.enterTitleText = enterTitleText;
    this.exitTitleText = exitTitleText;
    this.filterItem = filterItem;
    this.headerGuideLine2 = headerGuideLine2;
    this.headerSectionParent = headerSectionParent;
    this.headerTitleText = headerTitleText;
    this.itemsRV = itemsRV;
    this.parent = parent;
    this.toolbarDetailParent = toolbarDetailParent;
    this.trafficTimingParent = trafficTimingParent;
    this.trafficTimingTitle = trafficTimingTitle;
    this.trafficTimingValueTitle = trafficTimingValueTitle;
  }

  /**
   * Inflates against root. When attachToRoot is false, root only supplies layout parameters, and
   * the returned root view is not yet added to it.
   */
  @NonNull
  public static FragmentTrafficReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the base class inflates fragment_traffic_reports and returns its
    // binding.
    return ViewDataBinding.<FragmentTrafficReportsBinding>inflateInternal(inflater, R.layout.fragment_traffic_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrafficReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficReportsBinding>inflateInternal(inflater, R.layout.fragment_traffic_reports, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_traffic_reports instead of creating a new
   * one.
   */
  public static FragmentTrafficReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficReportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a
    // FragmentTrafficReportsBinding.
    return (FragmentTrafficReportsBinding)bind(component, view, R.layout.fragment_traffic_reports);
  }
}
