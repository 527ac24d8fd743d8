/*
 * Declares typed handles for the views of the second item-selector bottom sheet, and static entry
 * points that inflate that layout or attach to one already inflated. Every field is final and is
 * set once by the protected constructor, from views a subclass has looked up in the layout. The
 * inflate overloads differ only in whether the view goes under a parent and whether a binding
 * component is passed. The shorter overloads fill in DataBindingUtil's default component. The bind
 * overloads do the same for an existing view tree whose root came from
 * bottom_sheet_second_item_selector.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetSecondItemSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final TextViewComponent emptyListText;

  @NonNull
  public final TextViewComponent emptySelectedListText;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final RecyclerViewComponent itemRV;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextComponent searchEditText;

  @NonNull
  public final RelativeLayoutComponent searchParent;

  @NonNull
  public final FlexboxLayout selectedItemsFlexBox;

  @NonNull
  public final ConstraintLayoutComponent selectedItemsParent;

  @NonNull
  public final HeaderSectionComponent selectedItemsTitleText;

  @NonNull
  public final View topView;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must match each
   * view to its parameter by name. Several share a type (four ConstraintLayoutComponent, two
   * TextViewComponent), so a swap would compile and bind the wrong view. _localFieldCount goes to
   * ViewDataBinding, which sizes its per-field listener storage from it.
   */
  protected BottomSheetSecondItemSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent detailParent,
      TextViewComponent emptyListText, TextViewComponent emptySelectedListText,
      TitleDescHeaderSectionComponent headerSectionParent, RecyclerViewComponent itemRV,
      ConstraintLayoutComponent mainParent, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, EditTextComponent searchEditText,
      RelativeLayoutComponent searchParent, FlexboxLayout selectedItemsFlexBox,
      ConstraintLayoutComponent selectedItemsParent, HeaderSectionComponent selectedItemsTitleText,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.emptyListText = emptyListText;
    this.emptySelectedListText = emptySelectedListText;
    this.headerSectionParent = headerSectionParent;
    this.itemRV = itemRV;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.searchEditText = searchEditText;
    this.searchParent = searchParent;
    this.selectedItemsFlexBox = selectedItemsFlexBox;
    this.selectedItemsParent = selectedItemsParent;
    this.selectedItemsTitleText = selectedItemsTitleText;
    this.topView = topView;
  }

  @NonNull
  public static BottomSheetSecondItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSecondItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // returned view is not added to it.
    return (BottomSheetSecondItemSelectorBinding)ViewDataBinding.<BottomSheetSecondItemSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_second_item_selector, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSecondItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSecondItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and is attached
    // nowhere.
    return (BottomSheetSecondItemSelectorBinding)ViewDataBinding.<BottomSheetSecondItemSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_second_item_selector, null, false, component);
  }

  public static BottomSheetSecondItemSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSecondItemSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a bottom_sheet_second_item_selector layout, since this layout id
    // selects the binding DataBindingUtil creates.
    return (BottomSheetSecondItemSelectorBinding)bind(component, view, R.layout.bottom_sheet_second_item_selector);
  }
}
