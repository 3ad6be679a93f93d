/*
 * Connects the similar-place fragment's layout to a SimilarPlaceHandler. The constructor collects
 * the layout's views into an indexed array, passes them to the superclass and creates one click
 * callback for each of the two buttons. mDirtyFlags records what needs rebinding: invalidateAll
 * sets 0x2, assigning a handler sets 0x1, and executeBindings reads and clears the flags under the
 * object's lock. Clicks go through _internalCallbackOnClick, which reads mHandler when the click
 * happens, so a handler set or replaced after the listeners are attached is still the one called.
 */
package com.rennetec.iii.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;
import com.rennetec.iii.generated.callback.OnClickListener;

public class FragmentSimilarPlaceBindingImpl extends FragmentSimilarPlaceBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 hold the root and the two
     * buttons; they have no entry here and have their tags cleared in the constructor once mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.texts, 4);
        sViewsWithIds.put(androidx.hilt.R.id.icon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.listPlaces, 7);
    }

    private final RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public FragmentSimilarPlaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSimilarPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[1]
                , (CardView) bindings[3]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[7]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[6]
        );
        this.buttonCancel.setTag(null);
        this.buttonContinue.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 handler bit is dropped. 0x2 is the only
            // bit executeBindings tests, and it attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the handler
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not a SimilarPlaceHandler.
            setHandler((com.rennetec.iii.ui.placeRegister.validation.SimilarPlaceHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(com.rennetec.iii.ui.placeRegister.validation.SimilarPlaceHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings. The listeners read mHandler when clicked,
            // so they do not need to be rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any flag set by another thread
        // during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennetec.iii.ui.placeRegister.validation.SimilarPlaceHandler Handler = mHandler;
        // Only the invalidateAll bit reattaches the listeners. Setting a handler alone does not
        // reach this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonCancel.setOnClickListener(mCallback4);
            this.buttonContinue.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 fall through and do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.rennetec.iii.ui.placeRegister.validation.SimilarPlaceHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                HandlerJavaLangObjectNull = (Handler != null);
                // If no handler has been set, the click is ignored.
                if (HandlerJavaLangObjectNull) {
                    Handler.onClickContinue();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rennetec.iii.ui.placeRegister.validation.SimilarPlaceHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                HandlerJavaLangObjectNull = (Handler != null);
                if (HandlerJavaLangObjectNull) {
                    Handler.onClickCancel();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
