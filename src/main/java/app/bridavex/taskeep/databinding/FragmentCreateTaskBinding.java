/*
 * Gives typed access to the twenty-one views of the fragment_create_task layout through Android
 * data binding. The views are the root, the containers, the text inputs for the task's fields and
 * a confirm button. The static inflate methods inflate the layout, and bind(View) attaches to a
 * tree that is already inflated. Both go through ViewDataBinding, which builds the concrete
 * subclass that passes the found views to the protected constructor. Every public field is final
 * and is set only in that constructor. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.EditTextWithLinearLayoutComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract, so a subclass such as FragmentCreateTaskBindingImpl must look up the views and fill
 * these fields.
 */
public abstract class FragmentCreateTaskBinding extends ViewDataBinding {
  /**
   * The capitalized name follows the view id R.id.PersonalTaskParent, which the Impl maps to slot
   * 7.
   */
  @NonNull
  public final RelativeLayoutComponent PersonalTaskParent;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final EditTextWithItemComponent contributorsEditText;

  @NonNull
  public final EditTextWithItemComponent dependencyEditText;

  @NonNull
  public final EditTextComponent descEditText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ItemTwoLineFullWidthComponent markAsPersonalTaskItem;

  @NonNull
  public final EditTextComponent maxTimeOfDoingEditText;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * The root view of the layout, taken from slot 0 of the bindings array instead of from an id.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextWithItemComponent periodOfDoingEditText;

  @NonNull
  public final EditTextWithItemComponent priorityEditText;

  @NonNull
  public final TextViewComponent projectDescText;

  /**
   * The only field of type EditTextWithLinearLayoutComponent; the Impl casts slot 6 to this type.
   */
  @NonNull
  public final EditTextWithLinearLayoutComponent projectEditText;

  @NonNull
  public final EditTextComponent repeatOfTaskEditText;

  @NonNull
  public final EditTextWithItemComponent statusEditText;

  @NonNull
  public final EditTextWithItemComponent tagsEditText;

  @NonNull
  public final EditTextWithItemComponent taskCostEditText;

  @NonNull
  public final EditTextWithItemComponent taskManagerEditText;

  @NonNull
  public final EditTextComponent titleEditText;

  /**
   * Parameters are in alphabetical order of field name, with capital P sorting first, not in slot
   * order. The Impl passes them in this same order, so adding a view changes both lists together.
   */
  protected FragmentCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayoutComponent PersonalTaskParent, AppBarLayoutComponent appbar,
      ButtonComponent confirmButton, EditTextWithItemComponent contributorsEditText,
      EditTextWithItemComponent dependencyEditText, EditTextComponent descEditText,
      ConstraintLayoutComponent detailParent, ItemTwoLineFullWidthComponent markAsPersonalTaskItem,
      EditTextComponent maxTimeOfDoingEditText, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, EditTextWithItemComponent periodOfDoingEditText,
      EditTextWithItemComponent priorityEditText, TextViewComponent projectDescText,
      EditTextWithLinearLayoutComponent projectEditText, EditTextComponent repeatOfTaskEditText,
      EditTextWithItemComponent statusEditText, EditTextWithItemComponent tagsEditText,
      EditTextWithItemComponent taskCostEditText, EditTextWithItemComponent taskManagerEditText,
      EditTextComponent titleEditText) {
    // The binding component, the root view and the local field count go unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.PersonalTaskParent = PersonalTaskParent;
    this.appbar = appbar;
    this.confirmButton = confirmButton;
    this.contributorsEditText = contributorsEditText;
    this.dependencyEditText = dependencyEditText;
    this.descEditText = descEditText;
    this.detailParent = detailParent;
    this.markAsPersonalTaskItem = markAsPersonalTaskItem;
    this.maxTimeOfDoingEditText = maxTimeOfDoingEditText;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.periodOfDoingEditText = periodOfDoingEditText;
    this.priorityEditText = priorityEditText;
    this.projectDescText = projectDescText;
    this.projectEditText = projectEditText;
    this.repeatOfTaskEditText = repeatOfTaskEditText;
    this.statusEditText = statusEditText;
    this.tagsEditText = tagsEditText;
    this.taskCostEditText = taskCostEditText;
    this.taskManagerEditText = taskManagerEditText;
    this.titleEditText = titleEditText;
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing R.layout.fragment_create_task here makes ViewDataBinding return a binding of this
    // type.
    return ViewDataBinding.<FragmentCreateTaskBinding>inflateInternal(inflater, R.layout.fragment_create_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component so this overload behaves like the deprecated one it calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentCreateTaskBinding>inflateInternal(inflater, R.layout.fragment_create_task, null, false, component);
  }

  public static FragmentCreateTaskBinding bind(@NonNull View view) {
    // Use this when the fragment_create_task tree was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can choose the binding class for that layout; the
    // result is then cast to this type.
    return (FragmentCreateTaskBinding)bind(component, view, R.layout.fragment_create_task);
  }
}
