/*
 * Holds typed references to the 27 views of the item_events_by_me layout and offers static
 * factories that either inflate that layout or attach to one already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that fixed layout id, and bind goes
 * through ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil's default component. The class is abstract: ItemEventsByMeBindingImpl collects
 * the views, hands them to the protected constructor in declaration order, and adds the rebind
 * that sets detailParent's background.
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

public abstract class ItemEventsByMeBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, and the constructor takes its view arguments in
     * this same order.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent contentParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent createdDateText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent dataParent1;
    @NonNull
    public final ir.bridavex.standardcomponent.view.StickyHeaderComponent dateHeader;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent descriptionParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent descriptionTitle;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent descriptionValueTitle;
    /**
     * The only view the subclass changes during a rebind: it receives a background built from
     * ripple_primary whenever the dirty bit is set. It is slot 1 of the subclass's bindings array.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.DividerComponent divider1;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent durationParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent durationTitle;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent durationValueTitle;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent emojiTextView;
    @NonNull
    public final ir.bridavex.standardcomponent.view.StackAvatarComponent membersAvatar;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent membersParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent membersTitle;
    @NonNull
    public final ir.bridavex.standardcomponent.view.IconMenuComponent menuIcon;
    /**
     * Slot 0 of the subclass's bindings array, which is the root view of the layout. The subclass
     * clears its tag after mapping.
     */
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent repeatParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent repeatTitle;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent repeatValueTitle;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent startTimeParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent startTimeTitle;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent startTimeValueTitle;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent;
    @NonNull
    public final ir.bridavex.standardcomponent.view.TextViewComponent titleText;
    @NonNull
    public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent topHeaderParent;

    /**
     * Views arrive positionally in field order. ItemEventsByMeBindingImpl passes 0 for
     * _localFieldCount because it observes no fields. Because the fields are final, this
     * constructor is the only place they receive views.
     */
    protected ItemEventsByMeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ir.bridavex.standardcomponent.view.ConstraintLayoutComponent contentParent,
        ir.bridavex.standardcomponent.view.TextViewComponent createdDateText,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent dataParent1,
        ir.bridavex.standardcomponent.view.StickyHeaderComponent dateHeader,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent descriptionParent,
        ir.bridavex.standardcomponent.view.TextViewComponent descriptionTitle,
        ir.bridavex.standardcomponent.view.TextViewComponent descriptionValueTitle,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent,
        ir.bridavex.standardcomponent.view.DividerComponent divider1,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent durationParent,
        ir.bridavex.standardcomponent.view.TextViewComponent durationTitle,
        ir.bridavex.standardcomponent.view.TextViewComponent durationValueTitle,
        ir.bridavex.standardcomponent.view.TextViewComponent emojiTextView,
        ir.bridavex.standardcomponent.view.StackAvatarComponent membersAvatar,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent membersParent,
        ir.bridavex.standardcomponent.view.TextViewComponent membersTitle,
        ir.bridavex.standardcomponent.view.IconMenuComponent menuIcon,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent repeatParent,
        ir.bridavex.standardcomponent.view.TextViewComponent repeatTitle,
        ir.bridavex.standardcomponent.view.TextViewComponent repeatValueTitle,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent startTimeParent,
        ir.bridavex.standardcomponent.view.TextViewComponent startTimeTitle,
        ir.bridavex.standardcomponent.view.TextViewComponent startTimeValueTitle,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent titleParent,
        ir.bridavex.standardcomponent.view.TextViewComponent titleText,
        ir.bridavex.standardcomponent.view.ConstraintLayoutComponent topHeaderParent) {
        // Tells ViewDataBinding about the component, the root and the field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentParent = contentParent;
        this.createdDateText = createdDateText;
        this.dataParent1 = dataParent1;
        this.dateHeader = dateHeader;
        this.descriptionParent = descriptionParent;
        this.descriptionTitle = descriptionTitle;
        this.descriptionValueTitle = descriptionValueTitle;
        this.detailParent = detailParent;
        this.divider1 = divider1;
        this.durationParent = durationParent;
        this.durationTitle = durationTitle;
        this.durationValueTitle = durationValueTitle;
        this.emojiTextView = emojiTextView;
        this.membersAvatar = membersAvatar;
        this.membersParent = membersParent;
        this.membersTitle = membersTitle;
        this.menuIcon = menuIcon;
        this.parent = parent;
        this.repeatParent = repeatParent;
        this.repeatTitle = repeatTitle;
        this.repeatValueTitle = repeatValueTitle;
        this.startTimeParent = startTimeParent;
        this.startTimeTitle = startTimeTitle;
        this.startTimeValueTitle = startTimeValueTitle;
        this.titleParent = titleParent;
        this.titleText = titleText;
        this.topHeaderParent = topHeaderParent;
    }
    /**
     * Fills in the default component. With attachToRoot false and a non-null root, the new view
     * takes layout params from root without being added to it.
     */
    @NonNull
    public static ItemEventsByMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEventsByMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with R.layout.item_events_by_me, so this class
        // always inflates that one layout.
        return (ItemEventsByMeBinding) ViewDataBinding.<ItemEventsByMeBinding>inflateInternal(inflater, R.layout.item_events_by_me, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEventsByMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root view gets no container layout params
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEventsByMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemEventsByMeBinding) ViewDataBinding.<ItemEventsByMeBinding>inflateInternal(inflater, R.layout.item_events_by_me, null, false, component);
    }
    /**
     * Attaches to views that already exist instead of inflating new ones. The view must be the
     * root of an inflated item_events_by_me layout.
     */
    public static ItemEventsByMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEventsByMeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding for item_events_by_me and builds it over the
        // given view.
        return (ItemEventsByMeBinding)bind(component, view, R.layout.item_events_by_me);
    }
}
