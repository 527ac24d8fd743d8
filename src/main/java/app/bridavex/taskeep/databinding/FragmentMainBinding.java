/*
 * Declares typed handles for the views of the fragment_main layout, plus the static entry points
 * that inflate or bind that layout. Each public final field holds one view and is set once in the
 * constructor, so callers reach views directly instead of searching the hierarchy. The overloads
 * without a component argument forward to their deprecated siblings with DataBindingUtil's default
 * component. Those siblings hand R.layout.fragment_main to ViewDataBinding's inflateInternal or
 * bind, and the library then builds the concrete subclass that fills these fields. The class is
 * abstract, and FragmentMainBindingImpl is the subclass that supplies the views.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.BottomNavigationComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextViewComponent audioNameText;

  @NonNull
  public final IconMenuComponent audioPanelPlayPauseIcon;

  @NonNull
  public final IconMenuComponent audioPanelShowMoreIcon;

  /**
   * Icon whose rounded background the subclass paints in executeBindings, using the black_40
   * color.
   */
  @NonNull
  public final AppCompatImageView audioPlayerAudioIcon;

  /**
   * Panel that the subclass gives a card_header background with a ripple color.
   */
  @NonNull
  public final ConstraintLayoutComponent audioPlayerPanel;

  @NonNull
  public final TextViewComponent audioTimeText;

  @NonNull
  public final ConstraintLayoutComponent audioTitleParent;

  @NonNull
  public final DividerComponent bnDivider;

  @NonNull
  public final View bottomNavigationAlphaView;

  @NonNull
  public final RecyclerViewComponent bottomNavigationItemsRV;

  @NonNull
  public final BottomNavigationComponent bottomNavigationView;

  @NonNull
  public final LinearLayoutComponent bottomViewDetailParent;

  @NonNull
  public final AppCompatImageView liveServiceChevronLeftIcon;

  @NonNull
  public final TextViewComponent liveServiceDescText;

  @NonNull
  public final AppCompatImageView liveServiceIcon;

  @NonNull
  public final ConstraintLayoutComponent liveServicePanel;

  @NonNull
  public final ConstraintLayoutComponent liveServiceTitleParent;

  @NonNull
  public final TextViewComponent liveServiceTitleText;

  @NonNull
  public final AppCompatImageView liveTaskChevronLeftIcon;

  @NonNull
  public final AppCompatImageView liveTaskIconIcon;

  @NonNull
  public final TextViewComponent liveTaskInProgressTitleText;

  @NonNull
  public final ConstraintLayoutComponent liveTaskPanel;

  @NonNull
  public final TextViewComponent liveTaskTaskInProgressText;

  @NonNull
  public final TextViewComponent liveTaskTimePastText;

  @NonNull
  public final ConstraintLayoutComponent liveTaskTitleParent;

  /**
   * Container view that hosts the nested fragment; the subclass takes it from bindings slot 7,
   * which is found by id.
   */
  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  @NonNull
  public final RecyclerViewComponent otherBottomNavigationItemsRV;

  @NonNull
  public final ConstraintLayoutComponent otherItemsCustomBottomNavigation;

  /**
   * Root view of the layout; the subclass passes bindings[0], the root slot of the mapped array.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ButtonComponent reorderButton;

  @NonNull
  public final View topView;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The views must arrive in exactly the declared order: several parameters share a
   * type, so swapping two TextViewComponents would still compile but would point fields at the
   * wrong views.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewComponent audioNameText, IconMenuComponent audioPanelPlayPauseIcon,
      IconMenuComponent audioPanelShowMoreIcon, AppCompatImageView audioPlayerAudioIcon,
      ConstraintLayoutComponent audioPlayerPanel, TextViewComponent audioTimeText,
      ConstraintLayoutComponent audioTitleParent, DividerComponent bnDivider,
      View bottomNavigationAlphaView, RecyclerViewComponent bottomNavigationItemsRV,
      BottomNavigationComponent bottomNavigationView, LinearLayoutComponent bottomViewDetailParent,
      AppCompatImageView liveServiceChevronLeftIcon, TextViewComponent liveServiceDescText,
      AppCompatImageView liveServiceIcon, ConstraintLayoutComponent liveServicePanel,
      ConstraintLayoutComponent liveServiceTitleParent, TextViewComponent liveServiceTitleText,
      AppCompatImageView liveTaskChevronLeftIcon, AppCompatImageView liveTaskIconIcon,
      TextViewComponent liveTaskInProgressTitleText, ConstraintLayoutComponent liveTaskPanel,
      TextViewComponent liveTaskTaskInProgressText, TextViewComponent liveTaskTimePastText,
      ConstraintLayoutComponent liveTaskTitleParent, FragmentContainerView mainNavHostFragment,
      RecyclerViewComponent otherBottomNavigationItemsRV,
      ConstraintLayoutComponent otherItemsCustomBottomNavigation,
      ConstraintLayoutComponent parent, ButtonComponent reorderButton, View topView) {
    // The base constructor records the root and the component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioNameText = audioNameText;
    this.audioPanelPlayPauseIcon = audioPanelPlayPauseIcon;
    this.audioPanelShowMoreIcon = audioPanelShowMoreIcon;
    this.audioPlayerAudioIcon = audioPlayerAudioIcon;
    this.audioPlayerPanel = audioPlayerPanel;
    this.audioTimeText = audioTimeText;
    this.audioTitleParent = audioTitleParent;
    this.bnDivider = bnDivider;
    this.bottomNavigationAlphaView = bottomNavigationAlphaView;
    this.bottomNavigationItemsRV = bottomNavigationItemsRV;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomViewDetailParent = bottomViewDetailParent;
    this.liveServiceChevronLeftIcon = liveServiceChevronLeftIcon;
    this.liveServiceDescText = liveServiceDescText;
    this.liveServiceIcon = liveServiceIcon;
    this.liveServicePanel = liveServicePanel;
    this.liveServiceTitleParent = liveServiceTitleParent;
    this.liveServiceTitleText = liveServiceTitleText;
    this.liveTaskChevronLeftIcon = liveTaskChevronLeftIcon;
    this.liveTaskIconIcon = liveTaskIconIcon;
    this.liveTaskInProgressTitleText = liveTaskInProgressTitleText;
    this.liveTaskPanel = liveTaskPanel;
    this.liveTaskTaskInProgressText = liveTaskTaskInProgressText;
    this.liveTaskTimePastText = liveTaskTimePastText;
    this.liveTaskTitleParent = liveTaskTitleParent;
    this.mainNavHostFragment = mainNavHostFragment;
    this.otherBottomNavigationItemsRV = otherBottomNavigationItemsRV;
    this.otherItemsCustomBottomNavigation = otherItemsCustomBottomNavigation;
    this.parent = parent;
    this.reorderButton = reorderButton;
    this.topView = topView;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated hierarchy is added to root;
   * with false, root only supplies layout params for the new root view.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the actual inflation, keyed by the fragment_main layout id so that the
   * matching binding subclass is created.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the XML root
   * element are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Binds a hierarchy that is already inflated; view must be the root of a fragment_main
   * hierarchy.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so it is cast here, which relies on the
    // layout id matching this class.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
