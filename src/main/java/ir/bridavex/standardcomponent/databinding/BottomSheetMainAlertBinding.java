/*
 * Gives typed access to the views of bottom_sheet_main_alert: a TitleDescHeaderSectionComponent,
 * an EditTextComponent, a MaterialCheckBox, footer buttons, a LinearLayoutComponent and topView.
 * The inflate overloads build the tree from R.layout.bottom_sheet_main_alert through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The binding class
 * chosen for that layout fills the final fields through the protected constructor.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetMainAlertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final LinearLayoutComponent mainParent;

  @NonNull
  public final EditTextComponent selectorEditText;

  @NonNull
  public final View topView;

  /**
   * super must run first. View parameters follow the alphabetical order of field names, so a
   * subclass has to pass its views in that order, and each field is set once.
   */
  protected BottomSheetMainAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, LinearLayoutComponent mainParent,
      EditTextComponent selectorEditText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.selectorEditText = selectorEditText;
    this.topView = topView;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters and the
   * caller adds getRoot() itself.
   */
  @NonNull
  public static BottomSheetMainAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Caller-supplied component, passed unchanged to inflateInternal along with the layout id.
   */
  @Deprecated
  @NonNull
  public static BottomSheetMainAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMainAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_main_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static BottomSheetMainAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMainAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMainAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_main_alert, null, false, component);
  }

  @NonNull
  public static BottomSheetMainAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component and layout id to ViewDataBinding.bind and casts the result to this
   * type.
   */
  @Deprecated
  @NonNull
  public static BottomSheetMainAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetMainAlertBinding)bind(component, view, R.layout.bottom_sheet_main_alert);
  }
}
