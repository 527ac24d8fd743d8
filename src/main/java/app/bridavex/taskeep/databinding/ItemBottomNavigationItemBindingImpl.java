/*
 * Binds the bottom navigation item layout by locating its three views and painting a background on
 * comingSoonText during the first binding pass. The constructor maps the views, clears their
 * binding tags, registers this binding on the root and marks it dirty. requestRebind then leads
 * the data binding library to call executeBindings, which reads and resets mDirtyFlags under the
 * instance lock. There are no variables or observable fields, so 0x1 is the only dirty bit that is
 * ever set.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class ItemBottomNavigationItemBindingImpl extends ItemBottomNavigationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only itemComponent is found by id, at slot 2. Slot 0 is the root and slot 1 is
        // comingSoonText, which is located through its binding tag and so has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemComponent, 2);
    }

    public ItemBottomNavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array is indexed by the casts below: slot 1 is comingSoonText, slot 2 is
        // itemComponent and slot 0 is parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBottomNavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.BottomNavigationItemComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Once mapping has used the binding tags, they are cleared so they do not stay on the
        // views.
        this.comingSoonText.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only bit that exists.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during the pass sets the bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingFunctionKt.setBackground(comingSoonText, getColorFromResource(comingSoonText, R.color.bg_danger_primary), (float)8, (float)0, (float)0, (float)0, (float)0, (int)0, (float)0, (float)0, (float)0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
