/*
 * Binds a blowing-result screen to an OnBlowingResultViewModel: a note field two ways, a rhinitis
 * flag to the visibility of two status bars, and three blow-outcome flags (good, average, bad) to
 * a result title, hint and colour and to one button's background and text colour. The setter and
 * the observable-field callbacks only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the parts of the view model they
 * cover, and writes the views. Among the outcomes, good wins over average, and bad is read only
 * when neither good nor average is true. Typing in the note field flows back into the view model
 * through an inverse listener.
 */
package com.dortevo.aria.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.BR;
import com.dortevo.aria.R;

public class ControllerOnblowingResultBindingImpl extends ControllerOnblowingResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain layout id to its slot in the bindings array, from 7 to 42; slots 0 to 6
        // are left for the views that carry binding expressions, so these two ranges must not
        // overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view29, 7);
        sViewsWithIds.put(R.id.view24, 8);
        sViewsWithIds.put(R.id.view26, 9);
        sViewsWithIds.put(R.id.view27, 10);
        sViewsWithIds.put(R.id.view28, 11);
        sViewsWithIds.put(R.id.view9, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.view7, 15);
        sViewsWithIds.put(R.id.view8, 16);
        sViewsWithIds.put(R.id.view11, 17);
        sViewsWithIds.put(R.id.view56, 18);
        sViewsWithIds.put(R.id.view113, 19);
        sViewsWithIds.put(R.id.view566, 20);
        sViewsWithIds.put(R.id.view115, 21);
        sViewsWithIds.put(R.id.view567, 22);
        sViewsWithIds.put(R.id.blowResultScrollView, 23);
        sViewsWithIds.put(R.id.view13, 24);
        sViewsWithIds.put(R.id.dot6, 25);
        sViewsWithIds.put(R.id.resultLayout, 26);
        sViewsWithIds.put(R.id.dot, 27);
        sViewsWithIds.put(R.id.apsv, 28);
        sViewsWithIds.put(R.id.estimate, 29);
        sViewsWithIds.put(R.id.percent, 30);
        sViewsWithIds.put(R.id.value, 31);
        sViewsWithIds.put(R.id.view14, 32);
        sViewsWithIds.put(R.id.note_lnr, 33);
        sViewsWithIds.put(R.id.pencilBtn, 34);
        sViewsWithIds.put(R.id.myNoteBtn, 35);
        sViewsWithIds.put(R.id.view15, 36);
        sViewsWithIds.put(R.id.btn_claimMyQuote, 37);
        sViewsWithIds.put(R.id.btnShareBg, 38);
        sViewsWithIds.put(R.id.btnShare, 39);
        sViewsWithIds.put(R.id.txt_discard, 40);
        sViewsWithIds.put(R.id.bottomBar, 41);
        sViewsWithIds.put(R.id.btnNext, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Result title view, which takes both the title string and its colour.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editMyNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change, because the watcher registered at the first full rebind
        // passes this listener in.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getNote()
            //         is viewmodel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMyNote);
            // localize variables for thread safety
            // viewmodel
            com.dortevo.aria.viewmodel.blowing.OnBlowingResultViewModel viewmodel = mOnBlowingResultViewModel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // With no view model bound the edit is dropped rather than stored anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // bits 0x1-0x8: observed fields, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Inflated views are spread over 43 slots, which is one more than the highest index in
     * sViewsWithIds (42).
     */
    public ControllerOnblowingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ControllerOnblowingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching the
        // registration ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (devlight.io.library.ArcProgressStackView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (com.daasuu.cat.CountAnimationTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (com.daasuu.cat.CountAnimationTextView) bindings[31]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
        );
        // Clearing the tags that the layout used to locate bound views keeps them from being taken
        // as binding roots later.
        this.appCompatTextView20.setTag(null);
        this.btnWhatDoesItMean.setTag(null);
        this.editMyNote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.topStatusBar3.setTag(null);
        this.topStatusBar6.setTag(null);
        // The constructor ends with a full invalidation, so the first executeBindings pass sees
        // bit 0x20 and fills every bound view and installs the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x20, so this one bit forces each branch to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left from a setter, a field change or invalidateAll means executeBindings has
        // not yet consumed it.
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
        // 38 is the only variable id accepted here, the same id sent by notifyPropertyChanged in
        // the view-model setter; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (38 == variableId) {
            setOnBlowingResultViewModel((com.dortevo.aria.viewmodel.blowing.OnBlowingResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBlowingResultViewModel(@Nullable com.dortevo.aria.viewmodel.blowing.OnBlowingResultViewModel ViewModel) {
        // The field is written before the dirty bit, so a rebind that sees 0x10 also sees the new
        // view model; passing null is allowed and leads every read below to fall back to null,
        // false or 0.
        this.mOnBlowingResultViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding's own variable, then schedules executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the id given to updateRegistration for that field, so a change
        // sets the bit executeBindings tests: 0 rhinitis gives 0x1, 1 bad gives 0x2, 2 good gives
        // 0x4, 3 average gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeOnBlowingResultViewModelIsRhinitisEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOnBlowingResultViewModelBadBlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOnBlowingResultViewModelGoodBlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOnBlowingResultViewModelAverageBlow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBlowingResultViewModelIsRhinitisEnabled(androidx.databinding.ObservableBoolean OnBlowingResultViewModelIsRhinitisEnabled, int fieldId) {
        // Only a whole-object notice (BR._all), which is what an ObservableBoolean sends when set,
        // marks the field dirty; returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBlowingResultViewModelBadBlow(androidx.databinding.ObservableBoolean OnBlowingResultViewModelBadBlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBlowingResultViewModelGoodBlow(androidx.databinding.ObservableBoolean OnBlowingResultViewModelGoodBlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBlowingResultViewModelAverageBlow(androidx.databinding.ObservableBoolean OnBlowingResultViewModelAverageBlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local, so the whole pass works on one instance even if
        // the setter runs meanwhile.
        com.dortevo.aria.viewmodel.blowing.OnBlowingResultViewModel viewmodel = mOnBlowingResultViewModel;
        java.lang.String viewmodelGetNote = null;
        int topStatusBar3Visibility = 0;
        int topStatusBar6Visibility = 0;
        boolean goodBlowValue = false;

        // 0x3f covers the six input bits; bits from 0x40 upward are set only inside this method to
        // record which branch each flag took.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The note is read when the view model changed or on a full rebind; changes to the
            // note alone do not reach this binding.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getNote()
                    viewmodelGetNote = viewmodel.getNote();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewmodelIsRhinitisEnabled = null;
                if (viewmodel != null) {
                    // read viewmodel.isRhinitisEnabled
                    viewmodelIsRhinitisEnabled = viewmodel.isRhinitisEnabled();
                }
                // Re-registering on each read moves the listener to whatever ObservableBoolean the
                // current view model returns, or removes it when that is null.
                updateRegistration(0, viewmodelIsRhinitisEnabled);

                boolean isRhinitisEnabledValue = false;
                if (viewmodelIsRhinitisEnabled != null) {
                    // read viewmodel.isRhinitisEnabled.get()
                    isRhinitisEnabledValue = viewmodelIsRhinitisEnabled.get();
                }

                if((dirtyFlags & 0x31L) != 0) {
                    if(isRhinitisEnabledValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // Rhinitis true hides the first status bar and shows the second; false or no view
                // model does the reverse.
                topStatusBar3Visibility = isRhinitisEnabledValue ? View.INVISIBLE : View.VISIBLE;
                topStatusBar6Visibility = isRhinitisEnabledValue ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x3e includes the bad-blow bit, so a bad-blow change also re-reads the good flag and
            // re-runs the button logic, which depends on all three outcomes.
            if ((dirtyFlags & 0x3eL) != 0) {
                ObservableBoolean viewmodelGoodBlow = null;
                if (viewmodel != null) {
                    // read viewmodel.getGoodBlow()
                    viewmodelGoodBlow = viewmodel.getGoodBlow();
                }
                updateRegistration(2, viewmodelGoodBlow);

                if (viewmodelGoodBlow != null) {
                    // read viewmodel.getGoodBlow().get()
                    goodBlowValue = viewmodelGoodBlow.get();
                }

                // Bits 0x40, 0x100, 0x4000, 0x10000 and 0x40000 mark the not-good path and tell
                // the next block it must read the average flag; good sets the matching partner
                // bits instead.
                if((dirtyFlags & 0x3eL) != 0) {
                    if(goodBlowValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3cL) != 0) {
                    if(goodBlowValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        boolean averageBlowValue = false;
        java.lang.String resultTitle = null;
        java.lang.String resultHint = null;
        int resultColor = 0;
        // 0x54140 is the OR of the not-good bits set just above, so the average flag is read only
        // when the good flag is false.
        if ((dirtyFlags & 0x54140L) != 0) {
            ObservableBoolean viewmodelAverageBlow = null;
            if (viewmodel != null) {
                // read viewmodel.getAverageBlow()
                viewmodelAverageBlow = viewmodel.getAverageBlow();
            }
            // Skipped when good is true, so the average listener is not re-registered in that
            // case.
            updateRegistration(3, viewmodelAverageBlow);

            if (viewmodelAverageBlow != null) {
                // read viewmodel.getAverageBlow().get()
                averageBlowValue = viewmodelAverageBlow.get();
            }

            // Each not-good bit is split into an average or not-average bit; for example 0x100
            // becomes 0x800000 when average is true or 0x400000 when it is false, and 0x400000
            // later makes the bad flag get read.
            if((dirtyFlags & 0x4000L) != 0) {
                if(averageBlowValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(averageBlowValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(averageBlowValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(averageBlowValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(averageBlowValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

            // Worked case, good false and average true: the title is quite_good, the hint
            // lets_reach_the_green_zone_next_time and the colour orange; with average false they
            // are dont_give_up, blow_harder_next_time and red.
            if ((dirtyFlags & 0x4000L) != 0) {
                resultTitle = averageBlowValue
                    ? mboundView3.getResources().getString(R.string.quite_good)
                    : mboundView3.getResources().getString(R.string.dont_give_up);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                resultHint = appCompatTextView20.getResources().getString(averageBlowValue
                    ? R.string.lets_reach_the_green_zone_next_time
                    : R.string.blow_harder_next_time);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                resultColor = averageBlowValue
                    ? getColorFromResource(mboundView3, R.color.orange)
                    : getColorFromResource(mboundView3, R.color.red);
            }
        }

        // The good result overrides what the average block computed; when none of 0x4, 0x8, 0x10
        // or 0x20 is dirty, the values are reset but also never written below.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (goodBlowValue) {
                resultTitle = mboundView3.getResources().getString(R.string.awesome_job);
                resultHint = appCompatTextView20.getResources().getString(R.string.what_a_great_result);
                resultColor = getColorFromResource(mboundView3, R.color.green);
            }
        }
        else {
            resultTitle = null;
            resultHint = null;
            resultColor = 0;
        }

        Drawable buttonBackground = null;
        int buttonTextColor = 0;
        // Both bits are set only when good and average are both false, so the bad flag is read and
        // its listener re-registered only on that path.
        if ((dirtyFlags & 0x100400000L) != 0) {
            ObservableBoolean viewmodelBadBlow = null;
            if (viewmodel != null) {
                // read viewmodel.getBadBlow()
                viewmodelBadBlow = viewmodel.getBadBlow();
            }
            // Id 1 is the registration whose change sets 0x2 in onFieldChange.
            updateRegistration(1, viewmodelBadBlow);

            boolean badBlowValue = false;
            if (viewmodelBadBlow != null) {
                // read viewmodel.getBadBlow().get()
                badBlowValue = viewmodelBadBlow.get();
            }

            if((dirtyFlags & 0x400000L) != 0) {
                if(badBlowValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                if(badBlowValue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

            // With good and average both false, bad true gives a red dot and red text, and bad
            // false gives a green dot and green text.
            if ((dirtyFlags & 0x400000L) != 0) {
                buttonBackground = badBlowValue
                    ? AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_red)
                    : AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_green);
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                buttonTextColor = badBlowValue
                    ? getColorFromResource(btnWhatDoesItMean, R.color.red)
                    : getColorFromResource(btnWhatDoesItMean, R.color.green);
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            if(averageBlowValue) {
                    buttonBackground = AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_yellow);
            }
        }
        else {
            buttonBackground = null;
        }
        // 0x40 also means good was false; average gives orange text, otherwise the bad-derived
        // colour from above stays.
        if ((dirtyFlags & 0x40L) != 0) {
            if(averageBlowValue) {
                    buttonTextColor = getColorFromResource(btnWhatDoesItMean, R.color.orange);
            }
        }
        else {
            buttonTextColor = 0;
        }
        // The good result has the last word, a green dot and green text, which makes good win over
        // both average and bad.
        if ((dirtyFlags & 0x3eL) != 0) {
            if(goodBlowValue) {
                    buttonTextColor = getColorFromResource(btnWhatDoesItMean, R.color.green);
                    buttonBackground = AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_green);
            }
        }
        else {
            buttonBackground = null;
            buttonTextColor = 0;
        }

        // Hint, title and title colour are written together, only when one of the flags or the
        // view model changed or on a full rebind.
        if ((dirtyFlags & 0x3cL) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView20, resultHint);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultTitle);
            this.mboundView3.setTextColor(resultColor);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnWhatDoesItMean, buttonBackground);
            this.btnWhatDoesItMean.setTextColor(buttonTextColor);
        }
        // Writing the text here fires the text watcher, so the inverse listener calls setNote with
        // the same value it was just given.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMyNote, viewmodelGetNote);
        }
        // The text watcher carrying the inverse listener is installed only on a full rebind,
        // normally once after construction, so changing the view model does not add a second
        // watcher.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMyNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMyNoteandroidTextAttrChanged);
        }
        // Visibility is pushed only when the rhinitis flag, the view model or a full rebind is
        // pending.
        if ((dirtyFlags & 0x31L) != 0) {
            topStatusBar3.setVisibility(topStatusBar3Visibility);
            topStatusBar6.setVisibility(topStatusBar6Visibility);
        }
    }
}
