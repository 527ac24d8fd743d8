/*
 * Declares the view references of the subscriptions-status layout: an app bar, two constraint
 * containers, a TabLayout with its divider, and a ViewPager2. It also provides static factories
 * for a binding. The inflate overloads funnel into inflateInternal with
 * R.layout.fragment_subscriptions_status, while the bind overloads attach to an already inflated
 * view of that layout. The subclass hands in the concrete views through the protected constructor,
 * which stores each in a final field.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public abstract class FragmentSubscriptionsStatusBinding extends ViewDataBinding {

  public final ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar;

  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent;

  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;

  public final com.google.android.material.tabs.TabLayout tabLayout;

  public final ir.bridavex.standardcomponent.view.DividerComponent tabLayoutDivider;

  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields to watch,
   * and the subclass passes 0. The six views are stored exactly as received.
   */
  protected FragmentSubscriptionsStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar,
      ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent,
      ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
      com.google.android.material.tabs.TabLayout tabLayout,
      ir.bridavex.standardcomponent.view.DividerComponent tabLayoutDivider,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.detailParent = detailParent;
    this.parent = parent;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSubscriptionsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attach false means the root gets no parent layout params. The caller must
    // place the returned root view into a container.
    return ViewDataBinding.<FragmentSubscriptionsStatusBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_status, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSubscriptionsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. With false, root only lends
    // layout params, and a null root means neither happens.
    return ViewDataBinding.<FragmentSubscriptionsStatusBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_status, root, attachToRoot, _bindingComponent);
  }

  public static FragmentSubscriptionsStatusBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsStatusBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes this layout id so bind looks up a binding for fragment_subscriptions_status. The cast
    // holds only for views from that layout.
    return (FragmentSubscriptionsStatusBinding)bind(_bindingComponent, view, R.layout.fragment_subscriptions_status);
  }
}
