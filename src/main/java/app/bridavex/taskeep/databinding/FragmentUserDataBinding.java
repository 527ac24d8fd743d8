/*
 * Holds the twelve views of the fragment_user_data layout as typed final fields, and provides the
 * static inflate and bind entry points for that layout. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The concrete subclass in this
 * document locates the views and passes them to the protected constructor. Overloads without a
 * component forward DataBindingUtil's default component, while the deprecated ones accept an
 * explicit component typed as Object.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

public abstract class FragmentUserDataBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  /**
   * This is the one view that receives a bound value: the subclass sets its background whenever
   * the 0x1 dirty flag is set.
   */
  @NonNull
  public final IconOnlyButtonComponent editAvatarButton;

  @NonNull
  public final ItemTwoLineFullWidthComponent emailItem;

  @NonNull
  public final ItemTwoLineFullWidthComponent fullNameItem;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Unlike the other containers, this is a plain ConstraintLayout, so only the standard
   * ConstraintLayout API is available on it.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ItemTwoLineFullWidthComponent passwordItem;

  @NonNull
  public final ItemTwoLineFullWidthComponent phoneNumberItem;

  @NonNull
  public final ItemTwoLineFullWidthComponent userNameItem;

  /**
   * Subclasses must pass views in this parameter order. There are five
   * ItemTwoLineFullWidthComponent parameters and two ConstraintLayoutComponent parameters, so a
   * swapped pair of the same type would compile yet store the wrong view.
   */
  protected FragmentUserDataBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayoutComponent appBar,
      @NonNull AvatarComponent avatarComponent, @NonNull ConstraintLayoutComponent contentParent,
      @NonNull ConstraintLayoutComponent detailParent,
      @NonNull IconOnlyButtonComponent editAvatarButton,
      @NonNull ItemTwoLineFullWidthComponent emailItem,
      @NonNull ItemTwoLineFullWidthComponent fullNameItem,
      @NonNull NestedScrollViewComponent nestedParent, @NonNull ConstraintLayout parent,
      @NonNull ItemTwoLineFullWidthComponent passwordItem,
      @NonNull ItemTwoLineFullWidthComponent phoneNumberItem,
      @NonNull ItemTwoLineFullWidthComponent userNameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarComponent = avatarComponent;
    this.contentParent = contentParent;
    this.detailParent = detailParent;
    this.editAvatarButton = editAvatarButton;
    this.emailItem = emailItem;
    this.fullNameItem = fullNameItem;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.passwordItem = passwordItem;
    this.phoneNumberItem = phoneNumberItem;
    this.userNameItem = userNameItem;
  }

  /**
   * A non-null root gives the inflated root its layout params; attachToRoot decides whether the
   * root is also added to it.
   */
  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDataBinding>inflateInternal(inflater, R.layout.fragment_user_data, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDataBinding>inflateInternal(inflater, R.layout.fragment_user_data, null, false, component);
  }

  /**
   * Binds views that were already inflated from fragment_user_data rather than inflating them
   * again.
   */
  public static FragmentUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is handed to the base bind unchanged.
   */
  @Deprecated
  public static FragmentUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserDataBinding)bind(component, view, R.layout.fragment_user_data);
  }
}
