/*
 * Maps the create-team fragment's inflated views into typed fields and applies one fixed
 * background to the edit-avatar button. The public constructor has mapBindings fill a 22-slot
 * array, using sViewsWithIds to place id-bearing views, and the private constructor casts each
 * slot into the matching superclass field, clears tags and marks everything dirty. invalidateAll
 * sets dirty bit 0x1 and asks for a rebind; executeBindings later takes and clears the flags under
 * the instance lock and applies the background only when that bit was set.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentCreateTeamBindingImpl extends FragmentCreateTeamBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array; slots 0 and 1 are not
     * listed here, so those views are located through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.nestedParent, 3);
        sViewsWithIds.put(R.id.detailParent, 4);
        sViewsWithIds.put(R.id.avatarComponent, 5);
        sViewsWithIds.put(R.id.colorSelectorParent, 6);
        sViewsWithIds.put(R.id.guideLine1, 7);
        sViewsWithIds.put(R.id.guideLine2, 8);
        sViewsWithIds.put(R.id.guideLine3, 9);
        sViewsWithIds.put(R.id.guideLine4, 10);
        sViewsWithIds.put(R.id.guideLine5, 11);
        sViewsWithIds.put(R.id.colorSelector6, 12);
        sViewsWithIds.put(R.id.colorSelector5, 13);
        sViewsWithIds.put(R.id.colorSelector4, 14);
        sViewsWithIds.put(R.id.colorSelector3, 15);
        sViewsWithIds.put(R.id.colorSelector2, 16);
        sViewsWithIds.put(R.id.colorSelector1, 17);
        sViewsWithIds.put(R.id.nameEditText, 18);
        sViewsWithIds.put(R.id.descriptionEditText, 19);
        sViewsWithIds.put(R.id.membersEditText, 20);
        sViewsWithIds.put(R.id.confirmButton, 21);
    }

    public FragmentCreateTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one past the highest index (21) used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentCreateTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange never reporting a
        // change. Each cast relies on the view in that slot having that type, e.g. slot 17
        // (colorSelector1) must be a ColorSelectorComponent or the cast throws.
        super(bindingComponent, root, 0
                , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[2]
                , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[5]
                , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[17]
                , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[16]
                , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[15]
                , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[14]
                , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[13]
                , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[12]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
                , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[21]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[19]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
                , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[20]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[18]
                , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[3]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
        );
        // Clears the binding tags that let mapBindings find slots 1 and 0, leaving both views'
        // tags free afterwards.
        editAvatarButton.setTag(null);
        parent.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending so the background is applied on the first
        // executeBindings.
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
        // Ignores both arguments and reports true for any id, so callers see every variable as
        // accepted although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked block means an invalidateAll that arrives during the
        // bind sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves the color through the button itself and passes the remaining fixed
            // arguments unchanged.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.editAvatarButton, getColorFromResource(editAvatarButton, R.color.surface_primary), 1000.0f, 0.0f, 0.0f
                , 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
