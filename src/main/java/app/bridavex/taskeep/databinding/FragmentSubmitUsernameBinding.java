/*
 * Exposes the five id-carrying views of the username submission screen as typed final fields, and
 * provides static inflate and bind factories for R.layout.fragment_submit_username. Each factory
 * ends in ViewDataBinding.inflateInternal or the inherited bind. The runtime constructs the
 * concrete subclass, which looks up the views and passes them to the protected constructor.
 * Overloads without a component argument fall back to DataBindingUtil's default component.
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
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;

public abstract class FragmentSubmitUsernameBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Despite its name, this is the view carrying R.id.parent, not the layout's root element. The
   * subclass holds the root separately.
   */
  @NonNull
  public final RelativeLayoutComponent parent;

  /**
   * The edit field for the username. Reading its text is left to the caller.
   */
  @NonNull
  public final EditTextComponent userNameEditText;

  /**
   * Views arrive in alphabetical field order. The subclass maps each one from the matching array
   * slot.
   */
  protected FragmentSubmitUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appBar, ButtonComponent confirmButton,
      NestedScrollViewComponent nestedParent, RelativeLayoutComponent parent,
      EditTextComponent userNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.userNameEditText = userNameEditText;
  }

  @NonNull
  public static FragmentSubmitUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, equivalent to the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // detached. With true, it is attached to root.
    return ViewDataBinding.<FragmentSubmitUsernameBinding>inflateInternal(inflater, R.layout.fragment_submit_username, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree has no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentSubmitUsernameBinding>inflateInternal(inflater, R.layout.fragment_submit_username, null, false, component);
  }

  @NonNull
  public static FragmentSubmitUsernameBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_submit_username, because the binding
    // class is chosen from that layout id.
    return (FragmentSubmitUsernameBinding)bind(component, view, R.layout.fragment_submit_username);
  }
}
