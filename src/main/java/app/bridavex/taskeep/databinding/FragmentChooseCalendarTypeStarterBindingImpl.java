/*
 * Binds the calendar-type starter screen's views to a fixed background styling, with no data
 * variables and no observed fields. The constructor has mapBindings fill a 16-slot array from the
 * root, passes those slots to the superclass in its field order, clears the binding tags and calls
 * invalidateAll. invalidateAll sets the single dirty bit and asks for a rebind. executeBindings
 * later takes and clears that bit under the instance lock and paints four backgrounds through
 * DataBindingFunctionKt.setBackground.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class FragmentChooseCalendarTypeStarterBindingImpl extends FragmentChooseCalendarTypeStarterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view ID to its slot in the bindings array. Slots 0 to 4 are absent here and are
        // filled from the views' binding tags instead, so each index from 0 to 15 has one owner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 5);
        sViewsWithIds.put(R.id.detailParent, 6);
        sViewsWithIds.put(R.id.progressSeekBarParent, 7);
        sViewsWithIds.put(R.id.headerSectionParent, 8);
        sViewsWithIds.put(R.id.shamsiParent, 9);
        sViewsWithIds.put(R.id.shamsiCheckImageView, 10);
        sViewsWithIds.put(R.id.shamsiTitleText, 11);
        sViewsWithIds.put(R.id.georgianParent, 12);
        sViewsWithIds.put(R.id.georgianCheckImageView, 13);
        sViewsWithIds.put(R.id.georgianTitleText, 14);
        sViewsWithIds.put(R.id.footerNavigatorParent, 15);
    }

    public FragmentChooseCalendarTypeStarterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: one more than the highest index in sViewsWithIds, which is 15 for
        // footerNavigatorParent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChooseCalendarTypeStarterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each cast picks a slot: slot 0, the root, becomes parent, slots 1 and 2 are the left and
        // right seek bar parts, and slots 3 and 4 are the shamsi and georgian detail parents.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.FooterNavigatorComponent) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[8]
            , (android.view.View) bindings[1]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            );
        // The tags served only to locate these five views during mapping, so they are set to null
        // once the references are held.
        this.georgianDetailParent.setTag(null);
        this.leftSeekBarPart.setTag(null);
        this.parent.setTag(null);
        this.rightSeekBarPart.setTag(null);
        this.shamsiDetailParent.setTag(null);
        // Records this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Forces the first pass of executeBindings; without it the backgrounds would not be
        // applied until something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so setting it alone repaints every
                // background. It also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding expression reads a variable, so every id is reported as handled and the
        // argument is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means an invalidateAll that races with this pass
            // sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The two detail parents get surface_secondary with 16.0f as the first number, and
                // the seek bar parts get bg_primary_primary with 2.0f. Every later number is zero
                // and the last argument is null. getColorFromResource resolves each color against
                // that view's own context.
                DataBindingFunctionKt.setBackground(this.georgianDetailParent, getColorFromResource(this.georgianDetailParent, R.color.surface_secondary), 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.leftSeekBarPart, getColorFromResource(this.leftSeekBarPart, R.color.bg_primary_primary), 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.rightSeekBarPart, getColorFromResource(this.rightSeekBarPart, R.color.bg_primary_primary), 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.shamsiDetailParent, getColorFromResource(this.shamsiDetailParent, R.color.surface_secondary), 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
