/*
 * Implements the downloading-files binding by collecting the layout's views and tracking whether a
 * binding pass is pending. mapBindings fills a four-slot array, with the root at 0 and the app
 * bar, detail layout and list at the indices from sViewsWithIds. The private constructor casts
 * those slots into the parent's fields. A dirty flag, read and written under the instance lock, is
 * set by invalidateAll and cleared by executeBindings, which has no variables to apply.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentDownloadingFilesBindingImpl extends FragmentDownloadingFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot; only these three ids, plus the root, are captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.filesRV, 3);
    }
    /**
     * Starts fully dirty until the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDownloadingFilesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root and 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadingFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches its id: appbar is 1, detailParent is 2 and filesRV is 3. A wrong
        // index either fails the cast or binds the wrong view of the same type.
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (ConstraintLayoutComponent) bindings[2]
            , (RecyclerViewComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[0]
            );
        this.parent.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction or invalidateAll until executeBindings runs.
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
        synchronized(this) {
            // Only clears the flag, since there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
}
