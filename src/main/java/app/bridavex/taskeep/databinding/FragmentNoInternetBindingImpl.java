/*
 * Holds direct references to the views of the no-internet fragment layout and keeps no variables
 * or observable fields. The public constructor has mapBindings fill a four-slot array from the
 * root view. The root ConstraintLayout goes in slot 0 and the three ids in sViewsWithIds go in
 * slots 1 to 3. The private constructor then casts those slots into the superclass fields. The
 * only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the same lock.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public class FragmentNoInternetBindingImpl extends FragmentNoInternetBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot the view lands in and must match the index cast in the
        // private constructor; wifi, in slot 2, is read back as a ButtonComponent.
        sViewsWithIds.put(R.id.noNetTitle, 1);
        sViewsWithIds.put(R.id.wifi, 2);
        sViewsWithIds.put(R.id.retryButton, 3);
    }

    public FragmentNoInternetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the array for the root in slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleDescHeaderSectionComponent) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ButtonComponent) bindings[3]
            , (ButtonComponent) bindings[2]
            );
        // Clears the tag the lookup used on the root, then setRootTag records this binding against
        // the root view.
        this.parent.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start is replaced by 0x1 and a
        // rebind is requested.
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
        // Nothing is stored for any id; the method reports true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered that could
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since no expressions feed the views; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
