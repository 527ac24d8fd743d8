/*
 * Binds the organization settings layout: a static table gives each of its twelve ID-bearing views
 * an array slot, with the root in slot 0, and the constructor hands the resulting thirteen views
 * to the superclass. Nothing is set from data. The dirty flag only tracks whether a pass is
 * pending, and executeBindings simply clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentOrganizationSettingsBindingImpl extends FragmentOrganizationSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 cover every ID-bearing view exactly once. Slot 0 is left for the root, so
        // mapBindings below needs 12 + 1 = 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.dataParent, 3);
        sViewsWithIds.put(R.id.editWorkGroupItem, 4);
        sViewsWithIds.put(R.id.accessItem, 5);
        sViewsWithIds.put(R.id.statusesItem, 6);
        sViewsWithIds.put(R.id.prioritiesItem, 7);
        sViewsWithIds.put(R.id.tagsItem, 8);
        sViewsWithIds.put(R.id.costsItem, 9);
        sViewsWithIds.put(R.id.deleteItem, 10);
        sViewsWithIds.put(R.id.logoutItem, 11);
        sViewsWithIds.put(R.id.loadingParent, 12);
    }
    /**
     * Starts with all bits set so a fresh binding reports pending bindings until its first pass,
     * and the constructor's invalidateAll narrows this to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrganizationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts come in the superclass's alphabetical parameter order. For example, accessItem
        // comes first from slot 5 and appBar second from slot 1.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[8]
            );
        // Only the root had a binding tag to clear, because every other view here was found by its
        // ID.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock and schedules a pass, which then just resets the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only clears the flags under the lock so that
     * hasPendingBindings reports false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
