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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Binding for item_organization_default_priority; each field is the view with the same id in that
 * layout.
 */
public abstract class ItemOrganizationDefaultPriorityBinding extends ViewDataBinding {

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
   * The views arrive already found and are stored in final fields; _localFieldCount is how many
   * observed fields the subclass tracks.
   */
  protected ItemOrganizationDefaultPriorityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView colorView, TagComponent defaultTag,
      ConstraintLayoutComponent detailParent, AppCompatImageView dragIcon,
      IconMenuComponent menuIcon, ConstraintLayoutComponent parent, TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.defaultTag = defaultTag;
    this.detailParent = detailParent;
    this.dragIcon = dragIcon;
    this.menuIcon = menuIcon;
    this.parent = parent;
    this.titleText = titleText;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot false, root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static ItemOrganizationDefaultPriorityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemOrganizationDefaultPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id must match this binding; the library picks the binding class from the layout
    // it inflated.
    return ViewDataBinding.<ItemOrganizationDefaultPriorityBinding>inflateInternal(inflater, R.layout.item_organization_default_priority, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout params and is not
   * attached.
   */
  @NonNull
  public static ItemOrganizationDefaultPriorityBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemOrganizationDefaultPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOrganizationDefaultPriorityBinding>inflateInternal(inflater, R.layout.item_organization_default_priority, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from item_organization_default_priority.
   */
  public static ItemOrganizationDefaultPriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to bind this view. Must be an instance of
   *                         DataBindingComponent down casted as an Object.
   * @deprecated Use {@link #bind(View) }.
   */
  @Deprecated
  public static ItemOrganizationDefaultPriorityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view whose layout is item_organization_default_priority.
    return (ItemOrganizationDefaultPriorityBinding)bind(bindingComponent, view, R.layout.item_organization_default_priority);
  }
}
