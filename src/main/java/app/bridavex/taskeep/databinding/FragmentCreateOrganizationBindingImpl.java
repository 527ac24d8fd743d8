/*
 * Builds the create-organization binding from an inflated view tree and styles its edit-avatar
 * button once. mapBindings fills a 22-slot array, placing listed views by id through
 * sViewsWithIds, and the private constructor casts the slots into the parent's fields.
 * mDirtyFlags, guarded by the object's lock, links the steps: invalidateAll sets bit 0 and
 * requests a rebind, and executeBindings clears the flags and applies the background when that bit
 * was set.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentCreateOrganizationBindingImpl extends FragmentCreateOrganizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Example: R.id.organizationNameEditText maps to 17, so bindings[17] becomes
     * organizationNameEditText. Slots 0 and 1 are not listed; they hold parent and
     * editAvatarButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.nestedParent, 3);
        sViewsWithIds.put(R.id.avatarComponent, 4);
        sViewsWithIds.put(R.id.colorSelectorParent, 5);
        sViewsWithIds.put(R.id.guideLine1, 6);
        sViewsWithIds.put(R.id.guideLine2, 7);
        sViewsWithIds.put(R.id.guideLine3, 8);
        sViewsWithIds.put(R.id.guideLine4, 9);
        sViewsWithIds.put(R.id.guideLine5, 10);
        sViewsWithIds.put(R.id.colorSelector6, 11);
        sViewsWithIds.put(R.id.colorSelector5, 12);
        sViewsWithIds.put(R.id.colorSelector4, 13);
        sViewsWithIds.put(R.id.colorSelector3, 14);
        sViewsWithIds.put(R.id.colorSelector2, 15);
        sViewsWithIds.put(R.id.colorSelector1, 16);
        sViewsWithIds.put(R.id.organizationNameEditText, 17);
        sViewsWithIds.put(R.id.organizationDescriptionEditText, 18);
        sViewsWithIds.put(R.id.groupingEditText, 19);
        sViewsWithIds.put(R.id.confirmButton, 20);
        sViewsWithIds.put(R.id.loadingParent, 21);
    }

    public FragmentCreateOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21, the highest being loadingParent; a smaller count would
        // overrun the array in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange returning false. A cast that does not
        // match the layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0]
            );
        // Only the two views in unlisted slots have their tags cleared; avatarComponent is reached
        // by id, so its tag is not cleared.
        this.editAvatarButton.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Comes after every field is set; it replaces the all-bits initial flag value with 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so any call marks the whole binding
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero flags mean the background still has to be applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything or requesting a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a concurrent invalidateAll is not
        // lost and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dirtyFlags0 = false;
        dirtyFlags0 = (dirtyFlags & 0x1L) != 0;

        // Example: after construction the flags are 0x1, so the background is set. A repeat call
        // with no invalidateAll in between sees 0 and does nothing.
        if (dirtyFlags0) {

            // Resolves R.color.surface_primary through the button itself and passes the remaining
            // values to the library's setBackground unchanged.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.editAvatarButton, getColorFromResource(this.editAvatarButton, R.color.surface_primary), 1000.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
