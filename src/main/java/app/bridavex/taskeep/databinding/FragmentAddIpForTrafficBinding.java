/*
 * Gives typed access to the ten views of the fragment_add_ip_for_traffic layout: the root
 * container, a scrolling container, a detail container, two text fields, a header section, a list
 * and two buttons. The static inflate overloads build that tree from the layout, and the bind
 * overloads attach to one already built. Every path ends in a ViewDataBinding helper given
 * R.layout.fragment_add_ip_for_traffic. A concrete subclass supplies all ten views once through
 * the protected constructor, and the fields are final from then on.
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
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

/**
 * Abstract, so callers get instances only from the static factories, which pick the concrete
 * subclass for this layout.
 */
public abstract class FragmentAddIpForTrafficBinding extends ViewDataBinding {
  /**
   * A second button alongside confirmButton; both share the ButtonComponent type, so each is told
   * apart only by its field.
   */
  @NonNull
  public final ButtonComponent addIpAddress;

  @NonNull
  public final AppBarLayoutComponent appbar;

  /**
   * Header shown above the itemRV list in this layout.
   */
  @NonNull
  public final HeaderSectionComponent authorizedIpsHeaderSection;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  /**
   * List component; it is bound here as a view only, so any adapter has to be set by the caller.
   */
  @NonNull
  public final RecyclerViewComponent itemRV;

  @NonNull
  public final EditTextWithItemComponent membersEditText;

  /**
   * Scrolling container distinct from parent, which stays the root of the tree.
   */
  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextComponent titleEditText;

  /**
   * Ten view arguments arrive in alphabetical field order and are copied into the final fields
   * with no checks, after the superclass has recorded _localFieldCount.
   */
  protected FragmentAddIpForTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonComponent addIpAddress, AppBarLayoutComponent appbar,
      HeaderSectionComponent authorizedIpsHeaderSection, ButtonComponent confirmButton,
      ConstraintLayoutComponent detailParent, RecyclerViewComponent itemRV,
      EditTextWithItemComponent membersEditText, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, EditTextComponent titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIpAddress = addIpAddress;
    this.appbar = appbar;
    this.authorizedIpsHeaderSection = authorizedIpsHeaderSection;
    this.confirmButton = confirmButton;
    this.detailParent = detailParent;
    this.itemRV = itemRV;
    this.membersEditText = membersEditText;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.titleEditText = titleEditText;
  }

  /**
   * Passes the default component; when attachToRoot is true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddIpForTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddIpForTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddIpForTrafficBinding>inflateInternal(inflater, R.layout.fragment_add_ip_for_traffic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static FragmentAddIpForTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddIpForTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddIpForTrafficBinding>inflateInternal(inflater, R.layout.fragment_add_ip_for_traffic, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static FragmentAddIpForTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_add_ip_for_traffic; a view from another
   * layout yields a different binding type, and the cast throws ClassCastException.
   */
  @Deprecated
  public static FragmentAddIpForTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddIpForTrafficBinding)bind(component, view, R.layout.fragment_add_ip_for_traffic);
  }
}
