/*
 * Gives typed access to the fragment_task_tags layout. Its views are an app bar, a nested scroll
 * container, a detail container, two section headers, a search field, a FlexboxLayout of selected
 * tags, a tag list with its container, and a footer navigator. The root view has no field here and
 * is reached through getRoot(). Each static inflate or bind method settles on a binding component,
 * defaulting to DataBindingUtil.getDefaultComponent(), and lets ViewDataBinding build the binding.
 * The subclass then passes the ten views into the protected constructor, where each field is set
 * once.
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

import com.google.android.flexbox.FlexboxLayout;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.FooterNavigatorComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentTaskTagsBinding extends ViewDataBinding {
  @NonNull
  public final HeaderSectionComponent allTagsTitle;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final FooterNavigatorComponent footerNavigatorParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent searchEditText;

  @NonNull
  public final FlexboxLayout selectedTagsParent;

  @NonNull
  public final HeaderSectionComponent selectedTagsTitle;

  @NonNull
  public final ConstraintLayoutComponent tagsParent;

  @NonNull
  public final RecyclerViewComponent tagsRV;

  /**
   * Views are taken by position, so subclasses must pass them in exactly this order.
   * _localFieldCount is the number of observable fields tracked.
   */
  protected FragmentTaskTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderSectionComponent allTagsTitle, AppBarLayoutComponent appbar,
      ConstraintLayoutComponent detailParent, FooterNavigatorComponent footerNavigatorParent,
      NestedScrollViewComponent nestedParent, EditTextComponent searchEditText,
      FlexboxLayout selectedTagsParent, HeaderSectionComponent selectedTagsTitle,
      ConstraintLayoutComponent tagsParent, RecyclerViewComponent tagsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTagsTitle = allTagsTitle;
    this.appbar = appbar;
    this.detailParent = detailParent;
    this.footerNavigatorParent = footerNavigatorParent;
    this.nestedParent = nestedParent;
    this.searchEditText = searchEditText;
    this.selectedTagsParent = selectedTagsParent;
    this.selectedTagsTitle = selectedTagsTitle;
    this.tagsParent = tagsParent;
    this.tagsRV = tagsRV;
  }

  /**
   * Passing the fragment container with attachToRoot false resolves layout params against it
   * without adding the view.
   */
  @NonNull
  public static FragmentTaskTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskTagsBinding>inflateInternal(inflater, R.layout.fragment_task_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentTaskTagsBinding>inflateInternal(inflater, R.layout.fragment_task_tags, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static FragmentTaskTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id. The cast relies on the view having come
    // from fragment_task_tags.
    return (FragmentTaskTagsBinding)bind(component, view, R.layout.fragment_task_tags);
  }
}
