/*
 * Gives typed access to the fragment_time_cards layout through twenty-nine non-null view
 * references. They cover an AppBarLayout with a collapsing toolbar, enter and exit
 * ButtonComponents with their TextViewComponents and Guidelines, an ItemTwoLineSelector, several
 * nested ConstraintLayoutComponents and a RecyclerViewComponent. Every reference is assigned once
 * in the constructor from arguments a subclass supplies, and none can change afterwards. Instances
 * come from the inflate overloads, which create the tree from the layout, or from bind, which
 * wraps an existing tree. Overloads without a component fall through to DataBindingUtil's default
 * component.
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

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Holds no variables or observable state. The subclass finds the views and decides what a binding
 * pass changes.
 */
public abstract class FragmentTimeCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayoutComponent checkInAndCheckOutParent;

  /**
   * checkInParent and checkOutParent get their backgrounds from the subclass's binding pass, so a
   * background set on them directly can be replaced on the next rebind.
   */
  @NonNull
  public final ConstraintLayoutComponent checkInParent;

  @NonNull
  public final ConstraintLayoutComponent checkOutParent;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final TextViewComponent durationOfAttendanceTimeText;

  @NonNull
  public final TextViewComponent durationTitleText;

  @NonNull
  public final ConstraintLayoutComponent enterAndExitParent;

  /**
   * This binding sets no listeners on enterButton or exitButton. Whoever holds the binding
   * attaches them.
   */
  @NonNull
  public final ButtonComponent enterButton;

  @NonNull
  public final TextViewComponent enterDurationOfAttendanceTimeText;

  @NonNull
  public final TextViewComponent enterDurationTitleText;

  /**
   * The Guideline fields are ConstraintLayout helpers that position siblings and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline enterGuideLine1;

  @NonNull
  public final TextViewComponent enterTitleText;

  @NonNull
  public final ButtonComponent exitButton;

  @NonNull
  public final Guideline exitGuideLine1;

  @NonNull
  public final TextViewComponent exitTitleText;

  /**
   * The only ItemTwoLineSelector in the layout. This class reads no value from it.
   */
  @NonNull
  public final ItemTwoLineSelector filterItem;

  @NonNull
  public final Guideline headerGuideLine1;

  @NonNull
  public final Guideline headerGuideLine2;

  @NonNull
  public final ConstraintLayoutComponent headerSectionParent;

  @NonNull
  public final TextViewComponent headerTitleText;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  /**
   * Root of the tree, a CoordinatorLayoutComponent, which the subclass takes from slot 0 of its
   * bindings array.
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
   * Arguments are positional and many share a type; there are eleven TextViewComponents, eight
   * ConstraintLayoutComponents and four Guidelines. Passing two same-typed views in swapped order
   * compiles but binds each field to the wrong view, so callers must follow this exact order.
   */
  protected FragmentTimeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RelativeLayoutComponent checkInAndCheckOutParent,
      ConstraintLayoutComponent checkInParent, ConstraintLayoutComponent checkOutParent,
      CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent contentParent, ConstraintLayoutComponent detailParent,
      TextViewComponent durationOfAttendanceTimeText, TextViewComponent durationTitleText,
      ConstraintLayoutComponent enterAndExitParent, ButtonComponent enterButton,
      TextViewComponent enterDurationOfAttendanceTimeText,
      TextViewComponent enterDurationTitleText, Guideline enterGuideLine1,
      TextViewComponent enterTitleText, ButtonComponent exitButton, Guideline exitGuideLine1,
      TextViewComponent exitTitleText, ItemTwoLineSelector filterItem, Guideline headerGuideLine1,
      Guideline headerGuideLine2, ConstraintLayoutComponent headerSectionParent,
      TextViewComponent headerTitleText, RecyclerViewComponent itemsRV,
      CoordinatorLayoutComponent parent, ConstraintLayoutComponent toolbarDetailParent,
      ConstraintLayoutComponent trafficTimingParent, TextViewComponent trafficTimingTitle,
      TextViewComponent trafficTimingValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.checkInAndCheckOutParent = checkInAndCheckOutParent;
    this.checkInParent = checkInParent;
    this.checkOutParent = checkOutParent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentParent = contentParent;
    this.detailParent = detailParent;
    this.durationOfAttendanceTimeText = durationOfAttendanceTimeText;
    this.durationTitleText = durationTitleText;
    this.enterAndExitParent = enterAndExitParent;
    this.enterButton = enterButton;
    this.enterDurationOfAttendanceTimeText = enterDurationOfAttendanceTimeText;
    this.enterDurationTitleText = enterDurationTitleText;
    this.enterGuideLine1 = enterGuideLine1;
    this.enterTitleText = enterTitleText;
    this.exitButton = exitButton;
    this.exitGuideLine1 = exitGuideLine1;
    this.exitTitleText = exitTitleText;
    this.filterItem = filterItem;
    this.headerGuideLine1 = headerGuideLine1;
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

  @NonNull
  public static FragmentTimeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience path for the usual LayoutInflater.inflate(id, parent, attach) call shape.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. inflateInternal returns the binding for that
    // layout's root.
    return ViewDataBinding.<FragmentTimeCardsBinding>inflateInternal(inflater, R.layout.fragment_time_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container at hand; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached tree whose root has no parent layout parameters
    // yet.
    return ViewDataBinding.<FragmentTimeCardsBinding>inflateInternal(inflater, R.layout.fragment_time_cards, null, false, component);
  }

  public static FragmentTimeCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_time_cards.
    return (FragmentTimeCardsBinding)bind(component, view, R.layout.fragment_time_cards);
  }
}
