/*
 * Connects the time off status sheet layout to its base binding and paints one view. The
 * constructor fills a thirteen-slot array from the tree, casts each slot into a base field, clears
 * the tags on the two tagged views and requests a pass. When executeBindings runs with bit 0x1
 * set, it gives headerParent a background built from the card_secondary color. invalidateAll is
 * what sets that bit.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class BottomSheetTimeOffChangeStatusBindingImpl extends BottomSheetTimeOffChangeStatusBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 to 12 are listed by id. Slots 0 and 1, the root parent and headerParent, are
     * located through their tags, which is why both tags are cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.mainParent, 3);
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.headerSectionParent, 5);
        sViewsWithIds.put(R.id.userParent, 6);
        sViewsWithIds.put(R.id.avatarComponent, 7);
        sViewsWithIds.put(R.id.userNameText, 8);
        sViewsWithIds.put(R.id.timeOffValueText, 9);
        sViewsWithIds.put(R.id.workLeaveStatusEditText, 10);
        sViewsWithIds.put(R.id.descEditText, 11);
        sViewsWithIds.put(R.id.footerButtonsParent, 12);
    }

    public BottomSheetTimeOffChangeStatusBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots match the highest index, 12, which is used for footerButtonsParent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetTimeOffChangeStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            , (android.view.View) bindings[4]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[10]
        );
        // Both views carried tags only so mapBindings could place them; the tags are cleared once
        // the slots are assigned.
        this.headerParent.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first pass applies the header background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x1, the single bit that executeBindings checks.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works from the copy. An invalidateAll
        // that arrives during the view update sets the flags again and leads to another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the copy is 0x1, so the test passes and the background
        // is set. A second pass with no invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

                // getColorFromResource resolves card_secondary through headerParent. The numeric
                // and null arguments go to setBackground as fixed values.
                DataBindingFunctionKt.setBackground(this.headerParent, getColorFromResource(headerParent, R.color.card_secondary), 12.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0.0F, null);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
