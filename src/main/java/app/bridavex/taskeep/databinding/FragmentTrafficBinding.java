/*
 * Declares the binding type for the fragment_traffic layout and exposes eight of its views as
 * final, non-null fields, so callers can reach them without findViewById lookups. Callers get
 * instances only through the static inflate and bind methods, which pass R.layout.fragment_traffic
 * to the ViewDataBinding base class. That base class builds the concrete subclass, and the
 * subclass runs the protected constructor with the views already found. Each overload without a
 * component argument forwards to its twin with DataBindingUtil.getDefaultComponent(), so both
 * paths end in the same base-class call.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;

public abstract class FragmentTrafficBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addNewItemButton;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DividerComponent tabLayoutDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only subclasses call this, with views already located in the inflated tree. Each reference is
   * stored once and is final, so it stays fixed for the life of the binding. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected FragmentTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton addNewItemButton, AppBarLayoutComponent appbar,
      ConstraintLayoutComponent detailParent, ConstraintLayoutComponent mainParent,
      ConstraintLayoutComponent parent, TabLayout tabLayout, DividerComponent tabLayoutDivider,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewItemButton = addNewItemButton;
    this.appbar = appbar;
    this.detailParent = detailParent;
    this.mainParent = mainParent;
    this.parent = parent;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.viewPager = viewPager;
  }

  /**
   * Inflates the layout against root. When attachToRoot is false, root only supplies layout
   * parameters, and the returned root view is not yet added to it.
   */
  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_traffic instead of inflating a new one. The
   * layout id tells the base class which binding to build.
   */
  public static FragmentTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a FragmentTrafficBinding.
    return (FragmentTrafficBinding)bind(component, view, R.layout.fragment_traffic);
  }
}
