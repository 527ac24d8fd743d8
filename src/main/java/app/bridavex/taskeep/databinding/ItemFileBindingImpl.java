/*
 * Binds the file item layout, which has no variables, by mapping its views once into a 10-slot
 * array and painting fixed backgrounds. A single dirty bit in mDirtyFlags, set at construction and
 * by invalidateAll, makes executeBindings paint the image and loading sections and give the whole
 * row its ripple. The bit is read and cleared under the instance lock, so an invalidate racing
 * with a pass causes one more pass.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DownloaderProgressBarComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 are located by resource id. Slots 0 to 2 are tagged views, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloaderProgressBar, 3);
        sViewsWithIds.put(R.id.downloadProgressText, 4);
        sViewsWithIds.put(R.id.mainIcon, 5);
        sViewsWithIds.put(R.id.titleParent, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.sizeText, 8);
        sViewsWithIds.put(R.id.menuIcon, 9);
    }

    /**
     * Starting at -1 makes hasPendingBindings true from the start, before the constructor narrows
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 must exceed the highest slot used, 9 for menuIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewComponent) bindings[4], (DownloaderProgressBarComponent) bindings[3],
                (ConstraintLayoutComponent) bindings[2], (ConstraintLayoutComponent) bindings[1],
                (AppCompatImageView) bindings[5], (IconMenuComponent) bindings[9],
                (ConstraintLayoutComponent) bindings[0], (TextViewComponent) bindings[8],
                (ConstraintLayoutComponent) bindings[6], (TextViewComponent) bindings[7]);
        // The tags on these views served only to find them during mapping and are cleared
        // afterwards.
        imageParent.setTag(null);
        loadingParent.setTag(null);
        parent.setTag(null);
        setRootTag(root);
        // Requests the first pass; without it the backgrounds and ripple would be missing until a
        // later invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken under the same lock that executeBindings uses for its read-and-clear, so the bit
        // cannot be lost between the two.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The layout includes no child bindings, so the dirty flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Applies the rounded backgrounds and the ripple of the item.
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed before painting, so an invalidate arriving during
            // the pass sets the bit again and a new pass follows.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x1 is the only flag in use, so each pass paints all three backgrounds.
        if ((mDirtyFlags & 0x1L) != 0) {
            DataBindingFunctionKt.setBackground(imageParent,
                    getColorFromResource(imageParent, R.color.bg_neutral_primary), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, null);
            DataBindingFunctionKt.setBackground(loadingParent,
                    getColorFromResource(loadingParent, R.color.bg_neutral_primary), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, null);
            // Unlike the two calls above, this one passes 0 as the fill colour and gives the
            // ripple colour as the last argument.
            DataBindingFunctionKt.setBackground(parent, 0, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    getColorFromResource(parent, R.color.ripple_primary));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the local field count is 0, so nothing ever needs a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is ignored, and true is still returned.
        boolean variableSet = true;
        return variableSet;
    }

}
