/*
 * Concrete binding for item_workgroup_members. It maps seven views, passes six of them to the
 * superclass and keeps the root privately as mboundView0. No expressions are bound, so
 * executeBindings only clears mDirtyFlags under the instance lock. The constructor's invalidateAll
 * still schedules that pass, and hasPendingBindings reports true until it runs.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemWorkgroupMembersBindingImpl extends ItemWorkgroupMembersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatarComponent, 1);
        sViewsWithIds.put(R.id.titleParent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.descText, 4);
        sViewsWithIds.put(R.id.menuIcon, 5);
        sViewsWithIds.put(R.id.roleButton, 6);
    }
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mboundView0;

    /**
     * All bits set until invalidateAll in the constructor reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWorkgroupMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root plus the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorkgroupMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            );
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        // Clears the root's layout tag after mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the resulting pass only resets the flags.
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
        // No variables exist, so any id and value are ignored and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since nothing is observed with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass here; after it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
