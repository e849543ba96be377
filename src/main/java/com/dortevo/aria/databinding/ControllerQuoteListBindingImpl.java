/*
 * Concrete binding for the quote list screen. It maps five views, attaches one click listener to
 * the return button, and forwards each click to the current quote list view model's close method.
 * No observable fields are watched, so onFieldChange never triggers a pass. The only dirty bits
 * are 0x1 for a new model and 0x2 for a full invalidation. Because the click handler reads
 * mQuoteListViewModel when the click happens, replacing the model needs no new listener.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.aria.R;

/**
 * Serves as the target of com.dortevo.aria.generated.callback.OnClickListener, which calls
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ControllerQuoteListBindingImpl extends ControllerQuoteListBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by view id. Slot 0 (the root) and slot 1 (btnReturn) come from
        // binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quote_listView, 2);
        sViewsWithIds.put(R.id.returnBtn, 3);
        sViewsWithIds.put(R.id.returnTxt, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The array size 5 is the highest slot index, 4, plus one.
     */
    public ControllerQuoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControllerQuoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 0 means no observable fields are registered for this layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnReturn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
        // executeBindings attaches mCallback3 only when bit 0x2 is set, so this first pass is what
        // sets the click listener. The callback must therefore be assigned before the pass runs.
        invalidateAll();
    }

    /**
     * Sets only 0x2, replacing the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only id 50, the id that setQuoteListViewModel notifies with, and returns false
        // for any other id.
        boolean variableSet = true;
        if (50 == variableId) {
            setQuoteListViewModel((com.dortevo.aria.viewmodel.gains.QuoteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test, so the pass that follows changes no view.
     * Clicks see the new model because it is read at click time.
     */
    @Override
    public void setQuoteListViewModel(@Nullable com.dortevo.aria.viewmodel.gains.QuoteListViewModel QuoteListViewModel) {
        this.mQuoteListViewModel = QuoteListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.viewmodel.gains.QuoteListViewModel quoteListViewModel = mQuoteListViewModel;
        // The listener is attached only on a full invalidation, normally the one the constructor
        // requests.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnReturn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dortevo.aria.viewmodel.gains.QuoteListViewModel quoteListViewModel = mQuoteListViewModel;
        // quoteListViewModel != null
        boolean quoteListViewModelJavaLangObjectNull = false;



        // A click while no model is set does nothing. Otherwise close() runs on the model that is
        // current at click time.
        quoteListViewModelJavaLangObjectNull = (quoteListViewModel) != (null);
        if (quoteListViewModelJavaLangObjectNull) {



            quoteListViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quoteListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
