/*
 * Binds the project-teams row by mapping its inflated tree once into a seven-slot array and
 * handing each slot to the matching superclass field, with the root at slot 0 becoming parent. No
 * expressions are bound. The constructor sets the dirty flag to bit 0 through invalidateAll,
 * executeBindings clears it without writing any view, and hasPendingBindings reports whether that
 * has happened yet.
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
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemProjectTeamsBindingImpl extends ItemProjectTeamsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide where each view lands in the array read by the private
        // constructor.
        sViewsWithIds.put(R.id.avatarComponent, 1);
        sViewsWithIds.put(R.id.titleParent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.descText, 4);
        sViewsWithIds.put(R.id.teamMembersButton, 5);
        sViewsWithIds.put(R.id.trashIcon, 6);
    }

    public ItemProjectTeamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root plus the six mapped ids, so slot 6 is the highest valid
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProjectTeamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AvatarComponent) bindings[1]
            , (TextViewComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[0]
            , (ButtonComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[2]
            , (TextViewComponent) bindings[3]
            , (IconMenuComponent) bindings[6]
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
