/*
 * Gives typed access to the seven views of the project-teams row, among them an avatar, title and
 * description texts, a button and an icon menu. Views are reached through final fields assigned
 * once in the constructor. The static factories either inflate item_project_teams or wrap a view
 * already inflated from it, with the shorter overloads adding
 * DataBindingUtil.getDefaultComponent() before forwarding.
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
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemProjectTeamsBinding extends ViewDataBinding {
  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final TextViewComponent descText;

  /**
   * In the implementation this is the root view of the row, taken from mapping slot 0.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ButtonComponent teamMembersButton;

  @NonNull
  public final ConstraintLayoutComponent titleParent;

  @NonNull
  public final TextViewComponent titleText;

  @NonNull
  public final IconMenuComponent trashIcon;

  /**
   * Parameters follow the alphabetical order of the fields, not the mapping slots, and the
   * implementation picks each view from its slot to match.
   */
  protected ItemProjectTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarComponent avatarComponent, TextViewComponent descText, ConstraintLayoutComponent parent,
      ButtonComponent teamMembersButton, ConstraintLayoutComponent titleParent,
      TextViewComponent titleText, IconMenuComponent trashIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComponent = avatarComponent;
    this.descText = descText;
    this.parent = parent;
    this.teamMembersButton = teamMembersButton;
    this.titleParent = titleParent;
    this.titleText = titleText;
    this.trashIcon = trashIcon;
  }

  @NonNull
  public static ItemProjectTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_project_teams; attachToRoot true adds the row to root, while false only uses
    // root for layout parameters.
    return ViewDataBinding.<ItemProjectTeamsBinding>inflateInternal(inflater, R.layout.item_project_teams, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching.
    return ViewDataBinding.<ItemProjectTeamsBinding>inflateInternal(inflater, R.layout.item_project_teams, null, false, component);
  }

  public static ItemProjectTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ItemProjectTeamsBinding)bind(component, view, R.layout.item_project_teams);
  }
}
