/*
 * Exposes the views of bottom_sheet_item_selector as typed final fields. These include a search
 * EditTextComponent, a FlexboxLayout for selected items with its own empty-state text, and a
 * RecyclerViewComponent with an empty-list text, plus the headers and containers around them. The
 * inflate overloads build the tree, the bind overloads wrap an existing one, and
 * BottomSheetItemSelectorBindingImpl fills the fields. The binding carries no variables, so the
 * views are driven only through these fields.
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

public abstract class BottomSheetItemSelectorBinding extends ViewDataBinding {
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

  /**
   * The root of the layout, taken from slot 0 of the mapped views; in this layout it is a
   * ConstraintLayoutComponent.
   */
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
   * View parameters come in alphabetical order of field name, not slot order. The Impl must pass
   * its slots in exactly this order, for example detailParent from slot 5 followed by
   * emptyListText from slot 13.
   */
  protected BottomSheetItemSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent detailParent, TextViewComponent emptyListText,
      TextViewComponent emptySelectedListText, TitleDescHeaderSectionComponent headerSectionParent,
      RecyclerViewComponent itemRV, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      EditTextComponent searchEditText, RelativeLayoutComponent searchParent,
      FlexboxLayout selectedItemsFlexBox, ConstraintLayoutComponent selectedItemsParent,
      HeaderSectionComponent selectedItemsTitleText, View topView) {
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

  /**
   * Uses the default component. If attachToRoot is true, the root is added to root immediately;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static BottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied binding component and forwards it unchanged along with the layout id.
   */
  @Deprecated
  @NonNull
  public static BottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static BottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_selector, null, false, component);
  }

  @NonNull
  public static BottomSheetItemSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding class to build for the view, and the result
   * is cast to this type.
   */
  @Deprecated
  @NonNull
  public static BottomSheetItemSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetItemSelectorBinding)bind(component, view, R.layout.bottom_sheet_item_selector);
  }
}
