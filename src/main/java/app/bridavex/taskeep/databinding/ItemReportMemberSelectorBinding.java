/*
 * Declares the view fields of the member selector item binding and the static factories that
 * create it from R.layout.item_report_member_selector. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component and hand off to the deprecated overloads,
 * which call inflateInternal with the layout id. bind works the same way on a view that is already
 * inflated. A concrete subclass calls the protected constructor with views already resolved from
 * the layout.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemReportMemberSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent primaryTitleText;

  @NonNull
  public final TextViewComponent secondaryText;

  @NonNull
  public final AvatarComponent userAvatarComponent;

  /**
   * Each view argument is stored unchanged in the public final field of the same name, so callers
   * can read the views directly.
   */
  protected ItemReportMemberSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent detailParent,
      DividerComponent dividerComponent, AppCompatImageView leftIcon,
      ConstraintLayoutComponent parent, TextViewComponent primaryTitleText,
      TextViewComponent secondaryText, AvatarComponent userAvatarComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.primaryTitleText = primaryTitleText;
    this.secondaryText = secondaryText;
    this.userAvatarComponent = userAvatarComponent;
  }

  /**
   * Passing attachToParent true adds the inflated root to parent; parent may be null when not
   * attaching.
   */
  @NonNull
  public static ItemReportMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReportMemberSelectorBinding>inflateInternal(inflater, R.layout.item_report_member_selector, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ItemReportMemberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReportMemberSelectorBinding>inflateInternal(inflater, R.layout.item_report_member_selector, null, false, bindingComponent);
  }

  @NonNull
  public static ItemReportMemberSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the framework which binding to build for the view, and the result is cast
   * to this type.
   */
  @Deprecated
  @NonNull
  public static ItemReportMemberSelectorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemReportMemberSelectorBinding)bind(bindingComponent, view, R.layout.item_report_member_selector);
  }
}
