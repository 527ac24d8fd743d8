/*
 * Holds typed references to six views of the item_subscription_members_status layout and offers
 * static factories that inflate that layout or wrap a copy that is already inflated. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The root view has no field here, so callers reach it through getRoot().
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
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract so that callers depend only on the view fields, while the subclass handles lookup and
 * rebind passes.
 */
public abstract class ItemSubscriptionMembersStatusBinding extends ViewDataBinding {
  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final TextViewComponent expireAt;

  @NonNull
  public final TextViewComponent expireAtLabel;

  @NonNull
  public final TextViewComponent name;

  @NonNull
  public final AppCompatImageView verifyIcon;

  @NonNull
  public final TextViewComponent verifyText;

  /**
   * The six views arrive in alphabetical order of field name, so each argument must line up with
   * its field by position; _localFieldCount is the number of observable fields tracked.
   */
  protected ItemSubscriptionMembersStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarComponent avatarComponent, TextViewComponent expireAt,
      TextViewComponent expireAtLabel, TextViewComponent name, AppCompatImageView verifyIcon,
      TextViewComponent verifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComponent = avatarComponent;
    this.expireAt = expireAt;
    this.expireAtLabel = expireAtLabel;
    this.name = name;
    this.verifyIcon = verifyIcon;
    this.verifyText = verifyText;
  }

  /**
   * For adapter rows pass the parent and false, so the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemSubscriptionMembersStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionMembersStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionMembersStatusBinding>inflateInternal(inflater, R.layout.item_subscription_members_status, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into layout parameters until
   * the view is added somewhere.
   */
  @NonNull
  public static ItemSubscriptionMembersStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionMembersStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionMembersStatusBinding>inflateInternal(inflater, R.layout.item_subscription_members_status, null, false, component);
  }

  /**
   * The view must be the root of a copy of item_subscription_members_status that is already
   * inflated.
   */
  public static ItemSubscriptionMembersStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionMembersStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ItemSubscriptionMembersStatusBinding)bind(component, view, R.layout.item_subscription_members_status);
  }
}
