/*
 * Binds the views of one project-member row. The constructor maps the inflated tree once into an
 * array whose slots come from sViewsWithIds, passes five of those views to the superclass and
 * keeps the root. No variables or observable fields are bound, so the dirty flag is the only
 * state: invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemProjectMembersBindingImpl extends ItemProjectMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so these ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarComponent, 1);
        sViewsWithIds.put(R.id.titleParent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.secondaryText, 4);
        sViewsWithIds.put(R.id.menuIcon, 5);
    }
    @NonNull
    private final ConstraintLayoutComponent rootLayout;

    public ItemProjectMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root plus the five mapped ids, and each index read below must be
        // smaller than it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarComponent) bindings[1]
            , (IconMenuComponent) bindings[5]
            , (TextViewComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[2]
            , (TextViewComponent) bindings[3]
            );
        // The superclass takes only slots 1 to 5, so the root from slot 0 is held here.
        this.rootLayout = (ConstraintLayoutComponent) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // bit 0 alone and requests a rebind.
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
        // Only clears the flag under the lock; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
