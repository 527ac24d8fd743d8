/*
 * Holds non-null handles to the sixteen views of the item_time_off layout and provides the static
 * ways to obtain them. The inflate overloads that take no component forward to overloads that add
 * DataBindingUtil's default component. Those call ViewDataBinding.inflateInternal with
 * R.layout.item_time_off. The two bind overloads follow the same pattern for a view that has
 * already been inflated. The class is abstract. Its constructor assigns each field exactly once,
 * and ItemTimeOffBindingImpl calls it with views it has already looked up in the tree.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemTimeOffBinding extends ViewDataBinding {
  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final ConstraintLayoutComponent descParent;

  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent divider;

  @NonNull
  public final IconMenuComponent iconMenu;

  /**
   * ItemTimeOffBindingImpl fills this from bindings[0], so it is the layout's root container. The
   * field named parent is a nested view.
   */
  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent rejectDescText;

  @NonNull
  public final TagComponent statusTag;

  @NonNull
  public final ConstraintLayoutComponent supervisorDescParent;

  @NonNull
  public final TextViewComponent supervisorDescTitleText;

  @NonNull
  public final TextViewComponent timeOffDescText;

  @NonNull
  public final TextViewComponent timeOffDescTitleText;

  @NonNull
  public final ConstraintLayoutComponent titleParent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Each argument is stored unchanged in the field of the same name. Several arguments share a
   * type, so swapping two of them would still compile but would wire the wrong view.
   */
  protected ItemTimeOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarComponent avatarComponent, ConstraintLayoutComponent descParent,
      TextViewComponent descText, ConstraintLayoutComponent detailParent,
      DividerComponent divider, IconMenuComponent iconMenu,
      ConstraintLayoutComponent mainParent, ConstraintLayoutComponent parent,
      TextViewComponent rejectDescText, TagComponent statusTag,
      ConstraintLayoutComponent supervisorDescParent,
      TextViewComponent supervisorDescTitleText, TextViewComponent timeOffDescText,
      TextViewComponent timeOffDescTitleText, ConstraintLayoutComponent titleParent,
      TextViewComponent titleText) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    // ItemTimeOffBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComponent = avatarComponent;
    this.descParent = descParent;
    this.descText = descText;
    this.detailParent = detailParent;
    this.divider = divider;
    this.iconMenu = iconMenu;
    this.mainParent = mainParent;
    this.parent = parent;
    this.rejectDescText = rejectDescText;
    this.statusTag = statusTag;
    this.supervisorDescParent = supervisorDescParent;
    this.supervisorDescTitleText = supervisorDescTitleText;
    this.timeOffDescText = timeOffDescText;
    this.timeOffDescTitleText = timeOffDescTitleText;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root, following
    // LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the result type. R.layout.item_time_off must correspond to
    // this binding for the result to fit.
    return ViewDataBinding.<ItemTimeOffBinding>inflateInternal(inflater, R.layout.item_time_off, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters have nothing to resolve against
    // until the root is added somewhere.
    return ViewDataBinding.<ItemTimeOffBinding>inflateInternal(inflater, R.layout.item_time_off, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ItemTimeOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_time_off. The layout id is passed so that
    // the matching binding is chosen.
    return (ItemTimeOffBinding)bind(component, view, R.layout.item_time_off);
  }
}
