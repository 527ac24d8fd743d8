/*
 * Finds the views of item_subscription once and hands them to the abstract parent, without binding
 * any data to them. The static sViewsWithIds table gives each view id a slot in the array that
 * mapBindings fills, with the root card at slot 0, and the private constructor casts those slots
 * into the parent's fields. The dirty flag exists only to report pending work: invalidateAll sets
 * it, and executeBindings clears it without touching any view.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.CardViewComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 follow the order below, which is layout order; the root card has no entry
        // because mapBindings places it at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planTitle, 1);
        sViewsWithIds.put(R.id.planSubTitle, 2);
        sViewsWithIds.put(R.id.suggestedTag, 3);
        sViewsWithIds.put(R.id.priceBeforeDiscount, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.currency, 6);
        sViewsWithIds.put(R.id.forEachMember, 7);
        sViewsWithIds.put(R.id.discountTag, 8);
        sViewsWithIds.put(R.id.getPlanButton, 9);
        sViewsWithIds.put(R.id.featuresParent, 10);
        sViewsWithIds.put(R.id.projectLabel, 11);
        sViewsWithIds.put(R.id.projectCount, 12);
        sViewsWithIds.put(R.id.archivedProjectLabel, 13);
        sViewsWithIds.put(R.id.archivedProjectCount, 14);
        sViewsWithIds.put(R.id.tasksForEachProjectLabel, 15);
        sViewsWithIds.put(R.id.tasksForEachProjectCount, 16);
        sViewsWithIds.put(R.id.storageLabel, 17);
        sViewsWithIds.put(R.id.storage, 18);
        sViewsWithIds.put(R.id.storageTitle, 19);
        sViewsWithIds.put(R.id.trafficMethodsParent, 20);
        sViewsWithIds.put(R.id.trafficMethodsLabel, 21);
        sViewsWithIds.put(R.id.trafficMethodsCount, 22);
        sViewsWithIds.put(R.id.moreButton, 23);
    }

    public ItemSubscriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: twenty-three id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, so the slot numbers jump around.
        // For example, archivedProjectCount comes first and reads bindings[14], because
        // R.id.archivedProjectCount was put at 14. An index that does not match the table gives a
        // field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (TextViewComponent) bindings[14]
            , (TextViewComponent) bindings[13]
            , (TextViewComponent) bindings[6]
            , (TagComponent) bindings[8]
            , (LinearLayoutCompat) bindings[10]
            , (TextViewComponent) bindings[7]
            , (ButtonComponent) bindings[9]
            , (ButtonComponent) bindings[23]
            , (CardViewComponent) bindings[0]
            , (TextViewComponent) bindings[2]
            , (TextViewComponent) bindings[1]
            , (TextViewComponent) bindings[5]
            , (TextViewComponent) bindings[4]
            , (TextViewComponent) bindings[12]
            , (TextViewComponent) bindings[11]
            , (TextViewComponent) bindings[18]
            , (TextViewComponent) bindings[17]
            , (TextViewComponent) bindings[19]
            , (TagComponent) bindings[3]
            , (TextViewComponent) bindings[16]
            , (TextViewComponent) bindings[15]
            , (TextViewComponent) bindings[22]
            , (TextViewComponent) bindings[21]
            , (LinearLayoutCompat) bindings[20]
            );
        // The root's tag is cleared once mapping no longer needs it, and setRootTag then stores
        // this binding on the root so bind can find it later.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a pass; that pass only clears the flag.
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
            // A nonzero flag means a requested pass has not yet run.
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
        synchronized(this) {
            // Nothing in this layout is bound, so a pass only clears the flag under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initializers run before the constructor body, so the call
     * to invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
