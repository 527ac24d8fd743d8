/*
 * Finds the image-viewer layout's views and passes them into the typed superclass fields.
 * mapBindings fills a 10-slot array, with the root in slot 0 and the nine views with ids in slots
 * 1 to 9, and the private constructor casts each slot into its field. invalidateAll sets the
 * single dirty flag and executeBindings clears it. executeBindings has nothing else to do, because
 * the layout binds no variables.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentImageViewerBindingImpl extends FragmentImageViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers are the indexes the constructor reads: imageViewer is slot 1, so the
     * PhotoView argument is bindings[1].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewer, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.bottomParent, 3);
        sViewsWithIds.put(R.id.headerParent, 4);
        sViewsWithIds.put(R.id.headerAvatarSection, 5);
        sViewsWithIds.put(R.id.headerAvatarComponent, 6);
        sViewsWithIds.put(R.id.headerCreatorNameText, 7);
        sViewsWithIds.put(R.id.headerDateText, 8);
        sViewsWithIds.put(R.id.descText, 9);
    }

    public FragmentImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the slots are read out
        // of sequence; parent, the last argument, is the root from slot 0.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Clears the root tag that mapBindings read and records this binding on the root before
        // the first rebind is scheduled.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single flag and schedules a rebind.
     */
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

    /**
     * Only resets the flag, so hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
