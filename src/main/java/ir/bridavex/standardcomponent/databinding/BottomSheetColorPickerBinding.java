/*
 * Gives typed access to the views of the color picker bottom sheet layout and offers every way to
 * create or attach such a binding. The inflate overloads that take no component supply
 * DataBindingUtil's default component and pass on to the overloads that call inflateInternal with
 * the bottom_sheet_color_picker layout. The bind overloads follow the same pattern for a view that
 * is already inflated. The concrete subclass locates the views and hands them to the protected
 * constructor, which stores them in final fields.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.android.colorpicker.ColorPickerView;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetColorPickerBinding extends ViewDataBinding {
  /**
   * Each public field points at the view in the layout whose id has the same name; it is set once
   * in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final EditTextComponent colorHexEditText;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final View colorSelectedView;

  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final LinearLayoutComponent mainParent;

  @NonNull
  public final View topView;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, so a subclass must
   * pass them in exactly this sequence; _localFieldCount is the number of observable fields the
   * binding watches.
   */
  protected BottomSheetColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextComponent colorHexEditText, ColorPickerView colorPicker, View colorSelectedView,
      BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, LinearLayoutComponent mainParent,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorHexEditText = colorHexEditText;
    this.colorPicker = colorPicker;
    this.colorSelectedView = colorSelectedView;
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.topView = topView;
  }

  @NonNull
  public static BottomSheetColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new tree is not added to root, and root only supplies layout
    // parameters; a null root gives the tree no parent parameters at all.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_color_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetColorPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_color_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetColorPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_color_picker, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_color_picker layout for the cast in the overload
   * below to hold.
   */
  public static BottomSheetColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetColorPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetColorPickerBinding)bind(component, view, R.layout.bottom_sheet_color_picker);
  }
}
