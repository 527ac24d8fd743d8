/*
 * Holds the five views of the member detail layout, among them a TabLayout and a ViewPager2, and
 * offers inflate and bind entry points for R.layout.fragment_detail_member. Each entry point ends
 * in the base class's inflateInternal or bind with that layout id. The forms without a component
 * argument add DataBindingUtil.getDefaultComponent().
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.bridavex.taskeep.R;

import com.google.android.material.tabs.TabLayout;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;

public abstract class FragmentDetailMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DividerComponent tabLayoutDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order is the contract with the subclass, which passes the views by position; the
   * fields are final and set only here.
   */
  protected FragmentDetailMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ConstraintLayoutComponent mainParent, TabLayout tabLayout,
      DividerComponent tabLayoutDivider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.mainParent = mainParent;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static FragmentDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; every inflate call with a parent ends here.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailMemberBinding>inflateInternal(inflater, R.layout.fragment_detail_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is attached nowhere.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailMemberBinding>inflateInternal(inflater, R.layout.fragment_detail_member, null, false, component);
  }

  public static FragmentDetailMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general result of the base bind to this type.
   */
  @Deprecated
  public static FragmentDetailMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailMemberBinding)bind(component, view, R.layout.fragment_detail_member);
  }
}
