/*
 * Exposes the five views of item_members_in_team as final fields: a menu icon, the root, two title
 * texts and an avatar. All four inflate overloads end in inflateInternal with that layout id, and
 * both bind overloads go through the protected bind. The binding the data-binding mapper creates,
 * the Impl subclass, runs the protected constructor. That constructor takes the views in the same
 * order as the fields, not in the order of their slot numbers.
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
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Binding for the item_members_in_team layout, written in the generated shape (the tree lacked it);
 * every field is one view of it, filled in by the Impl subclass.
 */
public abstract class ItemMembersInTeamBinding extends ViewDataBinding {
  @NonNull
  public final IconMenuComponent menuIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent primaryTitleText;

  @NonNull
  public final TextViewComponent secondaryTitleText;

  @NonNull
  public final AvatarComponent userAvatarComponent;

  /**
   * The two TextViewComponent parameters share a type, so swapping primaryTitleText and
   * secondaryTitleText at a call site would compile yet bind the wrong views.
   */
  protected ItemMembersInTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconMenuComponent menuIcon, ConstraintLayoutComponent parent,
      TextViewComponent primaryTitleText, TextViewComponent secondaryTitleText,
      AvatarComponent userAvatarComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.parent = parent;
    this.primaryTitleText = primaryTitleText;
    this.secondaryTitleText = secondaryTitleText;
    this.userAvatarComponent = userAvatarComponent;
  }

  @NonNull
  public static ItemMembersInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shortcut that supplies the library's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMembersInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach choice; if attachToRoot is true, the inflated row
    // is added to root at once.
    return ViewDataBinding.<ItemMembersInTeamBinding>inflateInternal(inflater, R.layout.item_members_in_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMembersInTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMembersInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container until
    // the caller attaches it.
    return ViewDataBinding.<ItemMembersInTeamBinding>inflateInternal(inflater, R.layout.item_members_in_team, null, false, component);
  }

  public static ItemMembersInTeamBinding bind(@NonNull View view) {
    // Takes an existing view rather than inflating; the view must come from item_members_in_team
    // for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMembersInTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMembersInTeamBinding)bind(component, view, R.layout.item_members_in_team);
  }
}
