/*
 * Holds typed references to the twenty-four views of the item_subscription layout and offers
 * static factories that inflate that layout or wrap a copy that is already inflated. The two
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, and those call ViewDataBinding.inflateInternal with
 * R.layout.item_subscription. The bind overloads follow the same chain and end in
 * ViewDataBinding.bind with the same layout id. A subclass such as ItemSubscriptionBindingImpl
 * locates every view and passes it to the constructor, which stores each view in a final field.
 * The binding itself writes no text or state into these views, so the calling code fills them.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.CardViewComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract so that callers only see the view fields, while the subclass handles view lookup and
 * rebind passes.
 */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is a non-null reference set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final TextViewComponent archivedProjectCount;

  @NonNull
  public final TextViewComponent archivedProjectLabel;

  @NonNull
  public final TextViewComponent currency;

  @NonNull
  public final TagComponent discountTag;

  @NonNull
  public final LinearLayoutCompat featuresParent;

  @NonNull
  public final TextViewComponent forEachMember;

  @NonNull
  public final ButtonComponent getPlanButton;

  @NonNull
  public final ButtonComponent moreButton;

  /**
   * The root card of the layout; the subclass takes it from slot 0 of the mapped views rather than
   * by id.
   */
  @NonNull
  public final CardViewComponent parent;

  @NonNull
  public final TextViewComponent planSubTitle;

  @NonNull
  public final TextViewComponent planTitle;

  @NonNull
  public final TextViewComponent price;

  @NonNull
  public final TextViewComponent priceBeforeDiscount;

  @NonNull
  public final TextViewComponent projectCount;

  @NonNull
  public final TextViewComponent projectLabel;

  @NonNull
  public final TextViewComponent storage;

  @NonNull
  public final TextViewComponent storageLabel;

  @NonNull
  public final TextViewComponent storageTitle;

  @NonNull
  public final TagComponent suggestedTag;

  @NonNull
  public final TextViewComponent tasksForEachProjectCount;

  @NonNull
  public final TextViewComponent tasksForEachProjectLabel;

  @NonNull
  public final TextViewComponent trafficMethodsCount;

  @NonNull
  public final TextViewComponent trafficMethodsLabel;

  @NonNull
  public final LinearLayoutCompat trafficMethodsParent;

  /**
   * The 24 views arrive in alphabetical order of field name, which differs from the slot order the
   * subclass uses, so each argument must line up with its field by position. _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewComponent archivedProjectCount, TextViewComponent archivedProjectLabel,
      TextViewComponent currency, TagComponent discountTag, LinearLayoutCompat featuresParent,
      TextViewComponent forEachMember, ButtonComponent getPlanButton, ButtonComponent moreButton,
      CardViewComponent parent, TextViewComponent planSubTitle, TextViewComponent planTitle,
      TextViewComponent price, TextViewComponent priceBeforeDiscount,
      TextViewComponent projectCount, TextViewComponent projectLabel, TextViewComponent storage,
      TextViewComponent storageLabel, TextViewComponent storageTitle, TagComponent suggestedTag,
      TextViewComponent tasksForEachProjectCount, TextViewComponent tasksForEachProjectLabel,
      TextViewComponent trafficMethodsCount, TextViewComponent trafficMethodsLabel,
      LinearLayoutCompat trafficMethodsParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivedProjectCount = archivedProjectCount;
    this.archivedProjectLabel = archivedProjectLabel;
    this.currency = currency;
    this.discountTag = discountTag;
    this.featuresParent = featuresParent;
    this.forEachMember = forEachMember;
    this.getPlanButton = getPlanButton;
    this.moreButton = moreButton;
    this.parent = parent;
    this.planSubTitle = planSubTitle;
    this.planTitle = planTitle;
    this.price = price;
    this.priceBeforeDiscount = priceBeforeDiscount;
    this.projectCount = projectCount;
    this.projectLabel = projectLabel;
    this.storage = storage;
    this.storageLabel = storageLabel;
    this.storageTitle = storageTitle;
    this.suggestedTag = suggestedTag;
    this.tasksForEachProjectCount = tasksForEachProjectCount;
    this.tasksForEachProjectLabel = tasksForEachProjectLabel;
    this.trafficMethodsCount = trafficMethodsCount;
    this.trafficMethodsLabel = trafficMethodsLabel;
    this.trafficMethodsParent = trafficMethodsParent;
  }

  /**
   * For adapter rows pass the parent and false: the parent then only supplies layout parameters,
   * and attaching the card is left to the caller.
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the root card are not turned into layout parameters
   * until the card is added somewhere.
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  /**
   * The view must be the root of a copy of item_subscription that is already inflated.
   */
  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
