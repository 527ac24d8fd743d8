/*
 * Typed view holder for the bottom_sheet_create_priority layout. A subclass hands nineteen views
 * to the protected constructor, which keeps each one in a final public field: six color selectors
 * and their parent, five guidelines, a title input, a default-marking item, footer buttons and the
 * surrounding containers. The static inflate and bind overloads build or attach to that layout
 * through ViewDataBinding and cast the result to this type, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ColorSelectorComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

/**
 * Abstract, so instances come only from a subclass that locates the nineteen views and passes them
 * up.
 */
public abstract class BottomSheetCreatePriorityBinding extends ViewDataBinding {
  /**
   * colorSelector1 through colorSelector6 share one type, so only the numeric suffix and the
   * constructor position tell them apart.
   */
  @NonNull
  public final ColorSelectorComponent colorSelector1;

  @NonNull
  public final ColorSelectorComponent colorSelector2;

  @NonNull
  public final ColorSelectorComponent colorSelector3;

  @NonNull
  public final ColorSelectorComponent colorSelector4;

  @NonNull
  public final ColorSelectorComponent colorSelector5;

  @NonNull
  public final ColorSelectorComponent colorSelector6;

  @NonNull
  public final ConstraintLayoutComponent colorSelectorParent;

  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  /**
   * The five Guideline fields are ConstraintLayout guidelines, which are invisible helpers for
   * positioning constraints; changing their position moves the views constrained to them.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final Guideline guideLine5;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final ItemTwoLineFullWidthComponent markAsDefaultItem;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent titleEditText;

  @NonNull
  public final View topView;

  /**
   * Parameters follow the fields' alphabetical order. Because six ColorSelectorComponent and five
   * Guideline parameters sit next to each other, passing two of them in swapped positions compiles
   * but wires the wrong view to a field.
   */
  protected BottomSheetCreatePriorityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorSelectorComponent colorSelector1,
      ColorSelectorComponent colorSelector2, ColorSelectorComponent colorSelector3,
      ColorSelectorComponent colorSelector4, ColorSelectorComponent colorSelector5,
      ColorSelectorComponent colorSelector6, ConstraintLayoutComponent colorSelectorParent,
      BottomSheetFooterButtonsComponent footerButtonsParent, Guideline guideLine1,
      Guideline guideLine2, Guideline guideLine3, Guideline guideLine4, Guideline guideLine5,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      ItemTwoLineFullWidthComponent markAsDefaultItem, NestedScrollViewComponent nestedParent,
      EditTextComponent titleEditText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSelector1 = colorSelector1;
    this.colorSelector2 = colorSelector2;
    this.colorSelector3 = colorSelector3;
    this.colorSelector4 = colorSelector4;
    this.colorSelector5 = colorSelector5;
    this.colorSelector6 = colorSelector6;
    this.colorSelectorParent = colorSelectorParent;
    this.footerButtonsParent = footerButtonsParent;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.markAsDefaultItem = markAsDefaultItem;
    this.nestedParent = nestedParent;
    this.titleEditText = titleEditText;
    this.topView = topView;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout
   * parameters from it, following LayoutInflater's rules.
   */
  @NonNull
  public static BottomSheetCreatePriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreatePriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCreatePriorityBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_priority, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCreatePriorityBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is available; it delegates to the overload that inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreatePriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCreatePriorityBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_priority, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_create_priority layout, because that fixed layout
   * id is passed on.
   */
  @NonNull
  public static BottomSheetCreatePriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreatePriorityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this class.
    return (BottomSheetCreatePriorityBinding)bind(component, view, R.layout.bottom_sheet_create_priority);
  }
}
