/*
 * Holds the project selector item's view references and the static ways to obtain a binding for
 * R.layout.item_report_project_selector. Overloads that lack a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Those call inflateInternal or bind
 * with that layout id and cast the result. The fields are filled once by the protected
 * constructor, which a concrete subclass calls after resolving the views.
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

public abstract class ItemReportProjectSelectorBinding extends ViewDataBinding {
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

  /**
   * Unlike the member selector binding, the second text view here is secondaryTitleText, matching
   * its id in this layout.
   */
  @NonNull
  public final TextViewComponent secondaryTitleText;

  @NonNull
  public final AvatarComponent userAvatarComponent;

  /**
   * Stores each view unchanged; _bindingComponent and _localFieldCount go only to the
   * ViewDataBinding constructor.
   */
  protected ItemReportProjectSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent detailParent,
      DividerComponent dividerComponent, AppCompatImageView leftIcon,
      ConstraintLayoutComponent parent, TextViewComponent primaryTitleText,
      TextViewComponent secondaryTitleText, AvatarComponent userAvatarComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.primaryTitleText = primaryTitleText;
    this.secondaryTitleText = secondaryTitleText;
    this.userAvatarComponent = userAvatarComponent;
  }

  /**
   * parent supplies the root's layout parameters even when attachToParent is false; the root is
   * then just not added to it.
   */
  @NonNull
  public static ItemReportProjectSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportProjectSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReportProjectSelectorBinding>inflateInternal(inflater, R.layout.item_report_project_selector, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates detached from any parent, so no container provides the root's layout parameters.
   */
  @NonNull
  public static ItemReportProjectSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportProjectSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReportProjectSelectorBinding>inflateInternal(inflater, R.layout.item_report_project_selector, null, false, bindingComponent);
  }

  @NonNull
  public static ItemReportProjectSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the framework which binding to create for the view before the cast.
   */
  @Deprecated
  @NonNull
  public static ItemReportProjectSelectorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemReportProjectSelectorBinding)bind(bindingComponent, view, R.layout.item_report_project_selector);
  }
}
