/*
 * Finds the views of item_sub_task_minimal once, hands them to the abstract parent, and on the
 * first rebind gives the root view a ripple background. The static sViewsWithIds table maps each
 * view id to a slot in the array that mapBindings fills, with slot 0 being the root; the private
 * constructor casts those slots into fields. Construction ends with invalidateAll, which sets a
 * dirty flag and requests a rebind, and executeBindings later consumes that flag under the same
 * lock.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemSubTaskMinimalBindingImpl extends ItemSubTaskMinimalBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order below; the root has no entry because mapBindings places it
        // at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.checkTaskParent, 2);
        sViewsWithIds.put(R.id.checkIconImage, 3);
        sViewsWithIds.put(R.id.loadingDoneView, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.dividerComponent, 7);
    }

    public ItemSubTaskMinimalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: seven id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSubTaskMinimalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast reads the
        // slot set in the static table; for example, checkIconImage is bindings[3] because
        // R.id.checkIconImage was put at 3. Changing the table without changing these indices
        // would give a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (RelativeLayoutComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[1]
            , (DividerComponent) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (ProgressBarComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[0]
            , (TextViewComponent) bindings[6]
            );
        // The root's tag is cleared once mapping no longer needs it, and setRootTag then stores
        // this binding on the root so bind can find it later.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1, which is the only
                // bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a flag set by another thread after
        // this point causes its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True only on the pass after invalidateAll, so the background is rebuilt then and skipped
        // on passes where no flag is set. The colour is read from R.color.ripple_primary through
        // the parent view's context.
        if ((dirtyFlags & 0x1L) != 0) {
            // Rounded ripple background for the root view
            DataBindingFunctionKt.setBackground(this.parent, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, getColorFromResource(parent, R.color.ripple_primary));
        }
    }
    /**
     * Starts with every bit set; field initializers run before the constructor body, so the call
     * to invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
