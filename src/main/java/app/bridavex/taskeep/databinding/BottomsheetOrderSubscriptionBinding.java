/*
 * Holds typed references to the views of the subscription order sheet layout: text views for plan,
 * price and discount values, three buttons beside a count text, an editable input, a divider and a
 * pay button, all under a header inside a nested scroll container. Instances come only from the
 * static inflate or bind methods. These resolve to the layout resource and let the data binding
 * library construct the concrete subclass. That subclass passes every located view to the
 * protected constructor, which stores each one in a final field for the life of the binding.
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
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomsheetOrderSubscriptionBinding extends ViewDataBinding {
  /**
   * All 25 view fields are declared in alphabetical order by name, and the constructor parameters
   * use the same order. A subclass must therefore pass the views in name order, not layout order.
   */
  @NonNull
  public final ButtonComponent discountButton;

  @NonNull
  public final TextViewComponent discountCurrency;

  /**
   * This is the only editable view among the fields. The others are buttons, text views,
   * containers, a divider, a header section and a plain view.
   */
  @NonNull
  public final EditTextComponent discountInput;

  @NonNull
  public final TextViewComponent discountPrice;

  @NonNull
  public final TextViewComponent discountTitle;

  @NonNull
  public final DividerComponent divider;

  @NonNull
  public final TextViewComponent finalPrice;

  @NonNull
  public final TextViewComponent finalPriceCurrency;

  @NonNull
  public final TextViewComponent finalPriceTitle;

  @NonNull
  public final TextViewComponent forEachMember;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final TextViewComponent memberCount;

  @NonNull
  public final ButtonComponent minesButton;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final TextViewComponent numberOfWorkgroupMembersLabel;

  /**
   * This is the root of the layout. The concrete subclass fills it from slot 0 of its bindings
   * array and clears its plain tag after mapping.
   */
  @NonNull
  public final RelativeLayoutComponent parent;

  @NonNull
  public final ButtonComponent payButton;

  @NonNull
  public final TextViewComponent planDays;

  @NonNull
  public final TextViewComponent planPrice;

  @NonNull
  public final TextViewComponent planTitle;

  @NonNull
  public final ButtonComponent plusButton;

  @NonNull
  public final View topView;

  @NonNull
  public final TextViewComponent totalPrice;

  @NonNull
  public final TextViewComponent totalPriceDesc;

  /**
   * Each parameter is assigned to the field of the same name below. Since the fields are final,
   * this is the only place they can be set.
   */
  protected BottomsheetOrderSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonComponent discountButton, TextViewComponent discountCurrency,
      EditTextComponent discountInput, TextViewComponent discountPrice, TextViewComponent discountTitle,
      DividerComponent divider, TextViewComponent finalPrice, TextViewComponent finalPriceCurrency,
      TextViewComponent finalPriceTitle, TextViewComponent forEachMember,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      TextViewComponent memberCount, ButtonComponent minesButton, NestedScrollViewComponent nestedParent,
      TextViewComponent numberOfWorkgroupMembersLabel, RelativeLayoutComponent parent,
      ButtonComponent payButton, TextViewComponent planDays, TextViewComponent planPrice,
      TextViewComponent planTitle, ButtonComponent plusButton, View topView,
      TextViewComponent totalPrice, TextViewComponent totalPriceDesc) {
    // The base class must be initialized before the view fields are stored, as Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountButton = discountButton;
    this.discountCurrency = discountCurrency;
    this.discountInput = discountInput;
    this.discountPrice = discountPrice;
    this.discountTitle = discountTitle;
    this.divider = divider;
    this.finalPrice = finalPrice;
    this.finalPriceCurrency = finalPriceCurrency;
    this.finalPriceTitle = finalPriceTitle;
    this.forEachMember = forEachMember;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.memberCount = memberCount;
    this.minesButton = minesButton;
    this.nestedParent = nestedParent;
    this.numberOfWorkgroupMembersLabel = numberOfWorkgroupMembersLabel;
    this.parent = parent;
    this.payButton = payButton;
    this.planDays = planDays;
    this.planPrice = planPrice;
    this.planTitle = planTitle;
    this.plusButton = plusButton;
    this.topView = topView;
    this.totalPrice = totalPrice;
    this.totalPriceDesc = totalPriceDesc;
  }

  @NonNull
  public static BottomsheetOrderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOrderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: root, when given, provides layout parameters, and the view joins
    // root only if attachToRoot is true.
    return (BottomsheetOrderSubscriptionBinding)ViewDataBinding.<BottomsheetOrderSubscriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_order_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetOrderSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOrderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent and is not attached anywhere. The caller must add
    // binding.getRoot() to a container itself.
    return (BottomsheetOrderSubscriptionBinding)ViewDataBinding.<BottomsheetOrderSubscriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_order_subscription, null, false, component);
  }

  @NonNull
  public static BottomsheetOrderSubscriptionBinding bind(@NonNull View view) {
    // The default component from DataBindingUtil is used here as well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetOrderSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view that is the root of a tree inflated from this layout resource. The
    // cast assumes the library returns a binding for exactly that layout.
    return (BottomsheetOrderSubscriptionBinding)bind(component, view, R.layout.bottomsheet_order_subscription);
  }
}
