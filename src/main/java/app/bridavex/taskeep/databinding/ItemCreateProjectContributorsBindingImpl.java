/*
 * Fills ItemCreateProjectContributorsBinding from an inflated item_create_project_contributors
 * tree. mapBindings puts the root in slot 0 and the six named views in slots 1 to 6 by id. The
 * root is kept in a private field because the base class has no field for it. No view is updated
 * at bind time, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.bridavex.taskeep.databinding;

import android.annotation.SuppressLint;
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

public class ItemCreateProjectContributorsBindingImpl extends ItemCreateProjectContributorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent here; it is the root, read from the array after mapping.
        sViewsWithIds.put(R.id.avatarComponent, 1);
        sViewsWithIds.put(R.id.titleParent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.descText, 4);
        sViewsWithIds.put(R.id.trashIcon, 5);
        sViewsWithIds.put(R.id.roleButton, 6);
    }
    @NonNull
    private final ConstraintLayoutComponent mboundView0;

    public ItemCreateProjectContributorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemCreateProjectContributorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarComponent) bindings[1]
            , (TextViewComponent) bindings[4]
            , (ButtonComponent) bindings[6]
            , (ConstraintLayoutComponent) bindings[2]
            , (TextViewComponent) bindings[3]
            , (IconMenuComponent) bindings[5]
            );
        // The root's tag is cleared once mapping no longer needs it.
        this.mboundView0 = (ConstraintLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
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
        // Resetting the flags is enough for hasPendingBindings to report false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
