/*
 * Holds typed references to the five views of fragment_detail_member_teams. The inflate and bind
 * helpers pass that layout id to ViewDataBinding, which creates the concrete binding and gives the
 * views to the protected constructor, where they are stored once in final fields. Overloads that
 * lack a component fetch DataBindingUtil's default and forward to the deprecated forms.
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
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentDetailMemberTeamsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextComponent searchEdit;

  /**
   * Arguments follow the field declaration order, and the concrete binding supplies 0 for
   * _localFieldCount.
   */
  protected FragmentDetailMemberTeamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent detailParent,
      RecyclerViewComponent itemsRV, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, EditTextComponent searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.itemsRV = itemsRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static FragmentDetailMemberTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMemberTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only provides layout parameters and
    // nothing is attached.
    return ViewDataBinding.<FragmentDetailMemberTeamsBinding>inflateInternal(inflater, R.layout.fragment_detail_member_teams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailMemberTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMemberTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentDetailMemberTeamsBinding>inflateInternal(inflater, R.layout.fragment_detail_member_teams, null, false, component);
  }

  @NonNull
  public static FragmentDetailMemberTeamsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMemberTeamsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast narrows its
    // result.
    return (FragmentDetailMemberTeamsBinding)bind(component, view, R.layout.fragment_detail_member_teams);
  }
}
