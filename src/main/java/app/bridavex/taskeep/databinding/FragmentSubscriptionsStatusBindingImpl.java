/*
 * Builds the concrete subscriptions-status binding. It maps the inflated tree into a six-slot
 * array, casts each slot into the parent's field order, and marks the binding dirty. The layout
 * has no variables or observed fields, so executeBindings only clears the flag that invalidateAll
 * set and hasPendingBindings reads, all under one lock.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentSubscriptionsStatusBindingImpl extends FragmentSubscriptionsStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tabLayoutDivider, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public FragmentSubscriptionsStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 comes from the tagged parent container, and slots 1 to 5 come from the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: appBar from 1, detailParent 2, parent
        // 0, tabLayout 3, tabLayoutDivider 4, viewPager 5. Changing an index above without
        // changing the matching cast here would put a view into the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then leaves only bit 0x1 until
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
