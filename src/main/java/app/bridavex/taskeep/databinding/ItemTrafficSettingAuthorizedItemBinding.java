/*
 * Gives typed, non-null access to the eight views of the item_traffic_setting_authorized_item
 * layout and the static helpers that produce such a binding. The inflate overloads with no
 * component forward with DataBindingUtil's default component. The overloads with a component call
 * ViewDataBinding.inflateInternal with R.layout.item_traffic_setting_authorized_item. The bind
 * overloads wrap an already inflated view the same way. Because the class is abstract, a subclass
 * must call the constructor with the views already resolved, and each field is then fixed for the
 * binding's lifetime.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.StackAvatarComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemTrafficSettingAuthorizedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewComponent allMembersText;

  @NonNull
  public final TagComponent disableTag;

  @NonNull
  public final IconMenuComponent iconMenuComponent;

  @NonNull
  public final ConstraintLayoutComponent leftPanelParent;

  @NonNull
  public final StackAvatarComponent memberStackAvatar;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent rightPanelParent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Stores each argument in its same-named field. Three ConstraintLayoutComponent and two
   * TextViewComponent arguments can be swapped without a compile error, so their order must match
   * the field names.
   */
  protected ItemTrafficSettingAuthorizedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewComponent allMembersText, TagComponent disableTag,
      IconMenuComponent iconMenuComponent, ConstraintLayoutComponent leftPanelParent,
      StackAvatarComponent memberStackAvatar, ConstraintLayoutComponent parent,
      ConstraintLayoutComponent rightPanelParent, TextViewComponent titleText) {
    // _localFieldCount is passed through so the base class knows how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.allMembersText = allMembersText;
    this.disableTag = disableTag;
    this.iconMenuComponent = iconMenuComponent;
    this.leftPanelParent = leftPanelParent;
    this.memberStackAvatar = memberStackAvatar;
    this.parent = parent;
    this.rightPanelParent = rightPanelParent;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemTrafficSettingAuthorizedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the new view is added to root, following
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSettingAuthorizedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this binding for the typed result to be correct.
    return ViewDataBinding.<ItemTrafficSettingAuthorizedItemBinding>inflateInternal(inflater, R.layout.item_traffic_setting_authorized_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrafficSettingAuthorizedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSettingAuthorizedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ItemTrafficSettingAuthorizedItemBinding>inflateInternal(inflater, R.layout.item_traffic_setting_authorized_item, null, false, component);
  }

  /**
   * Works on an existing view rather than inflating a new one.
   */
  public static ItemTrafficSettingAuthorizedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficSettingAuthorizedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from item_traffic_setting_authorized_item.
    return (ItemTrafficSettingAuthorizedItemBinding)bind(component, view, R.layout.item_traffic_setting_authorized_item);
  }
}
