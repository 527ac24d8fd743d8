/*
 * Declares typed references to the views of the item_all_activity layout, and the static methods
 * that create such a binding or attach one to a view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_all_activity. Every bind overload ends in the
 * base bind call with that layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * the caller of that constructor decides which view lands in which field.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.SecondTagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract, and the constructor is protected, so instances come from a subclass that supplies all
 * fourteen views; callers then reach those views through the public final fields.
 */
public abstract class ItemAllActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent activityTypeParent;

  @NonNull
  public final SecondTagComponent activityTypeTag;

  @NonNull
  public final TextViewComponent activityTypeTitle;

  @NonNull
  public final TextViewComponent changeLogTitle;

  @NonNull
  public final TextViewComponent dateTitle;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayoutComponent leftSectionParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final View rightBottomSectionView;

  @NonNull
  public final View rightMiddleSectionView;

  @NonNull
  public final ConstraintLayoutComponent rightSectionParent;

  @NonNull
  public final View rightTopSectionView;

  @NonNull
  public final ConstraintLayoutComponent taskNumberParent;

  @NonNull
  public final TextViewComponent taskNumberText;

  /**
   * _localFieldCount goes straight to the base class. The view parameters are assigned one-to-one
   * to the fields of the same name, so a subclass must pass its arguments in exactly this order.
   */
  protected ItemAllActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent activityTypeParent, SecondTagComponent activityTypeTag,
      TextViewComponent activityTypeTitle, TextViewComponent changeLogTitle,
      TextViewComponent dateTitle, AppCompatImageView leftIcon,
      ConstraintLayoutComponent leftSectionParent, ConstraintLayoutComponent parent,
      View rightBottomSectionView, View rightMiddleSectionView,
      ConstraintLayoutComponent rightSectionParent, View rightTopSectionView,
      ConstraintLayoutComponent taskNumberParent, TextViewComponent taskNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTypeParent = activityTypeParent;
    this.activityTypeTag = activityTypeTag;
    this.activityTypeTitle = activityTypeTitle;
    this.changeLogTitle = changeLogTitle;
    this.dateTitle = dateTitle;
    this.leftIcon = leftIcon;
    this.leftSectionParent = leftSectionParent;
    this.parent = parent;
    this.rightBottomSectionView = rightBottomSectionView;
    this.rightMiddleSectionView = rightMiddleSectionView;
    this.rightSectionParent = rightSectionParent;
    this.rightTopSectionView = rightTopSectionView;
    this.taskNumberParent = taskNumberParent;
    this.taskNumberText = taskNumberText;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new view is also added to
   * root, so pass false if something else will add it later.
   */
  @NonNull
  public static ItemAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAllActivityBinding)ViewDataBinding.<ItemAllActivityBinding>inflateInternal(inflater, R.layout.item_all_activity, root, attachToRoot, component);
  }

  /**
   * Shortcut that delegates to the component overload below, which inflates with a null parent and
   * does not attach the view.
   */
  @NonNull
  public static ItemAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAllActivityBinding)ViewDataBinding.<ItemAllActivityBinding>inflateInternal(inflater, R.layout.item_all_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from item_all_activity instead of inflating a new one.
   */
  public static ItemAllActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind call to return a binding for R.layout.item_all_activity.
    return (ItemAllActivityBinding)bind(component, view, R.layout.item_all_activity);
  }
}
