/*
 * Binds a quote view model to the quote screen: the author and text ObservableFields fill two text
 * views, and the ObservableInt state picks which of two panels is visible. The constructor maps
 * the inflated views into a 19-slot array, passes them to the parent binding, and calls
 * invalidateAll so that the first pass binds everything. setQuoteViewModel and the onChange
 * handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits and updates only the views whose inputs changed. Every read and write of mDirtyFlags
 * happens under the instance lock, so a change that arrives during a pass is kept for the next
 * one.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.aria.BR;
import com.dortevo.aria.R;

/**
 * Concrete binding that holds the observers and dirty-bit bookkeeping for the quote layout. The
 * private constructor supplies the inherited view fields.
 */
public class ControllerQuoteBindingImpl extends ControllerQuoteBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 18 are found by view id. Slots 0 to 4 come from the binding tags on the views
        // that carry expressions, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView17, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.appCompatTextView19, 7);
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.simpleRatingBar, 9);
        sViewsWithIds.put(R.id.img_dialogImage3, 10);
        sViewsWithIds.put(R.id.txt_dialogTitle3, 11);
        sViewsWithIds.put(R.id.txt_dialogMesssage3, 12);
        sViewsWithIds.put(R.id.errorDialog, 13);
        sViewsWithIds.put(R.id.imgErrorImage, 14);
        sViewsWithIds.put(R.id.txtErrorTitle, 15);
        sViewsWithIds.put(R.id.txtErrorMessage, 16);
        sViewsWithIds.put(R.id.btn_backToMyResult, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot-2 text view that receives the quote text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Slot-4 layout that is visible only when state equals 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * The array size 19 is the highest slot index, 18, plus one.
     */
    public ControllerQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The value 3 is the number of observable fields this binding watches. Their local ids are 0
     * for the author, 1 for the text and 2 for the state, and updateRegistration and onFieldChange
     * use the same ids.
     */
    private ControllerQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tag that was read during mapping from each of slots 0 to 4: this one
        // (slot 3), the root, mboundView2, mboundView4 and quoteBox.
        this.appCompatTextView18.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.quoteBox.setTag(null);
        // Stores this binding on the root view, so that a later lookup of the binding for that
        // view finds this instance.
        setRootTag(root);
        // Queues the first full pass. Until it runs, nothing is bound unless a variable or field
        // changes.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10. Every mask in executeBindings includes 0x10, so all
     * three view groups are recomputed. This also overwrites the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting. executeBindings clears all of them at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 51, the same id that setQuoteViewModel passes to
     * notifyPropertyChanged. Any other id returns false, which tells the caller the variable is
     * not part of this layout. An object of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setQuoteViewModel((com.dortevo.aria.viewmodel.blowing.QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three read masks, so a new model makes the next pass re-read and
     * re-register the author, text and state. A null model leaves both texts null and hides both
     * panels.
     */
    @Override
    public void setQuoteViewModel(@Nullable com.dortevo.aria.viewmodel.blowing.QuoteViewModel QuoteViewModel) {
        this.mQuoteViewModel = QuoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id given to updateRegistration. When it returns true, the base
     * class schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuoteViewModelQuoteAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQuoteViewModelQuoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQuoteViewModelState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which ObservableField sends on set, marks the
     * author bit. Any other property id returns false and changes nothing.
     */
    private boolean onChangeQuoteViewModelQuoteAuthor(androidx.databinding.ObservableField<java.lang.String> QuoteViewModelQuoteAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the author, but it marks the text bit 0x2.
     */
    private boolean onChangeQuoteViewModelQuoteText(androidx.databinding.ObservableField<java.lang.String> QuoteViewModelQuoteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the author, but it marks the state bit 0x4.
     */
    private boolean onChangeQuoteViewModelState(androidx.databinding.ObservableInt QuoteViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the view groups whose bits are set. It then writes those views, so untouched
     * views keep their current values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. A change that arrives after this
        // point sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single model even if setQuoteViewModel
        // runs at the same time.
        com.dortevo.aria.viewmodel.blowing.QuoteViewModel quoteViewModel = mQuoteViewModel;
        androidx.databinding.ObservableField<java.lang.String> quoteViewModelQuoteAuthor = null;
        java.lang.String quoteViewModelQuoteAuthorGet = null;
        androidx.databinding.ObservableField<java.lang.String> quoteViewModelQuoteText = null;
        java.lang.String quoteViewModelQuoteTextGet = null;
        androidx.databinding.ObservableInt quoteViewModelState = null;
        int quoteViewModelStateGet = 0;
        boolean quoteViewModelStateInt2 = false;
        boolean quoteViewModelStateInt1 = false;
        int quoteViewModelStateInt2ViewVISIBLEViewGONE = 0;
        int quoteViewModelStateInt1ViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4. If none of them is set, no value is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the author bit 0x1 plus 0x8 and 0x10, so replacing the model or invalidating
            // everything also refreshes the author.
            if ((dirtyFlags & 0x19L) != 0) {
                if (quoteViewModel != null) {
                    // read quoteViewModel.quoteAuthor
                    quoteViewModelQuoteAuthor = quoteViewModel.getQuoteAuthor();
                }
                // Moves the slot-0 listener to the current author field, or drops it when the
                // field is null. After that, set calls on a replaced field no longer reach this
                // binding.
                updateRegistration(0, quoteViewModelQuoteAuthor);

                if (quoteViewModelQuoteAuthor != null) {
                    // read quoteViewModel.quoteAuthor.get()
                    quoteViewModelQuoteAuthorGet = quoteViewModelQuoteAuthor.get();
                }
            }
            // 0x1a is the text bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (quoteViewModel != null) {
                    // read quoteViewModel.quoteText
                    quoteViewModelQuoteText = quoteViewModel.getQuoteText();
                }
                updateRegistration(1, quoteViewModelQuoteText);

                if (quoteViewModelQuoteText != null) {
                    // read quoteViewModel.quoteText.get()
                    quoteViewModelQuoteTextGet = quoteViewModelQuoteText.get();
                }
            }
            // 0x1c is the state bit 0x4 plus 0x8 and 0x10. A null model or null field leaves state
            // at 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (quoteViewModel != null) {
                    // read quoteViewModel.state
                    quoteViewModelState = quoteViewModel.getState();
                }
                updateRegistration(2, quoteViewModelState);

                if (quoteViewModelState != null) {
                    // read quoteViewModel.state.get()
                    quoteViewModelStateGet = quoteViewModelState.get();
                }

                // read quoteViewModel.state.get() == 2
                quoteViewModelStateInt2 = (quoteViewModelStateGet) == (2);
                // read quoteViewModel.state.get() == 1
                quoteViewModelStateInt1 = (quoteViewModelStateGet) == (1);
                if(quoteViewModelStateInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(quoteViewModelStateInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                    // read quoteViewModel.state.get() == 2 ? View.VISIBLE : View.GONE
                    quoteViewModelStateInt2ViewVISIBLEViewGONE = ((quoteViewModelStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read quoteViewModel.state.get() == 1 ? View.VISIBLE : View.GONE
                    quoteViewModelStateInt1ViewVISIBLEViewGONE = ((quoteViewModelStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The views are written under the same masks as the reads, so each view is set only when
        // its input was just recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView18, quoteViewModelQuoteAuthorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quoteViewModelQuoteTextGet);
        }
        // State 2 shows mboundView4 and hides quoteBox, and state 1 does the reverse. Any other
        // value, including 0 from a missing model or field, hides both.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView4.setVisibility(quoteViewModelStateInt2ViewVISIBLEViewGONE);
            this.quoteBox.setVisibility(quoteViewModelStateInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quoteViewModel.quoteAuthor
        flag 1 (0x2L): quoteViewModel.quoteText
        flag 2 (0x4L): quoteViewModel.state
        flag 3 (0x8L): quoteViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): quoteViewModel.state.get() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): quoteViewModel.state.get() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): quoteViewModel.state.get() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): quoteViewModel.state.get() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
