/*
 * Binds the drive file item layout, which has no variables, by mapping its views once into a
 * 7-slot array. It then gives the root its ripple background on each pass that follows an
 * invalidate. One dirty bit in mDirtyFlags, set at construction and by invalidateAll, gates the
 * work, and executeBindings reads and clears it under the instance lock.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.SeekBarComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemFileDriveBindingImpl extends ItemFileDriveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are found by id. Slot 0 is the tagged root, whose tag the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarComponent, 1);
        sViewsWithIds.put(R.id.leftIcon, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.progressSeekBar, 5);
        sViewsWithIds.put(R.id.descText, 6);
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor narrows the flags to 0x1 and a pass
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemFileDriveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 must exceed the highest slot used, 6 for descText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFileDriveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AvatarComponent) bindings[1], (TextViewComponent) bindings[6],
                (ConstraintLayoutComponent) bindings[3], (AppCompatImageView) bindings[2],
                (ConstraintLayoutComponent) bindings[0], (SeekBarComponent) bindings[5],
                (TextViewComponent) bindings[4]);
        // The tag was needed only to find the root during mapping.
        parent.setTag(null);
        setRootTag(root);
        // Without this first request, the ripple would not be set until some later invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included child bindings, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Applies the ripple background of the item.
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock before painting means an invalidate during the pass sets the
            // bit again and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0) {
            // Fill colour 0, with the ripple colour as the last argument.
            DataBindingFunctionKt.setBackground(parent, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    getColorFromResource(parent, R.color.ripple_primary));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and true is returned for any input.
        boolean variableSet = true;
        return variableSet;
    }

}
