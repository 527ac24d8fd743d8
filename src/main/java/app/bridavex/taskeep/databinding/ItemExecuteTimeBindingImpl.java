/*
 * Binds the execute-time item layout, which has no variables, so its only work is painting fixed
 * backgrounds. The public constructor has the library walk the view tree once into a 22-slot array
 * and hands the views, by slot, to the parent class's final fields. A single dirty bit in
 * mDirtyFlags drives the work. invalidateAll sets it and requests a rebind, and executeBindings
 * reads and clears it under the instance lock, then paints the start and end time sections. Since
 * nothing else sets the bit, the painting happens at construction and after each later
 * invalidateAll.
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
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemExecuteTimeBindingImpl extends ItemExecuteTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 21 are located by resource id. Slots 0 to 2 are not in this table; the
        // library fills them from view tags, and they are the three views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.largeHeaderParent, 3);
        sViewsWithIds.put(R.id.menuIcon, 4);
        sViewsWithIds.put(R.id.largeHeaderAvatarSection, 5);
        sViewsWithIds.put(R.id.largeHeaderCreatorNameText, 6);
        sViewsWithIds.put(R.id.largeHeaderTimeText, 7);
        sViewsWithIds.put(R.id.editedText, 8);
        sViewsWithIds.put(R.id.largeHeaderAvatarComponent, 9);
        sViewsWithIds.put(R.id.startAndEndTimeParent, 10);
        sViewsWithIds.put(R.id.startTimeIcon, 11);
        sViewsWithIds.put(R.id.startTimeTitlesParent, 12);
        sViewsWithIds.put(R.id.startTimeText, 13);
        sViewsWithIds.put(R.id.startTimeValueText, 14);
        sViewsWithIds.put(R.id.startTimeBeforeEditText, 15);
        sViewsWithIds.put(R.id.endTimeIcon, 16);
        sViewsWithIds.put(R.id.endTimeTitlesParent, 17);
        sViewsWithIds.put(R.id.endTimeText, 18);
        sViewsWithIds.put(R.id.endTimeValueText, 19);
        sViewsWithIds.put(R.id.endTimeBeforeEditText, 20);
        sViewsWithIds.put(R.id.divider, 21);
    }

    /**
     * Starting at -1 sets every bit, so the binding already counts as pending before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemExecuteTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 22 must cover the highest slot used, 21 for the divider; a smaller count would leave
        // views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemExecuteTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DividerComponent) bindings[21], (TextViewComponent) bindings[8],
                (TextViewComponent) bindings[20], (AppCompatImageView) bindings[16],
                (ConstraintLayoutComponent) bindings[2], (TextViewComponent) bindings[18],
                (ConstraintLayoutComponent) bindings[17], (TextViewComponent) bindings[19],
                (AvatarComponent) bindings[9], (ConstraintLayoutComponent) bindings[5], (TextViewComponent) bindings[6],
                (ConstraintLayoutComponent) bindings[3], (TextViewComponent) bindings[7],
                (IconMenuComponent) bindings[4], (ConstraintLayoutComponent) bindings[0],
                (ConstraintLayoutComponent) bindings[10], (TextViewComponent) bindings[15],
                (AppCompatImageView) bindings[11], (ConstraintLayoutComponent) bindings[1],
                (TextViewComponent) bindings[13], (ConstraintLayoutComponent) bindings[12],
                (TextViewComponent) bindings[14]);
        // The three views filled from slots 0 to 2 had tags only so that mapBindings could find
        // them, so the tags are cleared once they are mapped.
        endTimeParent.setTag(null);
        parent.setTag(null);
        startTimeParent.setTag(null);
        // Marks the root with this binding, so a later bind call on the same root view can find it
        // instead of building another one.
        setRootTag(root);
        // Schedules the first executeBindings pass; without it, the section backgrounds would not
        // appear until some other call invalidated the binding.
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
            // Nonzero means an invalidate has not yet been applied; the layout includes no child
            // bindings, so this flag is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Applies the rounded surface backgrounds of the start and end time sections.
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock, then painting outside it, means an invalidateAll
            // that lands mid-pass sets the bit again and causes another pass instead of being
            // lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0) {
            // The colour is resolved from the view's own context on each pass, so the value
            // current at bind time is used.
            DataBindingFunctionKt.setBackground(endTimeParent,
                    getColorFromResource(endTimeParent, R.color.surface_secondary), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, null);
            DataBindingFunctionKt.setBackground(startTimeParent,
                    getColorFromResource(startTimeParent, R.color.surface_secondary), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is ever registered and
        // no change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and any value, including null, is ignored, and true is returned anyway.
        boolean variableSet = true;
        return variableSet;
    }

}
