/*
 * Finds the views of item_subscription_members_status once, hands six of them to the abstract
 * parent, and keeps the root itself. Slots come from the static sViewsWithIds table plus slot 0
 * for the root. No data is bound: invalidateAll sets the dirty flag, and executeBindings only
 * clears it.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemSubscriptionMembersStatusBindingImpl extends ItemSubscriptionMembersStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order below; the root has no entry because mapBindings places it
        // at slot 0.
        sViewsWithIds.put(R.id.avatarComponent, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.expireAtLabel, 3);
        sViewsWithIds.put(R.id.expireAt, 4);
        sViewsWithIds.put(R.id.verifyIcon, 5);
        sViewsWithIds.put(R.id.verifyText, 6);
    }
    /**
     * The parent class has no field for the root, so the root ConstraintLayout is kept here to
     * clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSubscriptionMembersStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: six id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionMembersStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the table; for example, expireAt reads bindings[4] because
        // R.id.expireAt was put at 4.
        super(bindingComponent, root, 0
            , (AvatarComponent) bindings[1]
            , (TextViewComponent) bindings[4]
            , (TextViewComponent) bindings[3]
            , (TextViewComponent) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (TextViewComponent) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping no longer needs it, and setRootTag then stores
        // this binding on the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, so hasPendingBindings reports true
                // until the next pass.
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
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound, so a pass only clears the flag under the shared lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initializers run before the constructor body, so the call
     * to invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
