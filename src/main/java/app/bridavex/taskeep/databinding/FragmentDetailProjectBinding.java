/*
 * Gives typed access to the six views of fragment_detail_project, among them a tab strip, a
 * ViewPager2 pager and an extended floating action button. The static inflate and bind methods
 * give that layout id to ViewDataBinding, which builds the concrete binding and passes the found
 * views into the protected constructor, where they are kept in final fields. Methods without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * variants.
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

public abstract class FragmentDetailProjectBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addNewItemButton;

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
   * Parameter order matches field order, and the concrete binding passes 0 as the local field
   * count.
   */
  protected FragmentDetailProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton addNewItemButton,
      AppBarLayoutComponent appbar, ConstraintLayoutComponent parent, TabLayout tabLayout,
      DividerComponent tabLayoutDivider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewItemButton = addNewItemButton;
    this.appbar = appbar;
    this.parent = parent;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only shapes
    // the layout parameters of the returned view.
    return ViewDataBinding.<FragmentDetailProjectBinding>inflateInternal(inflater, R.layout.fragment_detail_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentDetailProjectBinding>inflateInternal(inflater, R.layout.fragment_detail_project, null, false, component);
  }

  @NonNull
  public static FragmentDetailProjectBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates, and the cast narrows the
    // result.
    return (FragmentDetailProjectBinding)bind(component, view, R.layout.fragment_detail_project);
  }
}
