/*
 * Gives typed access to the views of the fragment_subscriptions_summary_status layout, so callers
 * reach each widget through a final field instead of finding it by id. Each static inflate or bind
 * method settles on a binding component, falling back to DataBindingUtil.getDefaultComponent(). It
 * then hands the layout id to ViewDataBinding, which builds the binding object and feeds the views
 * into the protected constructor. Each field is set once there and never reassigned, so it stays
 * valid for the life of the binding.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Callers get instances only through the static methods below. The class is abstract, so
 * ViewDataBinding supplies the concrete object, and no binding variables are declared, so only
 * views are exposed.
 */
public abstract class FragmentSubscriptionsSummaryStatusBinding extends ViewDataBinding {
  /**
   * The views fall into five groups by name prefix: projects, archived projects, tasks, storage
   * and traffic methods. Each group has a label, a count text, a percent text and a
   * LinearProgressIndicator. Storage uses the bare name storage for its count.
   */
  @NonNull
  public final TextViewComponent archivedProjectCount;

  @NonNull
  public final TextViewComponent archivedProjectPercent;

  @NonNull
  public final LinearProgressIndicator archivedProjectProgress;

  @NonNull
  public final TextViewComponent archivedProjectsLabel;

  @NonNull
  public final DividerComponent lastDivider;

  @NonNull
  public final NestedScrollView nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent projectCount;

  @NonNull
  public final TextViewComponent projectsLabel;

  @NonNull
  public final TextViewComponent projectsPercent;

  @NonNull
  public final LinearProgressIndicator projectsProgress;

  @NonNull
  public final TextViewComponent storage;

  @NonNull
  public final TextViewComponent storageLabel;

  @NonNull
  public final TextViewComponent storagePercent;

  @NonNull
  public final LinearProgressIndicator storageProgress;

  @NonNull
  public final TextViewComponent taskCount;

  @NonNull
  public final TextViewComponent tasksLabel;

  @NonNull
  public final TextViewComponent tasksPercent;

  @NonNull
  public final LinearProgressIndicator tasksProgress;

  @NonNull
  public final TextViewComponent trafficMethodsCount;

  @NonNull
  public final TextViewComponent trafficMethodsLabel;

  /**
   * Traffic methods is the only one of the five groups with its own container field.
   */
  @NonNull
  public final LinearLayoutCompat trafficMethodsParent;

  @NonNull
  public final TextViewComponent trafficMethodsPercent;

  @NonNull
  public final LinearProgressIndicator trafficMethodsProgress;

  @NonNull
  public final ButtonComponent upgradeButton;

  /**
   * Subclasses pass the views by position, so they must supply them in exactly this order.
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
   */
  protected FragmentSubscriptionsSummaryStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewComponent archivedProjectCount,
      TextViewComponent archivedProjectPercent, LinearProgressIndicator archivedProjectProgress,
      TextViewComponent archivedProjectsLabel, DividerComponent lastDivider,
      NestedScrollView nestedParent, ConstraintLayoutComponent parent,
      TextViewComponent projectCount, TextViewComponent projectsLabel,
      TextViewComponent projectsPercent, LinearProgressIndicator projectsProgress,
      TextViewComponent storage, TextViewComponent storageLabel, TextViewComponent storagePercent,
      LinearProgressIndicator storageProgress, TextViewComponent taskCount,
      TextViewComponent tasksLabel, TextViewComponent tasksPercent,
      LinearProgressIndicator tasksProgress, TextViewComponent trafficMethodsCount,
      TextViewComponent trafficMethodsLabel, LinearLayoutCompat trafficMethodsParent,
      TextViewComponent trafficMethodsPercent, LinearProgressIndicator trafficMethodsProgress,
      ButtonComponent upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivedProjectCount = archivedProjectCount;
    this.archivedProjectPercent = archivedProjectPercent;
    this.archivedProjectProgress = archivedProjectProgress;
    this.archivedProjectsLabel = archivedProjectsLabel;
    this.lastDivider = lastDivider;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.projectCount = projectCount;
    this.projectsLabel = projectsLabel;
    this.projectsPercent = projectsPercent;
    this.projectsProgress = projectsProgress;
    this.storage = storage;
    this.storageLabel = storageLabel;
    this.storagePercent = storagePercent;
    this.storageProgress = storageProgress;
    this.taskCount = taskCount;
    this.tasksLabel = tasksLabel;
    this.tasksPercent = tasksPercent;
    this.tasksProgress = tasksProgress;
    this.trafficMethodsCount = trafficMethodsCount;
    this.trafficMethodsLabel = trafficMethodsLabel;
    this.trafficMethodsParent = trafficMethodsParent;
    this.trafficMethodsPercent = trafficMethodsPercent;
    this.trafficMethodsProgress = trafficMethodsProgress;
    this.upgradeButton = upgradeButton;
  }

  /**
   * This suits a fragment's onCreateView. Passing the container as root with attachToRoot false
   * resolves layout params against the parent without adding the view to it.
   */
  @NonNull
  public static FragmentSubscriptionsSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding ViewDataBinding creates, and the generic argument types
   * the result. The component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSubscriptionsSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsSummaryStatusBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_summary_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentSubscriptionsSummaryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionsSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned hierarchy is detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentSubscriptionsSummaryStatusBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_summary_status, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentSubscriptionsSummaryStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsSummaryStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast relies on the view having
    // been inflated from fragment_subscriptions_summary_status.
    return (FragmentSubscriptionsSummaryStatusBinding)bind(component, view, R.layout.fragment_subscriptions_summary_status);
  }
}
