/*
 * Holds typed references to the ten views of item_time_card_minimal: a badge, four text views, two
 * constraint-layout containers including the root, a divider, and two guidelines. Instances come
 * from inflating the layout or binding an existing view. Both paths go through the ViewDataBinding
 * base helpers with R.layout.item_time_card_minimal and a cast to this type. The protected
 * constructor stores each view once in a final field. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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

import ir.bridavex.standardcomponent.view.BadgeComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract, so the binding logic for this layout lives in a subclass; callers use only the fields
 * and factories here.
 */
public abstract class ItemTimeCardMinimalBinding extends ViewDataBinding {
  /**
   * The only BadgeComponent in this layout.
   */
  @NonNull
  public final BadgeComponent badgeView;

  @NonNull
  public final TextViewComponent checkInTimeText;

  /**
   * checkOutTimeDateText and checkOutTimeText are separate views, and each must be set on its own.
   */
  @NonNull
  public final TextViewComponent checkOutTimeDateText;

  @NonNull
  public final TextViewComponent checkOutTimeText;

  @NonNull
  public final TextViewComponent dateText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  /**
   * Root view of the layout.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * timeCardGuideLine1 and timeCardGuideLine2 are Guidelines, which only position other views and
   * draw nothing.
   */
  @NonNull
  public final Guideline timeCardGuideLine1;

  @NonNull
  public final Guideline timeCardGuideLine2;

  /**
   * Stores the views a subclass has located, without checks. _localFieldCount is passed to the
   * base class unchanged.
   */
  protected ItemTimeCardMinimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeComponent badgeView, TextViewComponent checkInTimeText,
      TextViewComponent checkOutTimeDateText, TextViewComponent checkOutTimeText,
      TextViewComponent dateText, ConstraintLayoutComponent detailParent,
      DividerComponent dividerComponent, ConstraintLayoutComponent parent,
      Guideline timeCardGuideLine1, Guideline timeCardGuideLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.checkInTimeText = checkInTimeText;
    this.checkOutTimeDateText = checkOutTimeDateText;
    this.checkOutTimeText = checkOutTimeText;
    this.dateText = dateText;
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.parent = parent;
    this.timeCardGuideLine1 = timeCardGuideLine1;
    this.timeCardGuideLine2 = timeCardGuideLine2;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ItemTimeCardMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCardMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when item_time_card_minimal maps to a binding of this type.
    return ViewDataBinding.<ItemTimeCardMinimalBinding>inflateInternal(inflater, R.layout.item_time_card_minimal, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with no attach; the caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static ItemTimeCardMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCardMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the root element's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemTimeCardMinimalBinding>inflateInternal(inflater, R.layout.item_time_card_minimal, null, false, component);
  }

  /**
   * The view must have been inflated from item_time_card_minimal.
   */
  public static ItemTimeCardMinimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeCardMinimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, so a view from any other layout makes this
    // cast fail.
    return (ItemTimeCardMinimalBinding)bind(component, view, R.layout.item_time_card_minimal);
  }
}
