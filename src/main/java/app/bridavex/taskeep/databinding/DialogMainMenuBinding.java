/*
 * Gives typed access to the views of the main menu dialog layout: eight item views, three
 * constraint guidelines, a top view and the root constraint container. Instances come only from
 * the static inflate or bind methods. Each resolves to the dialog layout resource and lets the
 * data binding library create the concrete subclass. That subclass hands the located views to the
 * protected constructor, which keeps each one in a final field.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.ItemMinimalComponent;

public abstract class DialogMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ItemMinimalComponent calendarItemMinimal;

  @NonNull
  public final ItemMinimalComponent fileManagerItemMinimal;

  /**
   * The three guidelines are exposed like any other view and can be read or repositioned through
   * the usual ConstraintLayout guideline calls.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final ItemMinimalComponent membersItemMinimal;

  @NonNull
  public final ItemMinimalComponent messagesItemMinimal;

  /**
   * This is the layout root. The concrete subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ItemMinimalComponent projectsItemMinimal;

  @NonNull
  public final ItemMinimalComponent tasksItemMinimal;

  @NonNull
  public final ItemMinimalComponent teamsItemMinimal;

  @NonNull
  public final ItemMinimalComponent timeCardsItemMinimal;

  @NonNull
  public final View topView;

  /**
   * Parameters are in alphabetical order by field name, matching the field declarations, so item
   * views and guidelines are interleaved rather than grouped.
   */
  protected DialogMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMinimalComponent calendarItemMinimal, ItemMinimalComponent fileManagerItemMinimal,
      Guideline guideLine1, Guideline guideLine2, Guideline guideLine3,
      ItemMinimalComponent membersItemMinimal, ItemMinimalComponent messagesItemMinimal,
      ConstraintLayoutComponent parent, ItemMinimalComponent projectsItemMinimal,
      ItemMinimalComponent tasksItemMinimal, ItemMinimalComponent teamsItemMinimal,
      ItemMinimalComponent timeCardsItemMinimal, View topView) {
    // Sets up the base binding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarItemMinimal = calendarItemMinimal;
    this.fileManagerItemMinimal = fileManagerItemMinimal;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.membersItemMinimal = membersItemMinimal;
    this.messagesItemMinimal = messagesItemMinimal;
    this.parent = parent;
    this.projectsItemMinimal = projectsItemMinimal;
    this.tasksItemMinimal = tasksItemMinimal;
    this.teamsItemMinimal = teamsItemMinimal;
    this.timeCardsItemMinimal = timeCardsItemMinimal;
    this.topView = topView;
  }

  @NonNull
  public static DialogMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, and it stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater semantics apply: a non-null root lends layout parameters, and
    // attachToRoot decides whether the view is added to it.
    return (DialogMainMenuBinding)ViewDataBinding.<DialogMainMenuBinding>inflateInternal(inflater, R.layout.dialog_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (DialogMainMenuBinding)ViewDataBinding.<DialogMainMenuBinding>inflateInternal(inflater, R.layout.dialog_main_menu, null, false, component);
  }

  @NonNull
  public static DialogMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a tree inflated from the dialog layout.
    return (DialogMainMenuBinding)bind(component, view, R.layout.dialog_main_menu);
  }
}
