/*
 * Gives typed access to the fragment_system_messages layout: an app bar, a recycler view, a
 * loading container and the parent container. Each static inflate or bind method settles on a
 * binding component, defaulting to DataBindingUtil.getDefaultComponent(), and lets ViewDataBinding
 * build the binding. The subclass then passes the four views into the protected constructor, where
 * each field is set once.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentSystemMessagesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Views are taken by position, so subclasses must pass them in this order. _localFieldCount is
   * how many observable fields the binding tracks.
   */
  protected FragmentSystemMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appBar, RecyclerViewComponent itemsRV,
      ConstraintLayoutComponent loadingParent, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.itemsRV = itemsRV;
    this.loadingParent = loadingParent;
    this.parent = parent;
  }

  /**
   * Passing the container with attachToRoot false resolves layout params against it without adding
   * the view, as a fragment's onCreateView expects.
   */
  @NonNull
  public static FragmentSystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMessagesBinding>inflateInternal(inflater, R.layout.fragment_system_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the hierarchy comes back detached, and the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentSystemMessagesBinding>inflateInternal(inflater, R.layout.fragment_system_messages, null, false, component);
  }

  public static FragmentSystemMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_system_messages.
    return (FragmentSystemMessagesBinding)bind(component, view, R.layout.fragment_system_messages);
  }
}
