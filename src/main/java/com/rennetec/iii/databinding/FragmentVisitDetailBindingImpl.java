/*
 * Concrete binding for fragment_visit_detail that resolves views and binds no expressions to them.
 * The constructor maps the root into a 33-slot array and passes slots to the parent constructor in
 * its parameter order. Slot 0 is the root LinearLayout, and slots 1 to 32 come from the id table
 * in sViewsWithIds. Because no view reads a variable, setHandler only stores the reference and
 * executeBindings only clears the dirty flags.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVisitDetailBindingImpl extends FragmentVisitDetailBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is found by id: each put maps a view id to its slot, for example
        // workdayRelative to slot 2 and llNoModules to slot 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362696, 1);
        sViewsWithIds.put(com.rennetec.iii.R.id.workdayRelative, 2);
        sViewsWithIds.put(2131363871, 3);
        sViewsWithIds.put(2131363873, 4);
        sViewsWithIds.put(2131363865, 5);
        sViewsWithIds.put(com.rennetec.iii.R.id.options, 6);
        sViewsWithIds.put(com.rennetec.iii.R.id.visitOptions, 7);
        sViewsWithIds.put(2131363868, 8);
        sViewsWithIds.put(2131363872, 9);
        sViewsWithIds.put(2131363869, 10);
        sViewsWithIds.put(2131363870, 11);
        sViewsWithIds.put(2131363187, 12);
        sViewsWithIds.put(com.rennetec.iii.R.id.progressLoadInfoBar, 13);
        sViewsWithIds.put(2131363293, 14);
        sViewsWithIds.put(com.rennetec.iii.R.id.titleProgress, 15);
        sViewsWithIds.put(com.rennetec.iii.R.id.progressBarCapture, 16);
        sViewsWithIds.put(com.rennetec.iii.R.id.buttonCancelPrecapture, 17);
        sViewsWithIds.put(2131363590, 18);
        sViewsWithIds.put(com.rennetec.iii.R.id.infoContainer, 19);
        sViewsWithIds.put(com.rennetec.iii.R.id.title, 20);
        sViewsWithIds.put(com.rennetec.iii.R.id.descriptionContainer, 21);
        sViewsWithIds.put(2131362518, 22);
        sViewsWithIds.put(2131362267, 23);
        sViewsWithIds.put(com.rennetec.iii.R.id.separator, 24);
        sViewsWithIds.put(com.rennetec.iii.R.id.locationContainer, 25);
        sViewsWithIds.put(2131362521, 26);
        sViewsWithIds.put(2131362733, 27);
        sViewsWithIds.put(2131363600, 28);
        sViewsWithIds.put(com.rennetec.iii.R.id.listAssistance, 29);
        sViewsWithIds.put(com.rennetec.iii.R.id.rvListActionPlan, 30);
        sViewsWithIds.put(com.rennetec.iii.R.id.listSections, 31);
        sViewsWithIds.put(com.rennetec.iii.R.id.llNoModules, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVisitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one root slot plus the 32 ids in sViewsWithIds, so the count must reach slot 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentVisitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, buttonCancelPrecapture is slot
        // 17 and description is slot 23, so each index must agree with the id table in the static
        // block.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ExpandableListView) bindings[29]
            , (android.widget.ExpandableListView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ExpandableListView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Chronometer) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then records this binding on root so
        // bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll only ever sets 0x2, the bit that stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings; the starting
            // all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the handler; any other id returns false, so the caller knows this layout has no
        // such variable.
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.visits.VisitDetailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rennetec.iii.ui.visits.VisitDetailHandler Handler) {
        // Only the field is set; no dirty bit, notification or rebind follows, because
        // executeBindings writes nothing that depends on the handler.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observable that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock; since there is no view state to write, a pass costs
        // only this reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
