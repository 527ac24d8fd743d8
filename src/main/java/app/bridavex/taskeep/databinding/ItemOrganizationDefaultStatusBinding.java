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

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Binding for item_organization_default_status; each field holds the view with the same id in that
 * layout.
 */
public abstract class ItemOrganizationDefaultStatusBinding extends ViewDataBinding {

  @NonNull
  public final ButtonComponent changeCheckStateButton;

  @NonNull
  public final ConstraintLayoutComponent checkOrUncheckStateParent;

  @NonNull
  public final AppCompatImageView checkStateIcon;

  @NonNull
  public final TextViewComponent checkStateTitle;

  @NonNull
  public final AppCompatImageView colorView;

  @NonNull
  public final TagComponent defaultTag;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final AppCompatImageView dragIcon;

  @NonNull
  public final IconMenuComponent menuIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * The views come already found and are kept final; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected ItemOrganizationDefaultStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonComponent changeCheckStateButton,
      ConstraintLayoutComponent checkOrUncheckStateParent, AppCompatImageView checkStateIcon,
      TextViewComponent checkStateTitle, AppCompatImageView colorView, TagComponent defaultTag,
      ConstraintLayoutComponent detailParent, AppCompatImageView dragIcon,
      IconMenuComponent menuIcon, ConstraintLayoutComponent parent, TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCheckStateButton = changeCheckStateButton;
    this.checkOrUncheckStateParent = checkOrUncheckStateParent;
    this.checkStateIcon = checkStateIcon;
    this.checkStateTitle = checkStateTitle;
    this.colorView = colorView;
    this.defaultTag = defaultTag;
    this.detailParent = detailParent;
    this.dragIcon = dragIcon;
    this.menuIcon = menuIcon;
    this.parent = parent;
    this.titleText = titleText;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot false, root only gives layout
   * params and the caller adds the view.
   */
  @NonNull
  public static ItemOrganizationDefaultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemOrganizationDefaultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id must be the one this binding was built for, or the returned binding is of
    // another type.
    return ViewDataBinding.<ItemOrganizationDefaultStatusBinding>inflateInternal(inflater, R.layout.item_organization_default_status, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so there are no container layout params and the view is not attached.
   */
  @NonNull
  public static ItemOrganizationDefaultStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemOrganizationDefaultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOrganizationDefaultStatusBinding>inflateInternal(inflater, R.layout.item_organization_default_status, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from item_organization_default_status.
   */
  public static ItemOrganizationDefaultStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this view. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #bind(View) }.
   */
  @Deprecated
  public static ItemOrganizationDefaultStatusBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout is item_organization_default_status.
    return (ItemOrganizationDefaultStatusBinding)bind(bindingComponent, view, R.layout.item_organization_default_status);
  }
}
