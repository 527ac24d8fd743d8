/*
 * Gives typed access to the views of the date picker bottom sheet layout: three scrolling lists
 * for year, month and day, a tag, a top button, dividers, guidelines, and the shared header and
 * footer sections. Callers either inflate bottom_sheet_date_picker through one of the inflate
 * overloads or wrap an existing tree with bind. The overloads that omit a component fetch
 * DataBindingUtil's default component, and the final step is inflateInternal or the superclass
 * bind. The concrete subclass finds the views and passes them to the protected constructor, which
 * stores them once in final fields.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetDatePickerBinding extends ViewDataBinding {
  /**
   * Every public field refers to the view whose layout id matches its name; none is reassigned
   * after construction, so a caller may hold on to them as long as the binding lives.
   */
  @NonNull
  public final RecyclerViewComponent dayRV;

  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final DividerComponent horizontalDivider1;

  @NonNull
  public final DividerComponent horizontalDivider2;

  /**
   * The guideline fields expose ConstraintLayout guides, so code can move a guide's position at
   * run time rather than only read it.
   */
  @NonNull
  public final Guideline horizontalGuideLine1;

  @NonNull
  public final Guideline horizontalGuideLine2;

  @NonNull
  public final LinearLayoutComponent mainParent;

  @NonNull
  public final RecyclerViewComponent monthRV;

  @NonNull
  public final TagComponent publicHolidayTag;

  @NonNull
  public final ButtonComponent topButton;

  @NonNull
  public final View topView;

  @NonNull
  public final Guideline verticalGuideLine1;

  @NonNull
  public final Guideline verticalGuideLine2;

  @NonNull
  public final RecyclerViewComponent yearRV;

  /**
   * The fifteen views must be passed in this alphabetical order, which differs from their order in
   * the layout; swapping two arguments of the same type, such as the guidelines or the three
   * lists, would compile but connect the wrong views.
   */
  protected BottomSheetDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewComponent dayRV,
      BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, DividerComponent horizontalDivider1,
      DividerComponent horizontalDivider2, Guideline horizontalGuideLine1,
      Guideline horizontalGuideLine2, LinearLayoutComponent mainParent,
      RecyclerViewComponent monthRV, TagComponent publicHolidayTag, ButtonComponent topButton,
      View topView, Guideline verticalGuideLine1, Guideline verticalGuideLine2,
      RecyclerViewComponent yearRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayRV = dayRV;
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalGuideLine1 = horizontalGuideLine1;
    this.horizontalGuideLine2 = horizontalGuideLine2;
    this.mainParent = mainParent;
    this.monthRV = monthRV;
    this.publicHolidayTag = publicHolidayTag;
    this.topButton = topButton;
    this.topView = topView;
    this.verticalGuideLine1 = verticalGuideLine1;
    this.verticalGuideLine2 = verticalGuideLine2;
    this.yearRV = yearRV;
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component, so it behaves exactly like the
    // four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_date_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_date_picker and returns the binding created for that
    // layout, cast to this abstract type.
    return ViewDataBinding.<BottomSheetDatePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_date_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root gets no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<BottomSheetDatePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_picker, null, false, component);
  }

  public static BottomSheetDatePickerBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a bottom_sheet_date_picker layout.
    return (BottomSheetDatePickerBinding)bind(component, view, R.layout.bottom_sheet_date_picker);
  }
}
