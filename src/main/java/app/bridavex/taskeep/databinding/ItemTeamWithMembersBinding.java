/*
 * Holds typed references to the eight views of R.layout.item_team_with_members, including a
 * RecyclerViewComponent and an IconMenuComponent. It obtains them by inflating that layout or by
 * wrapping an existing view. The overloads without a component delegate to those passing
 * DataBindingUtil.getDefaultComponent(), and those hand the layout id to ViewDataBinding. A
 * subclass such as ItemTeamWithMembersBindingImpl supplies the views through the protected
 * constructor.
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
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemTeamWithMembersBinding extends ViewDataBinding {
  @NonNull
  public final AvatarComponent avatarComponent;

  /**
   * Filled from slot 1, which mapBindings finds by tag because detailParent has no id entry. The
   * subclass sets its background on this view, not on parent.
   */
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final TextViewComponent memberCountText;

  /**
   * Only the view reference is held here. Neither this class nor ItemTeamWithMembersBindingImpl
   * sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerViewComponent membersRV;

  @NonNull
  public final IconMenuComponent menuIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent titleParent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * detailParent, parent and titleParent all share the ConstraintLayoutComponent type, so the
   * subclass's argument order must match this order exactly. A swap would compile and silently
   * give a field the wrong view.
   */
  protected ItemTeamWithMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarComponent avatarComponent, ConstraintLayoutComponent detailParent,
      TextViewComponent memberCountText, RecyclerViewComponent membersRV,
      IconMenuComponent menuIcon, ConstraintLayoutComponent parent,
      ConstraintLayoutComponent titleParent, TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComponent = avatarComponent;
    this.detailParent = detailParent;
    this.memberCountText = memberCountText;
    this.membersRV = membersRV;
    this.menuIcon = menuIcon;
    this.parent = parent;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemTeamWithMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and with attachToRoot true the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamWithMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTeamWithMembersBinding)ViewDataBinding.<ItemTeamWithMembersBinding>inflateInternal(inflater, R.layout.item_team_with_members, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamWithMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamWithMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return (ItemTeamWithMembersBinding)ViewDataBinding.<ItemTeamWithMembersBinding>inflateInternal(inflater, R.layout.item_team_with_members, null, false, component);
  }

  public static ItemTeamWithMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamWithMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_team_with_members.
    return (ItemTeamWithMembersBinding)bind(component, view, R.layout.item_team_with_members);
  }
}
