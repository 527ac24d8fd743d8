/*
 * Declares the status bottom sheet's binding as an abstract base. Twenty final fields, one per
 * id'd view in bottom_sheet_create_status, are filled once by the protected constructor and then
 * read directly by screen code. The static inflate and bind overloads connect that layout to this
 * type. Those without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which hand the layout id to ViewDataBinding so the library builds
 * the concrete subclass.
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

import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ColorSelectorComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetCreateStatusBinding extends ViewDataBinding {
  /**
   * This second text field sits beside titleEditText. The priority sheet's slot table has no id
   * for it, which is the one view the status layout adds to that set.
   */
  @NonNull
  public final EditTextComponent categoryEditText;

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
   * The five Guideline fields are ConstraintLayout guides. They position other views and draw
   * nothing, yet they are exposed like the rest.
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
   * Parameters after _localFieldCount run in alphabetical order of field name, and the subclass
   * must pass its slots in exactly that order. Several share a type (six ColorSelectorComponent,
   * five Guideline, two EditTextComponent), so a swap would still compile but bind the wrong view.
   */
  protected BottomSheetCreateStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextComponent categoryEditText,
      ColorSelectorComponent colorSelector1, ColorSelectorComponent colorSelector2,
      ColorSelectorComponent colorSelector3, ColorSelectorComponent colorSelector4,
      ColorSelectorComponent colorSelector5, ColorSelectorComponent colorSelector6,
      ConstraintLayoutComponent colorSelectorParent,
      BottomSheetFooterButtonsComponent footerButtonsParent, Guideline guideLine1, Guideline guideLine2,
      Guideline guideLine3, Guideline guideLine4, Guideline guideLine5,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      ItemTwoLineFullWidthComponent markAsDefaultItem, NestedScrollViewComponent nestedParent,
      EditTextComponent titleEditText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryEditText = categoryEditText;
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

  @NonNull
  public static BottomSheetCreateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCreateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
      // Inflates by layout id so the library picks the concrete class. When attachToRoot is false,
      // the parent only provides layout parameters.
      return (BottomSheetCreateStatusBinding)ViewDataBinding.<BottomSheetCreateStatusBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.bottom_sheet_create_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetCreateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCreateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      // With a null parent and attach false, the returned root is detached and must be added to a
      // container by the caller.
      return (BottomSheetCreateStatusBinding)ViewDataBinding.<BottomSheetCreateStatusBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.bottom_sheet_create_status, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetCreateStatusBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCreateStatusBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library returns the binding class registered for
    // bottom_sheet_create_status. The cast relies on that class extending this one.
    return (BottomSheetCreateStatusBinding)bind(bindingComponent, view, app.bridavex.taskeep.R.layout.bottom_sheet_create_status);
  }
}
