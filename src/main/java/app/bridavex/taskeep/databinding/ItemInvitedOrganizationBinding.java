/*
 * Gives typed access to the seven views of the item_invited_organization layout. These are an
 * avatar, two text views, two buttons, an inner title container, and the root. A caller inflates
 * the layout or binds to an existing view. Both paths go through ViewDataBinding with
 * R.layout.item_invited_organization, which returns the binding with every field set. The
 * constructor takes its views in alphabetical order of field name, not in layout order.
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
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemInvitedOrganizationBinding extends ViewDataBinding {
  /**
   * Button with id acceptButton, located when the binding is built.
   */
  @NonNull
  public final ButtonComponent acceptButton;

  /**
   * The AvatarComponent with id avatarComponent.
   */
  @NonNull
  public final AvatarComponent avatarComponent;

  /**
   * Text view with id descText.
   */
  @NonNull
  public final TextViewComponent descText;

  /**
   * Root of the layout; the subclass gives it its background in executeBindings.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Button with id rejectButton.
   */
  @NonNull
  public final ButtonComponent rejectButton;

  /**
   * Inner ConstraintLayoutComponent with id titleParent.
   */
  @NonNull
  public final ConstraintLayoutComponent titleParent;

  /**
   * Text view with id titleText.
   */
  @NonNull
  public final TextViewComponent titleText;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass must pass its views in that
   * order, not in the slot order it finds them.
   */
  protected ItemInvitedOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonComponent acceptButton, AvatarComponent avatarComponent,
      TextViewComponent descText, ConstraintLayoutComponent parent, ButtonComponent rejectButton,
      ConstraintLayoutComponent titleParent, TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.avatarComponent = avatarComponent;
    this.descText = descText;
    this.parent = parent;
    this.rejectButton = rejectButton;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  /**
   * Default-component overload; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemInvitedOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal with R.layout.item_invited_organization.
   */
  @NonNull
  @Deprecated
  public static ItemInvitedOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvitedOrganizationBinding>inflateInternal(inflater, R.layout.item_invited_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitedOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemInvitedOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvitedOrganizationBinding>inflateInternal(inflater, R.layout.item_invited_organization, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from item_invited_organization.
   */
  public static ItemInvitedOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitedOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInvitedOrganizationBinding)bind(component, view, R.layout.item_invited_organization);
  }
}
