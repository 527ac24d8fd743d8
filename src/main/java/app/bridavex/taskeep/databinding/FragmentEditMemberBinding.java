/*
 * Holds typed references to the views of the fragment_edit_member layout and offers static
 * factories that create or attach them. Each short inflate or bind overload fills in what the
 * caller left out, such as the binding component or a null parent with no attach, and then calls
 * the overload that reaches ViewDataBinding with R.layout.fragment_edit_member. The subclass finds
 * the views and passes them to the protected constructor, which stores each one once in a final
 * field, so callers read views directly instead of searching the hierarchy.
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

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

/**
 * Abstract because the subclass does the work of finding each view in the inflated layout; callers
 * get an instance from inflate or bind.
 */
public abstract class FragmentEditMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final EditTextComponent jobTitleEditText;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * The implementation fills this from slot 0 of the mapped views, so it is the layout's root
   * view, not an inner container.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  protected FragmentEditMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ButtonComponent confirmButton,
      ConstraintLayoutComponent detailParent, EditTextComponent jobTitleEditText,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent) {
    // The base class has to be set up before the fields are assigned; _localFieldCount tells it
    // how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.confirmButton = confirmButton;
    this.detailParent = detailParent;
    this.jobTitleEditText = jobTitleEditText;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_member, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; a null root means the top view's
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentEditMemberBinding>inflateInternal(inflater, R.layout.fragment_edit_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_member, null, false, component).
   */
  @NonNull
  @Deprecated
  public static FragmentEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditMemberBinding>inflateInternal(inflater, R.layout.fragment_edit_member, null, false, component);
  }

  public static FragmentEditMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast depends on the
    // layout id matching this class.
    return (FragmentEditMemberBinding)bind(component, view, R.layout.fragment_edit_member);
  }
}
