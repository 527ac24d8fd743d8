/*
 * Holds typed references to the views of the item_teams_for_member layout and offers static ways
 * to inflate that layout or bind a view already built from it. Every factory ends in a
 * ViewDataBinding base helper, inflateInternal or bind, keyed by R.layout.item_teams_for_member,
 * and casts the result to this type. The protected constructor fills all seven final fields once,
 * and none is reassigned. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads that take a component do the
 * actual work.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract, so callers hold this type while a subclass such as ItemTeamsForMemberBindingImpl
 * supplies invalidation and rebinding.
 */
public abstract class ItemTeamsForMemberBinding extends ViewDataBinding {
  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  @NonNull
  public final AppCompatImageView leftIcon;

  /**
   * Root of the layout; ItemTeamsForMemberBindingImpl fills it from slot 0 of its mapped views and
   * draws its background on it.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent primaryTitleText;

  @NonNull
  public final TextViewComponent secondaryTitleText;

  /**
   * Takes views the subclass has already located, and stores them without checks. _localFieldCount
   * is how many observable fields the subclass tracks, which is 0 in
   * ItemTeamsForMemberBindingImpl.
   */
  protected ItemTeamsForMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarComponent avatarComponent, ConstraintLayoutComponent detailParent,
      DividerComponent dividerComponent, AppCompatImageView leftIcon,
      ConstraintLayoutComponent parent, TextViewComponent primaryTitleText,
      TextViewComponent secondaryTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComponent = avatarComponent;
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.primaryTitleText = primaryTitleText;
    this.secondaryTitleText = secondaryTitleText;
  }

  /**
   * root supplies the layout params for the inflated view; if attachToRoot is true, the view is
   * also added to root as a child.
   */
  @NonNull
  public static ItemTeamsForMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamsForMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding built for this layout id is an
    // ItemTeamsForMemberBinding.
    return ViewDataBinding.<ItemTeamsForMemberBinding>inflateInternal(inflater, R.layout.item_teams_for_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemTeamsForMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamsForMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeamsForMemberBinding>inflateInternal(inflater, R.layout.item_teams_for_member, null, false, component);
  }

  /**
   * The view must come from item_teams_for_member, because the base bind resolves the binding by
   * that layout id.
   */
  public static ItemTeamsForMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamsForMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was built from a layout whose binding has another type.
    return (ItemTeamsForMemberBinding)bind(component, view, R.layout.item_teams_for_member);
  }
}
