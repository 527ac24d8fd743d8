/*
 * Holds typed, final references to the views of the fragment_detail_comment layout. It also offers
 * static factories that build such a holder, either by inflating that layout or by attaching to a
 * view already inflated from it. Each public overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated overload that takes
 * the component as an Object, and that overload calls into ViewDataBinding with the
 * R.layout.fragment_detail_comment id. The protected constructor only stores what a subclass
 * passes, so every view is found before any field can be read.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.ToolbarComponent;

/**
 * Abstract so that a concrete subclass, such as FragmentDetailCommentBindingImpl, locates the
 * views and handles rebinding, while callers work only with this type's fields and factories.
 */
public abstract class FragmentDetailCommentBinding extends ViewDataBinding {
  public final AppBarLayoutComponent appbar;

  public final AppBarLayout appbarLayout;

  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  public final ConstraintLayoutComponent detailParent;

  public final ConstraintLayoutComponent loadingParent;

  /**
   * Filled from slot 0 of the views mapped in FragmentDetailCommentBindingImpl, the one slot that
   * has no id entry in its table.
   */
  public final ConstraintLayoutComponent mainParent;

  public final RecyclerViewComponent mainTaskRV;

  public final NestedScrollViewComponent nestedParent;

  public final CoordinatorLayoutComponent parent;

  public final HeaderSectionComponent repliesHeader;

  public final ConstraintLayoutComponent repliesParent;

  public final RecyclerViewComponent repliesRV;

  public final ExtendedFloatingActionButton submitReplyButton;

  public final ToolbarComponent toolbar;

  public final ConstraintLayoutComponent toolbarDetailParent;

  /**
   * Assigns every view argument by position, so a subclass must pass them in exactly this order.
   * Arguments of the same type, such as the five ConstraintLayoutComponent ones or the two
   * RecyclerViewComponent ones, can be swapped without a compile error and would point fields at
   * the wrong views. _localFieldCount tells ViewDataBinding how many observable fields to track,
   * and FragmentDetailCommentBindingImpl passes 0.
   */
  protected FragmentDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, AppBarLayout appbarLayout,
      CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent detailParent, ConstraintLayoutComponent loadingParent,
      ConstraintLayoutComponent mainParent, RecyclerViewComponent mainTaskRV,
      NestedScrollViewComponent nestedParent, CoordinatorLayoutComponent parent,
      HeaderSectionComponent repliesHeader, ConstraintLayoutComponent repliesParent,
      RecyclerViewComponent repliesRV, ExtendedFloatingActionButton submitReplyButton,
      ToolbarComponent toolbar, ConstraintLayoutComponent toolbarDetailParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detailParent = detailParent;
    this.loadingParent = loadingParent;
    this.mainParent = mainParent;
    this.mainTaskRV = mainTaskRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.repliesHeader = repliesHeader;
    this.repliesParent = repliesParent;
    this.repliesRV = repliesRV;
    this.submitReplyButton = submitReplyButton;
    this.toolbar = toolbar;
    this.toolbarDetailParent = toolbarDetailParent;
  }

  @NonNull
  public static FragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using whatever DataBindingUtil reports as the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * <type>DataBindingComponent</type>.
   *
   * @deprecated use <code>FragmentDetailCommentBinding.inflate(inflater, root, attachToRoot)</code>
   */
  @NonNull
  @Deprecated
  public static FragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry the same meaning as in LayoutInflater.inflate, while the fixed
    // layout id picks fragment_detail_comment.
    return ViewDataBinding.<FragmentDetailCommentBinding>inflateInternal(inflater, R.layout.fragment_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * <type>DataBindingComponent</type>.
   *
   * @deprecated use <code>FragmentDetailCommentBinding.inflate(inflater)</code>
   */
  @NonNull
  @Deprecated
  public static FragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the new view tree belongs to no parent and
    // the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentDetailCommentBinding>inflateInternal(inflater, R.layout.fragment_detail_comment, null, false, component);
  }

  @NonNull
  public static FragmentDetailCommentBinding bind(@NonNull View view) {
    // Forwards with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * <type>DataBindingComponent</type>.
   *
   * @deprecated use <code>FragmentDetailCommentBinding.bind(view)</code>
   */
  @NonNull
  @Deprecated
  public static FragmentDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, which is why the
    // result can be cast to this type; view is expected to be the top of a tree inflated from that
    // layout.
    return (FragmentDetailCommentBinding)bind(component, view, R.layout.fragment_detail_comment);
  }
}
