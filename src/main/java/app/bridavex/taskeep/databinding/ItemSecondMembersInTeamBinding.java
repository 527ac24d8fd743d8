/*
 * Exposes the six views of the item_second_members_in_team layout as final typed fields. It offers
 * factories that either inflate that layout or wrap a root view already inflated from it. Every
 * factory reaches ViewDataBinding with the layout resource id. The returned instance has its view
 * fields filled once by the protected constructor, so it stays bound to a single view tree.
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
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract: ItemSecondMembersInTeamBindingImpl locates the views and supplies them through the
 * protected constructor.
 */
public abstract class ItemSecondMembersInTeamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  @NonNull
  public final IconMenuComponent menuIcon;

  /**
   * Layout root: the subclass passes slot 0 of its view array here and the same view to
   * ViewDataBinding, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent primaryTitleText;

  @NonNull
  public final AvatarComponent userAvatarComponent;

  /**
   * Takes views already found and cast by the subclass. _localFieldCount is passed as 0 there
   * because no observable is watched.
   */
  protected ItemSecondMembersInTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent detailParent,
      DividerComponent dividerComponent, IconMenuComponent menuIcon,
      ConstraintLayoutComponent parent, TextViewComponent primaryTitleText,
      AvatarComponent userAvatarComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.menuIcon = menuIcon;
    this.parent = parent;
    this.primaryTitleText = primaryTitleText;
    this.userAvatarComponent = userAvatarComponent;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only provides layout
   * parameters and the caller attaches the view later.
   */
  @NonNull
  public static ItemSecondMembersInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the overloads above; the layout id fixes both the inflated layout
   * and the returned type.
   */
  @NonNull
  @Deprecated
  public static ItemSecondMembersInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondMembersInTeamBinding>inflateInternal(inflater, R.layout.item_second_members_in_team, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container yet.
   */
  @NonNull
  public static ItemSecondMembersInTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondMembersInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecondMembersInTeamBinding>inflateInternal(inflater, R.layout.item_second_members_in_team, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of item_second_members_in_team since the lookup
   * uses that layout id.
   */
  public static ItemSecondMembersInTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component for this binding in place of the default one.
   */
  @Deprecated
  public static ItemSecondMembersInTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecondMembersInTeamBinding)bind(component, view, R.layout.item_second_members_in_team);
  }
}
