/*
 * Concrete binding for fragment_reprogram that wires three clickable views to the current
 * ReprogramHandler. The constructor maps the inflated tree into a 21-slot array and hands the
 * slots to the parent's fields. It then creates one click listener per source id 1 to 3 and marks
 * everything dirty. executeBindings later installs those listeners, and each click returns through
 * _internalCallbackOnClick, which reads mHandler at click time. mDirtyFlags, guarded by
 * synchronized(this), is the state shared by setHandler, invalidateAll and executeBindings.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class FragmentReprogramBindingImpl extends FragmentReprogramBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleName, 4);
        sViewsWithIds.put(R.id.storeIco, 5);
        sViewsWithIds.put(R.id.storeName, 6);
        sViewsWithIds.put(R.id.ruleName, 7);
        sViewsWithIds.put(R.id.roleName, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.buttons, 11);
        sViewsWithIds.put(R.id.executionOption, 12);
        sViewsWithIds.put(R.id.planningDate, 13);
        sViewsWithIds.put(R.id.planningDateTitle, 14);
        sViewsWithIds.put(R.id.reprogrammingIco, 15);
        sViewsWithIds.put(R.id.reprogramDate, 16);
        sViewsWithIds.put(R.id.reprogramDateTitle, 17);
        sViewsWithIds.put(R.id.separator2, 18);
        sViewsWithIds.put(R.id.subtitleCatalog, 19);
        sViewsWithIds.put(R.id.catalogs, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;

    public FragmentReprogramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot read (20), so every index used in the private
        // constructor is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentReprogramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reprogrammingOption.setTag(null);
        this.reschedule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.rennetec.iii.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones start flags with 0x2, so the first executeBindings installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped;
                // executeBindings does no separate work for that bit.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 1 is the handler, the same id that setHandler passes to
        // notifyPropertyChanged. A value of another type fails the cast. Any other id returns
        // false and stores nothing.
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.visits.reprogram.ReprogramHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rennetec.iii.ui.visits.reprogram.ReprogramHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only bit 0x1. With flags 0x1, executeBindings computes 0x1 & 0x2 = 0 and leaves
            // the listeners in place, since each callback looks up mHandler per click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread after this
            // point trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennetec.iii.ui.visits.reprogram.ReprogramHandler handler = mHandler;
        // Only a full invalidation reinstalls the listeners; a handler change alone needs no view
        // work.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(mCallback87);
            this.reprogrammingOption.setOnClickListener(mCallback86);
            this.reschedule.setOnClickListener(mCallback88);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listeners in the constructor. An unknown id matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.rennetec.iii.ui.visits.reprogram.ReprogramHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // With a null handler the click is ignored rather than throwing.
                if (handlerJavaLangObjectNull) {

                    handler.onClickReprogrammingOption();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rennetec.iii.ui.visits.reprogram.ReprogramHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickCancel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.rennetec.iii.ui.visits.reprogram.ReprogramHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickReschedule();
                }
                break;
            }
        }
    }
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation. The all-ones start value is
     * overwritten by invalidateAll inside the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
