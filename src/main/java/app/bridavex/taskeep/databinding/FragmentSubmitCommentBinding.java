/*
 * Declares the typed view holder for the comment-submission screen, with a final reference to each
 * view that R.layout.fragment_submit_comment exposes. Static inflate and bind factories create a
 * binding for that layout or attach one to an existing view. The plain overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * inflateInternal or the base bind with the layout id. A concrete subclass passes in every view
 * through the protected constructor, and the fields cannot change afterward.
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
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract, so callers get instances only through the factories below.
 */
public abstract class FragmentSubmitCommentBinding extends ViewDataBinding {
  /**
   * Mixes platform, AppCompat and component view types. Each field is marked non-null and set once
   * in the constructor.
   */
  @NonNull
  public final HorizontalScrollView actionsHorizontalScrollView;

  @NonNull
  public final LinearLayoutCompat actionsParent;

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

  @NonNull
  public final RecyclerViewComponent filesRV;

  @NonNull
  public final ItemTwoLineFullWidthComponent markAsQuestionItem;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final AddNewItemComponent uploadFileButton;

  /**
   * Views arrive in alphabetical parameter order, and a subclass must match them position by
   * position. There are five ButtonComponent and three ConstraintLayoutComponent parameters, so
   * swapping two of the same type would compile but bind the wrong view.
   */
  protected FragmentSubmitCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView actionsHorizontalScrollView,
      LinearLayoutCompat actionsParent, ButtonComponent addFileButton,
      ButtonComponent addMemberButton, ButtonComponent addSubTaskButton,
      ButtonComponent addTaskButton, AppBarLayoutComponent appbar,
      ConstraintLayoutComponent bottomParent, DividerComponent bottomParentDivider,
      EditTextComponent commentEditText, TextViewComponent commentText,
      ButtonComponent confirmButton, ConstraintLayoutComponent detailParent,
      RecyclerViewComponent filesRV, ItemTwoLineFullWidthComponent markAsQuestionItem,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      AddNewItemComponent uploadFileButton) {
    // The base class receives the root and component before any view reference is assigned;
    // _localFieldCount sets how many observable fields it tracks.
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
    this.markAsQuestionItem = markAsQuestionItem;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.uploadFileButton = uploadFileButton;
  }

  @NonNull
  public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given component and returns its binding,
    // cast to this type.
    return (FragmentSubmitCommentBinding)ViewDataBinding.<FragmentSubmitCommentBinding>inflateInternal(inflater, R.layout.fragment_submit_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params take effect only once it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, matching the no-parent overload above.
    return (FragmentSubmitCommentBinding)ViewDataBinding.<FragmentSubmitCommentBinding>inflateInternal(inflater, R.layout.fragment_submit_comment, null, false, component);
  }

  @NonNull
  public static FragmentSubmitCommentBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view.
    return (FragmentSubmitCommentBinding)bind(component, view, R.layout.fragment_submit_comment);
  }
}
