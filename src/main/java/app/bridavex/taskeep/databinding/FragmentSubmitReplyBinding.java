/*
 * Exposes the sixteen id-carrying views of the reply submission screen as typed final fields, and
 * provides static inflate and bind factories for R.layout.fragment_submit_reply. The views are: a
 * comment text and edit field, a files recycler view with an upload control, a confirm button, and
 * a bottom bar with a horizontally scrolling row of add buttons. Every factory resolves to
 * ViewDataBinding.inflateInternal or the inherited bind, and the runtime then constructs the
 * concrete subclass, which fills the fields through the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class FragmentSubmitReplyBinding extends ViewDataBinding {
  /**
   * A platform HorizontalScrollView, unlike most fields here, which use the custom component
   * views. It holds the row of action buttons.
   */
  @NonNull
  public final HorizontalScrollView actionsHorizontalScrollView;

  /**
   * An AppCompat LinearLayoutCompat. The four add buttons below are its children.
   */
  @NonNull
  public final LinearLayoutCompat actionsParent;

  /**
   * The four add buttons, addFileButton through addTaskButton, share one type and differ only by
   * id. Callers must pick the field by name, not by type.
   */
  @NonNull
  public final ButtonComponent addFileButton;

  @NonNull
  public final ButtonComponent addMemberButton;

  @NonNull
  public final ButtonComponent addSubTaskButton;

  @NonNull
  public final ButtonComponent addTaskButton;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent bottomParent;

  @NonNull
  public final DividerComponent bottomParentDivider;

  @NonNull
  public final EditTextComponent commentEditText;

  @NonNull
  public final TextViewComponent commentText;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  /**
   * A RecyclerViewComponent. It needs an adapter and layout manager set by the caller before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerViewComponent filesRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * parent is the root element of the layout. Its view is the one the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * An AddNewItemComponent, distinct from the ButtonComponent-typed addFileButton, although both
   * relate to files by name.
   */
  @NonNull
  public final AddNewItemComponent uploadFileButton;

  /**
   * Parameters arrive in alphabetical field order, not in layout order. The subclass is
   * responsible for matching each one to the right view.
   */
  protected FragmentSubmitReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView actionsHorizontalScrollView, LinearLayoutCompat actionsParent,
      ButtonComponent addFileButton, ButtonComponent addMemberButton,
      ButtonComponent addSubTaskButton, ButtonComponent addTaskButton,
      AppBarLayoutComponent appbar, ConstraintLayoutComponent bottomParent,
      DividerComponent bottomParentDivider, EditTextComponent commentEditText,
      TextViewComponent commentText, ButtonComponent confirmButton,
      ConstraintLayoutComponent detailParent, RecyclerViewComponent filesRV,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      AddNewItemComponent uploadFileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsHorizontalScrollView = actionsHorizontalScrollView;
    this.actionsParent = actionsParent;
    this.addFileButton = addFileButton;
    this.addMemberButton = addMemberButton;
    this.addSubTaskButton = addSubTaskButton;
    this.addTaskButton = addTaskButton;
    this.appbar = appbar;
    this.bottomParent = bottomParent;
    this.bottomParentDivider = bottomParentDivider;
    this.commentEditText = commentEditText;
    this.commentText = commentText;
    this.confirmButton = confirmButton;
    this.detailParent = detailParent;
    this.filesRV = filesRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.uploadFileButton = uploadFileButton;
  }

  @NonNull
  public static FragmentSubmitReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this matches calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated tree stays
    // detached. With true, it is added as a child of root.
    return ViewDataBinding.<FragmentSubmitReplyBinding>inflateInternal(inflater, R.layout.fragment_submit_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is inflated detached, without parent layout parameters.
    return ViewDataBinding.<FragmentSubmitReplyBinding>inflateInternal(inflater, R.layout.fragment_submit_reply, null, false, component);
  }

  @NonNull
  public static FragmentSubmitReplyBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_submit_reply, since the binding class is
    // resolved from that layout id.
    return (FragmentSubmitReplyBinding)bind(component, view, R.layout.fragment_submit_reply);
  }
}
