/*
 * Declares the typed view fields of the all-members fragment layout and the static entry points
 * that create or attach a binding for it. The inflate overloads inflate
 * R.layout.fragment_all_members and bind it, while the bind overloads attach to a view already
 * inflated from that layout. The short overloads pass DataBindingUtil's default component on to
 * the longer ones. All view fields are final and set once in the constructor, which a concrete
 * subclass calls with the views it has looked up.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

/**
 * Abstract, so callers work with these fields while a subclass supplies the view lookup and the
 * binding logic.
 */
public abstract class FragmentAllMembersBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addNewMemberButton;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent membersRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views must be
   * passed in this declared order, since each is assigned to the field of the same name with no
   * check.
   */
  protected FragmentAllMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton addNewMemberButton, AppBarLayoutComponent appbar,
      ConstraintLayoutComponent contentParent, ConstraintLayoutComponent detailParent,
      RecyclerViewComponent membersRV, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewMemberButton = addNewMemberButton;
    this.appbar = appbar;
    this.contentParent = contentParent;
    this.detailParent = detailParent;
    this.membersRV = membersRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentAllMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root, and root only supplies layout
    // parameters. A null root yields a view with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_members, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentAllMembersBinding>inflateInternal(inflater, R.layout.fragment_all_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_members, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllMembersBinding>inflateInternal(inflater, R.layout.fragment_all_members, null, false, component);
  }

  public static FragmentAllMembersBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAllMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_all_members; the layout id selects which
    // binding is created.
    return (FragmentAllMembersBinding)bind(component, view, R.layout.fragment_all_members);
  }
}
