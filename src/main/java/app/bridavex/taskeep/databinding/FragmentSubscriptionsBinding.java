/*
 * Declares the view references of the subscriptions layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_subscriptions; they differ only in parent, attach flag and binding component.
 * The bind overloads look up a binding for a view that is already inflated. The subclass supplies
 * the actual views through the protected constructor, which assigns each final field once.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {

  public final ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar;

  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent;

  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;

  public final com.google.android.material.tabs.TabLayout tabLayout;

  public final ir.bridavex.standardcomponent.view.DividerComponent tabLayoutDivider;

  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. Each view argument is stored as given, so a null passed in stays null in its field.
   */
  protected FragmentSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ir.bridavex.standardcomponent.view.AppBarLayoutComponent appBar,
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
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching. No parent layout params are applied to the
    // root, and the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, _bindingComponent);
  }

  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id passed here lets bind match the view against fragment_subscriptions. The cast
    // assumes the view was inflated from that layout.
    return (FragmentSubscriptionsBinding)bind(_bindingComponent, view, R.layout.fragment_subscriptions);
  }
}
