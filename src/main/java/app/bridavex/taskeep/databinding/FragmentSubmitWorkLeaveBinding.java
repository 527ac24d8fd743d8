/*
 * Exposes the eight id-carrying views of the work-leave submission screen as typed final fields.
 * These are three edit fields for type, value and description, a confirm button, and the
 * surrounding app bar, scroll and constraint containers. Static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_submit_work_leave. The runtime then constructs a concrete subclass that
 * supplies the located views to the protected constructor. Overloads without a component argument
 * use DataBindingUtil's default component, and the deprecated ones take an explicit component.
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

public abstract class FragmentSubmitWorkLeaveBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ButtonComponent confirmButton;

  /**
   * The three edit fields descEditText, typeEditText and valueEditText share one type. Callers
   * must tell them apart by field name.
   */
  @NonNull
  public final EditTextComponent descEditText;

  /**
   * detailParent and parent are both ConstraintLayoutComponent. Only their ids distinguish them,
   * so code must not pick either one by type.
   */
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextComponent typeEditText;

  @NonNull
  public final EditTextComponent valueEditText;

  /**
   * Views are received in alphabetical field order, and any subclass must pass them in exactly
   * this sequence. _localFieldCount is forwarded so ViewDataBinding knows how many observable
   * fields will be watched.
   */
  protected FragmentSubmitWorkLeaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar, ButtonComponent confirmButton,
      EditTextComponent descEditText, ConstraintLayoutComponent detailParent,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      EditTextComponent typeEditText, EditTextComponent valueEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.confirmButton = confirmButton;
    this.descEditText = descEditText;
    this.detailParent = detailParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.typeEditText = typeEditText;
    this.valueEditText = valueEditText;
  }

  @NonNull
  public static FragmentSubmitWorkLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. The result matches the four-argument
    // form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitWorkLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot false means root only supplies layout parameters
    // and the tree stays detached. True adds the tree to root.
    return ViewDataBinding.<FragmentSubmitWorkLeaveBinding>inflateInternal(inflater, R.layout.fragment_submit_work_leave, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitWorkLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitWorkLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, giving a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSubmitWorkLeaveBinding>inflateInternal(inflater, R.layout.fragment_submit_work_leave, null, false, component);
  }

  @NonNull
  public static FragmentSubmitWorkLeaveBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitWorkLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of fragment_submit_work_leave, because the inherited
    // bind looks up the binding class from that layout id.
    return (FragmentSubmitWorkLeaveBinding)bind(component, view, R.layout.fragment_submit_work_leave);
  }
}
