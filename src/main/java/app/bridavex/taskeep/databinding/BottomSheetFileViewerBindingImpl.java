/*
 * Concrete binding for the file viewer sheet: it maps the inflated tree into 13 slots, casts them
 * into the parent's fields, and on rebind paints detailParent's background through
 * DataBindingFunctionKt.setBackground. A one-bit dirty flag drives that pass: invalidateAll sets
 * it, the framework runs executeBindings, and executeBindings applies the background only when the
 * copied bit is set. No variables or observable fields are declared, so only invalidateAll
 * requests a rebind.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class BottomSheetFileViewerBindingImpl extends BottomSheetFileViewerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 1 has no id entry: detailParent is found through the tag it carries for its
        // binding. Slot 0 is the root, so the ids start at 2 and the count is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.mainParent, 3);
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.headerSectionParent, 5);
        sViewsWithIds.put(R.id.actionParent, 6);
        sViewsWithIds.put(R.id.menuIcon, 7);
        sViewsWithIds.put(R.id.headerAvatarSection, 8);
        sViewsWithIds.put(R.id.headerAvatarComponent, 9);
        sViewsWithIds.put(R.id.headerCreatorNameText, 10);
        sViewsWithIds.put(R.id.headerDateText, 11);
        sViewsWithIds.put(R.id.descText, 12);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public BottomSheetFileViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot index, 12, which is used for descText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetFileViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that marked detailParent for binding, as is done for the root below.
        this.detailParent.setTag(null);
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1L is flag 0 in the mapping, the detailParent background, and the only bit this class
        // defines.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since the field starts all ones and
     * the constructor narrows it to 0x1.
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
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so every change report returns false and never sets a
     * dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means an invalidateAll after this point sets the bit
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after the constructor, mDirtyFlags is 0x1, so the locked copy gives 1, and 1 &
        // 0x1 is 1, so the background is set. A later pass with no invalidateAll copies 0 and
        // skips this block.
        if ((dirtyFlags & 0x1L) != 0) {
                // The colour comes from R.color.card_secondary, resolved against detailParent.
                // 8.0f is the only nonzero float argument, the int argument is 0, and the last
                // argument is null.
                DataBindingFunctionKt.setBackground(
                    this.detailParent, 
                    getColorFromResource(detailParent, R.color.card_secondary), 
                    8.0f, 
                    0.0f, 
                    0.0f, 
                    0.0f, 
                    0.0f, 
                    0, 
                    0.0f, 
                    0.0f, 
                    0.0f, 
                    null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailParent.background
    flag mapping end*/
}
