/*
 * Exposes the five views of item_organization_common_tag: a colour image, a menu icon, the root, a
 * title text and a TagComponent that shows a used count. Callers either inflate the layout or bind
 * a view that already exists. Both routes pass one layout id to the data-binding library, and the
 * optional component defaults to DataBindingUtil.getDefaultComponent(). The protected constructor
 * receives the views in alphabetical field order and stores each one in a final field.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Base binding for the layout of a common tag row; it exposes the views that have ids
 * as non-null final fields.
 */
public abstract class ItemOrganizationCommonTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView colorView;

  @NonNull
  public final IconMenuComponent menuIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent titleText;

  @NonNull
  public final TagComponent usedCountTag;

  /**
   * The order is colorView, menuIcon, parent, titleText, usedCountTag.
   * ItemOrganizationCommonTagBindingImpl passes slots 1, 4, 0, 2 and 3 to fit it.
   */
  protected ItemOrganizationCommonTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView colorView, IconMenuComponent menuIcon, ConstraintLayoutComponent parent,
      TextViewComponent titleText, TagComponent usedCountTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.menuIcon = menuIcon;
    this.parent = parent;
    this.titleText = titleText;
    this.usedCountTag = usedCountTag;
  }

  @NonNull
  public static ItemOrganizationCommonTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the inflation below still proceeds with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationCommonTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-parent variant, all with the same layout id.
    return ViewDataBinding.<ItemOrganizationCommonTagBinding>inflateInternal(inflater, R.layout.item_organization_common_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrganizationCommonTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationCommonTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is not attached, so the caller adds it to a container, for example a RecyclerView
    // holder.
    return ViewDataBinding.<ItemOrganizationCommonTagBinding>inflateInternal(inflater, R.layout.item_organization_common_tag, null, false, component);
  }

  public static ItemOrganizationCommonTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrganizationCommonTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_organization_common_tag.
    return (ItemOrganizationCommonTagBinding)bind(component, view, R.layout.item_organization_common_tag);
  }
}
