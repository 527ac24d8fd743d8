/*
 * Declares the typed view fields of the all-reports fragment layout, a TabLayout and a ViewPager2
 * with a divider under an app bar, plus static ways to obtain its binding. The inflate overloads
 * build the tree from R.layout.fragment_all_reports, and the bind overloads attach to an existing
 * view from that layout. The shorter overloads supply DataBindingUtil's default component to the
 * longer ones. A concrete subclass passes the looked-up views to the constructor, which assigns
 * them to final fields once.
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

public abstract class FragmentAllReportsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DividerComponent tabLayoutDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The five views are stored in the order given, with no checks on them.
   */
  protected FragmentAllReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ConstraintLayoutComponent parent, TabLayout tabLayout,
      DividerComponent tabLayoutDivider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.parent = parent;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAllReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_reports, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_all_reports and returns its binding cast to this class.
    return ViewDataBinding.<FragmentAllReportsBinding>inflateInternal(inflater, R.layout.fragment_all_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_reports, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllReportsBinding>inflateInternal(inflater, R.layout.fragment_all_reports, null, false, component);
  }

  public static FragmentAllReportsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAllReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_all_reports.
    return (FragmentAllReportsBinding)bind(component, view, R.layout.fragment_all_reports);
  }
}
