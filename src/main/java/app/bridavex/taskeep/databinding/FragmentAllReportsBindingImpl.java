/*
 * Binds the all-reports fragment layout to its five mapped views and keeps one dirty bit, which is
 * set when the binding is built and cleared by the next binding pass without pushing any value to
 * a view. The static table sends four view ids to slots 1 to 4 of the array that mapBindings
 * fills. Slot 0 holds the root. The constructor casts all five slots to their widget types for the
 * superclass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentAllReportsBindingImpl extends FragmentAllReportsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tabLayoutDivider, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    private long mDirtyFlags = -1L;

    public FragmentAllReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a five-slot array, putting each id
        // listed in sViewsWithIds into the slot it maps to, so a new id needs a new slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; none are registered, so onFieldChange never has
        // a change to handle.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The tag on parent is cleared once mapping has read it, and setRootTag then stores this
        // binding on root so a later bind on that view finds this instance.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
