/*
 * Declares the reminder bottom sheet's binding as an abstract base holding one final reference per
 * id'd view. Each reference is set once in the constructor and read directly by callers. Static
 * inflate and bind helpers tie the bottom_sheet_create_reminder layout to this type. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding so the library creates the concrete
 * binding.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetCreateReminderBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ButtonComponent oneDayAgoItem;

  @NonNull
  public final ButtonComponent oneHourAgoItem;

  @NonNull
  public final FlexboxLayout quickFilterParametersParent;

  @NonNull
  public final ButtonComponent startTimeOfEventItem;

  @NonNull
  public final ButtonComponent tenMinutesAgoItem;

  @NonNull
  public final ButtonComponent thirtyMinutesAgoItem;

  @NonNull
  public final EditTextComponent timeBeforeEventEditText;

  @NonNull
  public final View topView;

  /**
   * Parameters after _localFieldCount are in alphabetical order of field name, and subclasses must
   * pass views in that order. Five of them share the ButtonComponent type, so a swapped argument
   * still compiles. _localFieldCount tells the base how many observable fields it tracks.
   */
  protected BottomSheetCreateReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, ButtonComponent oneDayAgoItem,
      ButtonComponent oneHourAgoItem, FlexboxLayout quickFilterParametersParent,
      ButtonComponent startTimeOfEventItem, ButtonComponent tenMinutesAgoItem,
      ButtonComponent thirtyMinutesAgoItem, EditTextComponent timeBeforeEventEditText,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.oneDayAgoItem = oneDayAgoItem;
    this.oneHourAgoItem = oneHourAgoItem;
    this.quickFilterParametersParent = quickFilterParametersParent;
    this.startTimeOfEventItem = startTimeOfEventItem;
    this.tenMinutesAgoItem = tenMinutesAgoItem;
    this.thirtyMinutesAgoItem = thirtyMinutesAgoItem;
    this.timeBeforeEventEditText = timeBeforeEventEditText;
    this.topView = topView;
  }

  @NonNull
  public static BottomSheetCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
      // Inflates by layout id and lets the library create the matching implementation. With
      // attachToRoot false, the parent only supplies layout parameters and the view is not added
      // to it.
      return (BottomSheetCreateReminderBinding)ViewDataBinding.<BottomSheetCreateReminderBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.bottom_sheet_create_reminder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      // A null parent and false attach mirror the single-argument inflate above, with the caller's
      // component passed through instead of the default.
      return (BottomSheetCreateReminderBinding)ViewDataBinding.<BottomSheetCreateReminderBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.bottom_sheet_create_reminder, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetCreateReminderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCreateReminderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library creates the binding class registered for
    // bottom_sheet_create_reminder. The cast relies on that class extending this one.
    return (BottomSheetCreateReminderBinding)bind(bindingComponent, view, app.bridavex.taskeep.R.layout.bottom_sheet_create_reminder);
  }
}
