/*
 * Holds typed references to twelve views of the file viewer bottom sheet, such as the header
 * avatar, the creator name, date and description texts, and a menu icon. It also offers inflate
 * and bind factories for R.layout.bottom_sheet_file_viewer. Overloads that omit the component
 * object use DataBindingUtil's default and delegate, so the layout id appears only in the
 * inflateInternal and bind calls. The protected constructor takes views that the concrete subclass
 * has already found and cast.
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

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent actionParent;

  @NonNull
  public final TextViewComponent descText;

  /**
   * The subclass sets this view's background during a rebind, so a background set directly here is
   * replaced whenever invalidateAll triggers another pass.
   */
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final AvatarComponent headerAvatarComponent;

  @NonNull
  public final ConstraintLayoutComponent headerAvatarSection;

  @NonNull
  public final TextViewComponent headerCreatorNameText;

  @NonNull
  public final TextViewComponent headerDateText;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final IconMenuComponent menuIcon;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final View topView;

  /**
   * Arguments follow the fields' alphabetical order. Four are ConstraintLayoutComponent and three
   * are TextViewComponent, so swapped arguments of those kinds compile but bind the wrong views.
   */
  protected BottomSheetFileViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent actionParent, TextViewComponent descText,
      ConstraintLayoutComponent detailParent, AvatarComponent headerAvatarComponent,
      ConstraintLayoutComponent headerAvatarSection, TextViewComponent headerCreatorNameText,
      TextViewComponent headerDateText, TitleDescHeaderSectionComponent headerSectionParent,
      ConstraintLayoutComponent mainParent, IconMenuComponent menuIcon,
      NestedScrollViewComponent nestedParent, View topView) {
    // The base class records the component and root before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionParent = actionParent;
    this.descText = descText;
    this.detailParent = detailParent;
    this.headerAvatarComponent = headerAvatarComponent;
    this.headerAvatarSection = headerAvatarSection;
    this.headerCreatorNameText = headerCreatorNameText;
    this.headerDateText = headerDateText;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.menuIcon = menuIcon;
    this.nestedParent = nestedParent;
    this.topView = topView;
  }

  /**
   * attachToRoot decides whether the sheet joins root or only borrows its layout parameters.
   */
  @NonNull
  public static BottomSheetFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFileViewerBinding>inflateInternal(inflater, R.layout.bottom_sheet_file_viewer, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is returned detached.
   */
  @NonNull
  public static BottomSheetFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFileViewerBinding>inflateInternal(inflater, R.layout.bottom_sheet_file_viewer, null, false, component);
  }

  public static BottomSheetFileViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must already be the root of the file viewer layout; the base class's result is cast to
   * this type.
   */
  @Deprecated
  public static BottomSheetFileViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetFileViewerBinding)bind(component, view, R.layout.bottom_sheet_file_viewer);
  }
}
