/*
 * Holds typed references to the nine views of item_time_card_activity: three text views, two
 * constraint-layout sections, the root, and three plain Views in the right section. Views come
 * from either inflating the layout through inflateInternal or binding an existing view through the
 * base bind, both keyed by R.layout.item_time_card_activity. The result is cast to this type, and
 * the constructor assigns each final field once. The short overloads pass the default binding
 * component to the deprecated ones.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract; ItemTimeCardActivityBindingImpl provides the dirty tracking and the one background it
 * applies.
 */
public abstract class ItemTimeCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextViewComponent changeLogTitle;

  @NonNull
  public final TextViewComponent dateTitle;

  @NonNull
  public final TextViewComponent descriptionText;

  @NonNull
  public final ConstraintLayoutComponent leftSectionParent;

  /**
   * Root view, taken from slot 0 by ItemTimeCardActivityBindingImpl.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The top, middle and bottom right-hand views are plain Views, not component types, so only base
   * View methods apply to them.
   */
  @NonNull
  public final View rightBottomSectionView;

  /**
   * The only view besides the root whose tag is cleared, and the one
   * ItemTimeCardActivityBindingImpl paints with bg_neutral_primary.
   */
  @NonNull
  public final View rightMiddleSectionView;

  /**
   * Container for the right-hand views, read from slot 2.
   */
  @NonNull
  public final ConstraintLayoutComponent rightSectionParent;

  @NonNull
  public final View rightTopSectionView;

  /**
   * Views arrive already located and are stored as given. _localFieldCount is passed straight to
   * the base class and is 0 from ItemTimeCardActivityBindingImpl.
   */
  protected ItemTimeCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewComponent changeLogTitle, TextViewComponent dateTitle,
      TextViewComponent descriptionText, ConstraintLayoutComponent leftSectionParent,
      ConstraintLayoutComponent parent, View rightBottomSectionView, View rightMiddleSectionView,
      ConstraintLayoutComponent rightSectionParent, View rightTopSectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLogTitle = changeLogTitle;
    this.dateTitle = dateTitle;
    this.descriptionText = descriptionText;
    this.leftSectionParent = leftSectionParent;
    this.parent = parent;
    this.rightBottomSectionView = rightBottomSectionView;
    this.rightMiddleSectionView = rightMiddleSectionView;
    this.rightSectionParent = rightSectionParent;
    this.rightTopSectionView = rightTopSectionView;
  }

  /**
   * If attachToRoot is false, root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static ItemTimeCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding for item_time_card_activity is this type.
    return ViewDataBinding.<ItemTimeCardActivityBinding>inflateInternal(inflater, R.layout.item_time_card_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned root is detached.
   */
  @NonNull
  public static ItemTimeCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach match the no-parent overload that delegates here.
    return ViewDataBinding.<ItemTimeCardActivityBinding>inflateInternal(inflater, R.layout.item_time_card_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_time_card_activity.
   */
  public static ItemTimeCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id; a view from another layout makes the cast
    // fail.
    return (ItemTimeCardActivityBinding)bind(component, view, R.layout.item_time_card_activity);
  }
}
