/*
 * Concrete binding for item_grouped_file. The constructor maps the inflated views into an
 * eleven-slot array, passes them to the parent class and marks everything dirty. All binding work
 * hangs on one bit in mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings consumes it by applying fixed backgrounds to descText and parent. No variables
 * or observed fields affect the result.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemGroupedFileBindingImpl extends ItemGroupedFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. For example, R.id.filesRV goes to slot 9,
     * which the private constructor casts to RecyclerViewComponent. Slots 0 and 1, used for parent
     * and descText, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerParent, 2);
        sViewsWithIds.put(R.id.headerMenuIcon, 3);
        sViewsWithIds.put(R.id.headerRightSection, 4);
        sViewsWithIds.put(R.id.headerAvatarSection, 5);
        sViewsWithIds.put(R.id.headerAvatarComponent, 6);
        sViewsWithIds.put(R.id.headerCreatorNameText, 7);
        sViewsWithIds.put(R.id.headerDateText, 8);
        sViewsWithIds.put(R.id.filesRV, 9);
        sViewsWithIds.put(R.id.dividerComponent, 10);
    }

    public ItemGroupedFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, covering indices 0 to 10 read below, before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGroupedFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Clears the tags on the two views that have no id entry, then tags the root and schedules
        // the first binding.
        this.descText.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the bit under the lock and then calling requestRebind makes the next binding pass
     * reapply the backgrounds.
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so there are no observed fields, and this always reports that no
     * change happened.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock. A concurrent invalidateAll then sets the bit
     * again and causes another pass, so its request is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is used. After invalidateAll, dirtyFlags is 1, and 1 & 0x1 is nonzero, so
        // both backgrounds are applied. A second pass with no new invalidation sees 0 and does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // descText gets a background built from the surface_secondary color, resolved through
            // descText; all the other arguments are fixed constants.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.descText, getColorFromResource(descText, R.color.surface_secondary), 8f, 0f, 0f, 0f, 0f, 0x0, 0f, 0f, 0f, null);
            // parent passes 0x0 where descText passes a color, and instead supplies the
            // ripple_primary color as the last argument.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent, 0x0, 0f, 0f, 0f, 0f, 0f, 0x0, 0f, 0f, 0f, getColorFromResource(parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
