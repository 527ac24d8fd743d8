/*
 * Holds typed references to the views of the item_second_grouped_file layout. It can build them by
 * inflating that layout or by wrapping a root view that was already inflated from it. Every static
 * factory resolves a binding component and hands the layout resource id to ViewDataBinding, which
 * returns an instance whose final view fields the protected constructor has filled. Callers then
 * read those fields instead of searching the hierarchy by id, and each instance stays tied to the
 * one view tree it was built from.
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
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract: instances come from ItemSecondGroupedFileBindingImpl, which finds each view and passes
 * it up through the protected constructor.
 */
public abstract class ItemSecondGroupedFileBinding extends ViewDataBinding {
  @NonNull
  public final AvatarComponent creatorAvatar;

  @NonNull
  public final TextViewComponent creatorNameText;

  @NonNull
  public final ConstraintLayoutComponent creatorParent;

  @NonNull
  public final TextViewComponent descriptionText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  /**
   * Nested list view; nothing in this binding sets its adapter or layout manager, so the code
   * holding the binding must supply them.
   */
  @NonNull
  public final RecyclerViewComponent filesRV;

  @NonNull
  public final AppCompatImageView leftIconDetailText;

  /**
   * Root of the layout: the subclass passes slot 0 of its view array here and the same root view
   * to ViewDataBinding, so this field and getRoot() are the same view.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent titleDetailText;

  @NonNull
  public final ConstraintLayoutComponent topSectionDetailParent;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount sizes
   * ViewDataBinding's table of watched observables, and the subclass passes 0 because nothing is
   * observed.
   */
  protected ItemSecondGroupedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarComponent creatorAvatar, TextViewComponent creatorNameText,
      ConstraintLayoutComponent creatorParent, TextViewComponent descriptionText,
      ConstraintLayoutComponent detailParent, DividerComponent dividerComponent,
      RecyclerViewComponent filesRV, AppCompatImageView leftIconDetailText,
      ConstraintLayoutComponent parent, TextViewComponent titleDetailText,
      ConstraintLayoutComponent topSectionDetailParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creatorAvatar = creatorAvatar;
    this.creatorNameText = creatorNameText;
    this.creatorParent = creatorParent;
    this.descriptionText = descriptionText;
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.filesRV = filesRV;
    this.leftIconDetailText = leftIconDetailText;
    this.parent = parent;
    this.titleDetailText = titleDetailText;
    this.topSectionDetailParent = topSectionDetailParent;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the view to a parent later.
   */
  @NonNull
  public static ItemSecondGroupedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the three-argument form; the layout id passed here fixes which layout
   * is inflated and what type is returned.
   */
  @NonNull
  @Deprecated
  public static ItemSecondGroupedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondGroupedFileBinding>inflateInternal(inflater, R.layout.item_second_grouped_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters are not resolved against any container until the
   * view is added somewhere.
   */
  @NonNull
  public static ItemSecondGroupedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondGroupedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecondGroupedFileBinding>inflateInternal(inflater, R.layout.item_second_grouped_file, null, false, component);
  }

  /**
   * Wraps a view already inflated elsewhere. The view must be the root of
   * item_second_grouped_file, because the lookup is done by that layout id.
   */
  public static ItemSecondGroupedFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondGroupedFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecondGroupedFileBinding)bind(component, view, R.layout.item_second_grouped_file);
  }
}
