/*
 * Builds the create-event binding from an inflated view tree and applies its one-time styling.
 * mapBindings walks the tree into a 29-slot array, using sViewsWithIds to put each listed view
 * into a fixed slot. The private constructor then casts those slots into the parent's fields. The
 * only state is mDirtyFlags, read and written under the object's lock. invalidateAll sets bit 0
 * and requests a rebind; executeBindings later takes and clears the flags and, if bit 0 was set,
 * sets backgrounds on avatarComponent and editAvatarButton.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentCreateEventBindingImpl extends FragmentCreateEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.titleEditText maps to
     * 19, so bindings[19] is cast to EditTextComponent and becomes titleEditText. Slots 0 to 2
     * have no entry here; they hold parent, avatarComponent and editAvatarButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.nestedParent, 4);
        sViewsWithIds.put(R.id.detailParent, 5);
        sViewsWithIds.put(R.id.avatarTextView, 6);
        sViewsWithIds.put(R.id.colorSelectorParent, 7);
        sViewsWithIds.put(R.id.guideLine1, 8);
        sViewsWithIds.put(R.id.guideLine2, 9);
        sViewsWithIds.put(R.id.guideLine3, 10);
        sViewsWithIds.put(R.id.guideLine4, 11);
        sViewsWithIds.put(R.id.guideLine5, 12);
        sViewsWithIds.put(R.id.colorSelector6, 13);
        sViewsWithIds.put(R.id.colorSelector5, 14);
        sViewsWithIds.put(R.id.colorSelector4, 15);
        sViewsWithIds.put(R.id.colorSelector3, 16);
        sViewsWithIds.put(R.id.colorSelector2, 17);
        sViewsWithIds.put(R.id.colorSelector1, 18);
        sViewsWithIds.put(R.id.titleEditText, 19);
        sViewsWithIds.put(R.id.summaryEditText, 20);
        sViewsWithIds.put(R.id.descriptionEditText, 21);
        sViewsWithIds.put(R.id.PersonalEventParent, 22);
        sViewsWithIds.put(R.id.markAsPersonalEventItem, 23);
        sViewsWithIds.put(R.id.membersEditText, 24);
        sViewsWithIds.put(R.id.eventDateEditText, 25);
        sViewsWithIds.put(R.id.startTimeEditText, 26);
        sViewsWithIds.put(R.id.durationEditText, 27);
        sViewsWithIds.put(R.id.confirmButton, 28);
    }

    public FragmentCreateEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: the highest slot used is 28 and slots start at 0. A smaller
        // count would make the highest casts below index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 matches onFieldChange ignoring every change. Each cast must match
     * the view's class in the layout, or construction throws ClassCastException.
     */
    private FragmentCreateEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[28]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[19]
            );
        // Clears the tags on the views in slots 0 to 2, the only slots not listed in
        // sViewsWithIds.
        this.avatarComponent.setTag(null);
        this.editAvatarButton.setTag(null);
        this.parent.setTag(null);
        // Records this binding on the root view, which is how the library later finds an existing
        // binding for that root.
        setRootTag(root);
        // Runs last, once every field is assigned: the field initializer set all 64 flag bits, and
        // this narrows them to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly bit 0, the only bit executeBindings checks, then asks the base
     * class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as set but stores nothing and requests no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An invalidateAll that arrives during the
        // work below then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dirtyFlags0 = false;
        dirtyFlags0 = (dirtyFlags & 0x1L) != 0;

        // Example: right after construction the flags are 0x1, so this is true. A second
        // executeBindings with no invalidateAll in between sees 0 and skips.
        if (dirtyFlags0) {

            // The color resources are resolved through each view every time this block runs; the
            // numeric arguments are passed to the component library's setBackground as they stand.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.avatarComponent, 0, 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.avatarComponent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.editAvatarButton, getColorFromResource(this.editAvatarButton, R.color.surface_primary), 1000.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
