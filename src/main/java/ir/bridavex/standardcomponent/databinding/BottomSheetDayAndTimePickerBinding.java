/*
 * Gives typed access to the views of the day and time picker bottom sheet layout, which pairs
 * three lists for day, hour and minute with their title texts, separators, dividers, guidelines
 * and the shared header and footer sections. The inflate overloads without a component supply
 * DataBindingUtil's default component and end in inflateInternal with
 * bottom_sheet_day_and_time_picker. The bind overloads wrap an already inflated tree in the same
 * way. The concrete subclass gathers the views and passes them to the protected constructor, which
 * stores them in final fields. Unlike the other sheets, one of these views,
 * dayAndTimeSeparatorView, has its background applied by the binding itself.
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
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetDayAndTimePickerBinding extends ViewDataBinding {
  /**
   * Unlike every other field here, this view has no id in the subclass's slot table; its slot
   * comes from the layout's binding expression, and executeBindings draws its background.
   */
  @NonNull
  public final View dayAndTimeSeparatorView;

  /**
   * The three lists for day, hour and minute each have a matching title text field that labels the
   * column.
   */
  @NonNull
  public final RecyclerViewComponent dayRV;

  @NonNull
  public final TextViewComponent dayTitleText;

  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final DividerComponent horizontalDivider1;

  @NonNull
  public final DividerComponent horizontalDivider2;

  @NonNull
  public final Guideline horizontalGuideLine1;

  @NonNull
  public final Guideline horizontalGuideLine2;

  @NonNull
  public final RecyclerViewComponent hourRV;

  @NonNull
  public final TextViewComponent hourTitleText;

  @NonNull
  public final LinearLayoutComponent mainParent;

  @NonNull
  public final RecyclerViewComponent minuteRV;

  @NonNull
  public final TextViewComponent minuteTitleText;

  /**
   * A text view placed between the hour and minute columns, separate from the
   * dayAndTimeSeparatorView between day and time.
   */
  @NonNull
  public final TextViewComponent timeSeparatorText;

  @NonNull
  public final View topView;

  @NonNull
  public final Guideline verticalGuideLine1;

  @NonNull
  public final Guideline verticalGuideLine2;

  /**
   * Takes eighteen views in alphabetical order of field name; several share a type, for example
   * five TextViewComponent and three RecyclerViewComponent arguments, so a misordered call
   * compiles yet binds the wrong views.
   */
  protected BottomSheetDayAndTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dayAndTimeSeparatorView, RecyclerViewComponent dayRV,
      TextViewComponent dayTitleText, BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, DividerComponent horizontalDivider1,
      DividerComponent horizontalDivider2, Guideline horizontalGuideLine1,
      Guideline horizontalGuideLine2, RecyclerViewComponent hourRV,
      TextViewComponent hourTitleText, LinearLayoutComponent mainParent,
      RecyclerViewComponent minuteRV, TextViewComponent minuteTitleText,
      TextViewComponent timeSeparatorText, View topView, Guideline verticalGuideLine1,
      Guideline verticalGuideLine2) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayAndTimeSeparatorView = dayAndTimeSeparatorView;
    this.dayRV = dayRV;
    this.dayTitleText = dayTitleText;
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalGuideLine1 = horizontalGuideLine1;
    this.horizontalGuideLine2 = horizontalGuideLine2;
    this.hourRV = hourRV;
    this.hourTitleText = hourTitleText;
    this.mainParent = mainParent;
    this.minuteRV = minuteRV;
    this.minuteTitleText = minuteTitleText;
    this.timeSeparatorText = timeSeparatorText;
    this.topView = topView;
    this.verticalGuideLine1 = verticalGuideLine1;
    this.verticalGuideLine2 = verticalGuideLine2;
  }

  @NonNull
  public static BottomSheetDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component and then behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_day_and_time_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_day_and_time_picker under root, attaching only when attachToRoot is
    // true, and returns its binding as this type.
    return ViewDataBinding.<BottomSheetDayAndTimePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_day_and_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root has no container and no layout parameters from one until
    // the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_day_and_time_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<BottomSheetDayAndTimePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_day_and_time_picker, null, false, component);
  }

  public static BottomSheetDayAndTimePickerBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetDayAndTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of a bottom_sheet_day_and_time_picker layout.
    return (BottomSheetDayAndTimePickerBinding)bind(component, view, R.layout.bottom_sheet_day_and_time_picker);
  }
}
