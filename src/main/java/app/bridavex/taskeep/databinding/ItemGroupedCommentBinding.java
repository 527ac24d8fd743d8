/*
 * Declares the typed binding for the item_grouped_comment layout. It exposes the sticky header and
 * the comments RecyclerView as final fields, and offers static factories to inflate the layout or
 * wrap an existing view. The factories all pass R.layout.item_grouped_comment to ViewDataBinding,
 * which produces ItemGroupedCommentBindingImpl. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The root container is not exposed here.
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

import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.StickyHeaderComponent;

public abstract class ItemGroupedCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewComponent commentsRV;

  @NonNull
  public final StickyHeaderComponent stickyHeader;

  /**
   * Receives the two views already cast by the subclass; the RecyclerView comes before the header.
   */
  protected ItemGroupedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewComponent commentsRV, StickyHeaderComponent stickyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRV = commentsRV;
    this.stickyHeader = stickyHeader;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters, which suits rows inside a
   * list.
   */
  @NonNull
  public static ItemGroupedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on for binding adapter lookup; null is permitted.
   */
  @NonNull
  @Deprecated
  public static ItemGroupedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupedCommentBinding>inflateInternal(inflater, R.layout.item_grouped_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters yet.
   */
  @NonNull
  public static ItemGroupedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give back a detached view.
    return ViewDataBinding.<ItemGroupedCommentBinding>inflateInternal(inflater, R.layout.item_grouped_comment, null, false, component);
  }

  /**
   * Wraps a view inflated from item_grouped_comment; the base bind checks the layout id.
   */
  public static ItemGroupedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout resource selects ItemGroupedCommentBindingImpl.
    return (ItemGroupedCommentBinding)bind(component, view, R.layout.item_grouped_comment);
  }
}
