/*
 * Gives typed access to the views in the fragment_detail_project_comments layout: a nested scroll
 * container, a constraint layout and a recycler view for comments. Callers get an instance through
 * inflate or bind. Every overload ends in ViewDataBinding with this layout's resource id and a
 * binding component, which is DataBindingUtil.getDefaultComponent() unless the caller passes one.
 * The view fields are final and set once in the constructor, so a binding keeps pointing at the
 * views it was created with.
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
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentDetailProjectCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewComponent commentsRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Receives views that a subclass has already located and hands the component, root and local
   * field count to ViewDataBinding. The subclass must pass the views in this declared order.
   */
  protected FragmentDetailProjectCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewComponent commentsRV,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRV = commentsRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentDetailProjectCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the four-argument overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailProjectCommentsBinding>inflateInternal(inflater, R.layout.fragment_detail_project_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailProjectCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated without a container and the caller
    // must attach the returned root itself.
    return ViewDataBinding.<FragmentDetailProjectCommentsBinding>inflateInternal(inflater, R.layout.fragment_detail_project_comments, null, false, component);
  }

  @NonNull
  public static FragmentDetailProjectCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout; the cast assumes the lookup returns a
    // binding for fragment_detail_project_comments.
    return (FragmentDetailProjectCommentsBinding)bind(component, view, R.layout.fragment_detail_project_comments);
  }
}
