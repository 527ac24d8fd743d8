/*
 * Holds the three view references of the members-status subscriptions layout: a list, a renew
 * button and the parent container. It also offers static ways to obtain a binding. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_subscriptions_members_status, and each
 * bind overload resolves a binding for a view already inflated from that layout. The subclass
 * fills the final fields through the protected constructor.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bridavex.taskeep.R;

public abstract class FragmentSubscriptionsMembersStatusBinding extends ViewDataBinding {

  public final RecyclerView list;

  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;

  public final ir.bridavex.standardcomponent.view.ButtonComponent renewButton;

  /**
   * list, parent and renewButton are assigned exactly once here. _localFieldCount goes to the base
   * class, which sizes its observed-field tracking by that count.
   */
  protected FragmentSubscriptionsMembersStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list,
      ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
      ir.bridavex.standardcomponent.view.ButtonComponent renewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.parent = parent;
    this.renewButton = renewButton;
  }

  @NonNull
  public static FragmentSubscriptionsMembersStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsMembersStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSubscriptionsMembersStatusBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_members_status, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSubscriptionsMembersStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to the given ViewGroup. With false, that
    // group only supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsMembersStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSubscriptionsMembersStatusBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_members_status, root, attachToRoot, _bindingComponent);
  }

  public static FragmentSubscriptionsMembersStatusBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsMembersStatusBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes this layout id so the lookup matches the view against
    // fragment_subscriptions_members_status before the cast.
    return (FragmentSubscriptionsMembersStatusBinding)bind(_bindingComponent, view, R.layout.fragment_subscriptions_members_status);
  }
}
