/*
 * Builds the concrete binding for the traffic settings layout by mapping view ids to slots and
 * pulling each view from the resulting array. A static table maps each view id to an array index.
 * The public constructor has mapBindings walk the inflated tree into a 61-slot array, and the
 * private constructor casts each slot into the matching field of the abstract parent. The layout
 * declares no variables or observable fields, so the rebinding cycle only sets and clears a dirty
 * flag. invalidateAll, hasPendingBindings and executeBindings share that flag and all lock on this
 * instance.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

/**
 * Concrete binding the library creates for fragment_traffic_settings.
 */
public class FragmentTrafficSettingsBindingImpl extends FragmentTrafficSettingsBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; a view missing from this table is not
     * placed in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 because slot 0 holds the root view. For example, R.id.appbar maps to
        // 1, so bindings[1] becomes the appbar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.mainHeaderSection, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.withoutRestrictionParent, 6);
        sViewsWithIds.put(R.id.withoutRestrictionSwitchParent, 7);
        sViewsWithIds.put(R.id.withoutRestrictionSwitchTitleParent, 8);
        sViewsWithIds.put(R.id.withoutRestrictionSwitchTitleText, 9);
        sViewsWithIds.put(R.id.withoutRestrictionSwitchDescText, 10);
        sViewsWithIds.put(R.id.withoutRestrictionSwitch, 11);
        sViewsWithIds.put(R.id.withoutRestrictionDivider1, 12);
        sViewsWithIds.put(R.id.withoutRestrictionMembersParent, 13);
        sViewsWithIds.put(R.id.withoutRestrictionMembersTitleParent, 14);
        sViewsWithIds.put(R.id.withoutRestrictionMembersTitleText, 15);
        sViewsWithIds.put(R.id.withoutRestrictionMembersDescText, 16);
        sViewsWithIds.put(R.id.withoutRestrictionMembersButton, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.withApplicationParent, 19);
        sViewsWithIds.put(R.id.withApplicationSwitchParent, 20);
        sViewsWithIds.put(R.id.withApplicationSwitchTitleParent, 21);
        sViewsWithIds.put(R.id.withApplicationSwitchTitleText, 22);
        sViewsWithIds.put(R.id.withApplicationSwitchDescText, 23);
        sViewsWithIds.put(R.id.withApplicationSwitch, 24);
        sViewsWithIds.put(R.id.withApplicationDivider1, 25);
        sViewsWithIds.put(R.id.withApplicationItemsParent, 26);
        sViewsWithIds.put(R.id.withApplicationItemsTitleParent, 27);
        sViewsWithIds.put(R.id.withApplicationItemsTitleText, 28);
        sViewsWithIds.put(R.id.withApplicationItemsDescText, 29);
        sViewsWithIds.put(R.id.withApplicationItemsRV, 30);
        sViewsWithIds.put(R.id.withApplicationItemsAddNewButton, 31);
        sViewsWithIds.put(R.id.divider3, 32);
        sViewsWithIds.put(R.id.withIpParent, 33);
        sViewsWithIds.put(R.id.withIpSwitchParent, 34);
        sViewsWithIds.put(R.id.withIpSwitchTitleParent, 35);
        sViewsWithIds.put(R.id.withIpSwitchTitleText, 36);
        sViewsWithIds.put(R.id.withIpSwitchDescText, 37);
        sViewsWithIds.put(R.id.withIpSwitch, 38);
        sViewsWithIds.put(R.id.withIpDivider1, 39);
        sViewsWithIds.put(R.id.withIpItemsParent, 40);
        sViewsWithIds.put(R.id.withIpItemsTitleParent, 41);
        sViewsWithIds.put(R.id.withIpItemsTitleText, 42);
        sViewsWithIds.put(R.id.withIpItemsDescText, 43);
        sViewsWithIds.put(R.id.withIpItemsRV, 44);
        sViewsWithIds.put(R.id.withIpItemsAddNewButton, 45);
        sViewsWithIds.put(R.id.divider4, 46);
        sViewsWithIds.put(R.id.withLocationParent, 47);
        sViewsWithIds.put(R.id.withLocationSwitchParent, 48);
        sViewsWithIds.put(R.id.withLocationSwitchTitleParent, 49);
        sViewsWithIds.put(R.id.withLocationSwitchTitleText, 50);
        sViewsWithIds.put(R.id.withLocationSwitchDescText, 51);
        sViewsWithIds.put(R.id.withLocationSwitch, 52);
        sViewsWithIds.put(R.id.withLocationDivider1, 53);
        sViewsWithIds.put(R.id.withLocationItemsParent, 54);
        sViewsWithIds.put(R.id.withLocationItemsTitleParent, 55);
        sViewsWithIds.put(R.id.withLocationItemsTitleText, 56);
        sViewsWithIds.put(R.id.withLocationItemsDescText, 57);
        sViewsWithIds.put(R.id.withLocationItemsRV, 58);
        sViewsWithIds.put(R.id.withLocationItemsAddNewButton, 59);
        // 60 is the highest index, so the array needs 61 slots (0 to 60), which matches the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.loadingParent, 60);
    }

    /**
     * Entry point used by the library when it inflates or binds this layout.
     */
    public FragmentTrafficSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped index; the count 61 must exceed the largest index in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the array is always built by mapBindings with this class's table before it
     * reaches the casts below.
     */
    private FragmentTrafficSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because the layout observes no fields. Each cast must
        // match the view's real class in the layout; for example, bindings[0] is cast to
        // ConstraintLayoutComponent for parent, and bindings[60] to RelativeLayoutComponent for
        // loadingParent.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[32]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[46]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[60]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[25]
            , (ir.bridavex.standardcomponent.view.AddNewItemComponent) bindings[31]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[29]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[30]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[28]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.SwitchComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[39]
            , (ir.bridavex.standardcomponent.view.AddNewItemComponent) bindings[45]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[43]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[40]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[44]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[41]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[42]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[33]
            , (ir.bridavex.standardcomponent.view.SwitchComponent) bindings[38]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[37]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[34]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[35]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[36]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[53]
            , (ir.bridavex.standardcomponent.view.AddNewItemComponent) bindings[59]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[57]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[54]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[58]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[55]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[56]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[47]
            , (ir.bridavex.standardcomponent.view.SwitchComponent) bindings[52]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[51]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[48]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[49]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[50]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.SwitchComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            );
        // Clears the root's own tag after mapping, so that tag is free for other use.
        this.parent.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object rather than a new one.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit in use, since there are no variables to track separately, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock on this, the same lock executeBindings and
                // hasPendingBindings use, so a rebind cannot clear the flag halfway through this
                // write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings first runs, because the flag starts
     * with all bits set and invalidateAll sets it again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for any variableId; the layout declares no variables
     * to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the dirty flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Never triggers a rebind, because no observable fields are registered (the local field count
     * is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor calls
     * invalidateAll; it is read and written only inside synchronized blocks on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
