/*
 * Holds final references to the eleven views of the item_grouped_file layout and offers static
 * inflate and bind entry points that return them. Every inflate overload ends in inflateInternal
 * with that layout id, and every bind overload ends in the base bind call. A subclass constructor
 * supplies each view once, so the fields never change afterwards. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract, so only a subclass that finds the views can build it; callers get instances through
 * inflate or bind.
 */
public abstract class ItemGroupedFileBinding extends ViewDataBinding {
  /**
   * Every field is final and marked NonNull: each is assigned exactly once in the constructor, and
   * the subclass is expected to pass a real view for every one.
   */
  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final DividerComponent dividerComponent;

  @NonNull
  public final RecyclerViewComponent filesRV;

  @NonNull
  public final AvatarComponent headerAvatarComponent;

  @NonNull
  public final ConstraintLayoutComponent headerAvatarSection;

  @NonNull
  public final TextViewComponent headerCreatorNameText;

  @NonNull
  public final TextViewComponent headerDateText;

  @NonNull
  public final IconMenuComponent headerMenuIcon;

  @NonNull
  public final ConstraintLayoutComponent headerParent;

  @NonNull
  public final ConstraintLayoutComponent headerRightSection;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. The
   * other arguments are copied into the matching fields in declared order, so a subclass has to
   * pass them in exactly this order.
   */
  protected ItemGroupedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewComponent descText, DividerComponent dividerComponent,
      RecyclerViewComponent filesRV, AvatarComponent headerAvatarComponent,
      ConstraintLayoutComponent headerAvatarSection, TextViewComponent headerCreatorNameText,
      TextViewComponent headerDateText, IconMenuComponent headerMenuIcon,
      ConstraintLayoutComponent headerParent, ConstraintLayoutComponent headerRightSection,
      ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.dividerComponent = dividerComponent;
    this.filesRV = filesRV;
    this.headerAvatarComponent = headerAvatarComponent;
    this.headerAvatarSection = headerAvatarSection;
    this.headerCreatorNameText = headerCreatorNameText;
    this.headerDateText = headerDateText;
    this.headerMenuIcon = headerMenuIcon;
    this.headerParent = headerParent;
    this.headerRightSection = headerRightSection;
    this.parent = parent;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters. This overload fills in the default component.
   */
  @NonNull
  public static ItemGroupedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_grouped_file and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemGroupedFileBinding>inflateInternal(inflater, R.layout.item_grouped_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes a null root and attachToRoot false.
   */
  @NonNull
  public static ItemGroupedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupedFileBinding>inflateInternal(inflater, R.layout.item_grouped_file, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemGroupedFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupedFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to produce for the view; the cast narrows
    // the result to this type.
    return (ItemGroupedFileBinding)bind(component, view, R.layout.item_grouped_file);
  }
}
