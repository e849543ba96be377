/*
 * Binds a PasscodeViewModel to the passcode keypad views through a bitmask of dirty flags, so that
 * each pass updates only the views whose data changed. Observable changes reach onFieldChange,
 * which sets one bit, and setPasscodeViewModel or invalidateAll set broader bits; each of them
 * then asks for a rebind. executeBindings takes and clears the bitmask under the lock, reads only
 * the affected model fields, re-registers observers on the observables it reads and writes the
 * matching views. A click on the close button passes through the generated listener into
 * _internalCallbackOnClick, which calls close() on the current model.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;

/**
 * Binds PasscodeViewModel to the keypad screen: the title and subtitle, the four dots (each one's
 * background is the drawable id held in dotColors), and the close button, which calls close() and
 * is hidden on the lock screen (resumeActivity), so the lock cannot be closed. The digit and back
 * buttons are wired by PasscodeController itself. Dirty bits: 0x1 passcodeTitle, 0x2
 * passcodeSubTitle, 0x4 resumeActivity, 0x8 to 0x40 dotColors[0] to [3], 0x80 view model, 0x100
 * full rebind. 0x200 and 0x400 are only set on the local copy.
 */
public class ControllerPasscodeBindingImpl extends ControllerPasscodeBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the views found by their binding tags; the views that only have an id
        // take slots 8 to 20.
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the index into the bindings array that the private constructor
        // reads, so a slot number changed here must also change there; for example, slot 19 is
        // cast to button0 and slot 20 to the back ImageView.
        sViewsWithIds.put(R.id.dots, 8);
        sViewsWithIds.put(R.id.view9, 9);
        sViewsWithIds.put(R.id.button1, 10);
        sViewsWithIds.put(R.id.button2, 11);
        sViewsWithIds.put(R.id.button3, 12);
        sViewsWithIds.put(R.id.button4, 13);
        sViewsWithIds.put(R.id.button5, 14);
        sViewsWithIds.put(R.id.button6, 15);
        sViewsWithIds.put(R.id.button7, 16);
        sViewsWithIds.put(R.id.button8, 17);
        sViewsWithIds.put(R.id.button9, 18);
        sViewsWithIds.put(R.id.button0, 19);
        sViewsWithIds.put(R.id.buttonBack, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills an array of 21 entries, slots 0 to 20, with
     * slot 0 holding the root ScrollView.
     */
    public ControllerPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are passed by position, so their order must follow the parameter order of the base
     * class constructor exactly; a swap would either fail the cast or bind a field to the wrong
     * view.
     */
    private ControllerPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields: the title, the subtitle, resumeActivity and the four dot colours.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // The binding tags were only needed for mapBindings to locate these views, so they are
        // cleared once the views are mapped.
        this.closeBtn.setTag(null);
        this.dot1.setTag(null);
        this.dot2.setTag(null);
        this.dot3.setTag(null);
        this.dot4.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passcodeSubTitle.setTag(null);
        this.passcodeTitle.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback1 already exists, because the full pass this schedules is the
        // one that installs it on the close button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since the full-rebind bit covers every other bit:
                // 0x100 is part of every mask in executeBindings, for example 0x100 & 0x181 =
                // 0x100, which is not zero, so every block runs.
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings, so several changes in a row are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen.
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
        // 40 is BR.passcodeViewModel.
        if (40 == variableId) {
            setPasscodeViewModel((com.dortevo.aria.viewmodel.main.PasscodeViewModel) variable);
        }
        else {
            // An unknown variable id returns false so that the caller knows the variable was not
            // accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasscodeViewModel(@Nullable com.dortevo.aria.viewmodel.main.PasscodeViewModel PasscodeViewModel) {
        // The field is written before its bit is set, so the pass that sees the bit reads the new
        // model.
        this.mPasscodeViewModel = PasscodeViewModel;
        synchronized(this) {
            // 0x80 is part of every field mask, so a new model, or null, causes every field to be
            // reread and its observer re-registered; for example, 0x80 & 0x188 = 0x80 triggers the
            // dot1 block.
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks registered on this binding itself that the model property changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passes to updateRegistration for each
        // observable, so the two must stay in step. Returning true asks the base class for a
        // rebind, and returning false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangePasscodeViewModelPasscodeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasscodeViewModelPasscodeSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePasscodeViewModelResumeActivity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                // The four dots share one handler and differ only in their bit; for example, local
                // id 5 sets 0x20, which makes only dot3 update.
                return onChangePasscodeViewModelDotColors((androidx.databinding.ObservableInt) object, fieldId, 0x8L);
            case 4 :
                return onChangePasscodeViewModelDotColors((androidx.databinding.ObservableInt) object, fieldId, 0x10L);
            case 5 :
                return onChangePasscodeViewModelDotColors((androidx.databinding.ObservableInt) object, fieldId, 0x20L);
            case 6 :
                return onChangePasscodeViewModelDotColors((androidx.databinding.ObservableInt) object, fieldId, 0x40L);
        }
        return false;
    }
    private boolean onChangePasscodeViewModelPasscodeTitle(androidx.databinding.ObservableField<java.lang.String> PasscodeViewModelPasscodeTitle, int fieldId) {
        // Field id 0 is the value reported when the whole observable changes, as set() does; any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasscodeViewModelPasscodeSubTitle(androidx.databinding.ObservableField<java.lang.String> PasscodeViewModelPasscodeSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasscodeViewModelResumeActivity(androidx.databinding.ObservableBoolean PasscodeViewModelResumeActivity, int fieldId) {
        // The same rule applies to the boolean: only a whole-value change marks the close button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * flag is the dirty bit of the dot whose colour changed.
     */
    private boolean onChangePasscodeViewModelDotColors(androidx.databinding.ObservableInt PasscodeViewModelDotColors, int fieldId, long flag) {
        // Only the bit passed in is set, so a change to one dot leaves the other three untouched
        // in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevo.aria.viewmodel.main.PasscodeViewModel passcodeViewModel = mPasscodeViewModel;
        androidx.databinding.ObservableField<java.lang.String> passcodeViewModelPasscodeTitle = null;
        java.lang.String passcodeViewModelPasscodeTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> passcodeViewModelPasscodeSubTitle = null;
        java.lang.String passcodeViewModelPasscodeSubTitleGet = null;
        androidx.databinding.ObservableBoolean passcodeViewModelResumeActivity = null;
        boolean passcodeViewModelResumeActivityGet = false;
        int passcodeViewModelResumeActivityViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableInt[] passcodeViewModelDotColors = null;
        androidx.databinding.ObservableInt passcodeViewModelDotColors0 = null;
        androidx.databinding.ObservableInt passcodeViewModelDotColors1 = null;
        androidx.databinding.ObservableInt passcodeViewModelDotColors2 = null;
        androidx.databinding.ObservableInt passcodeViewModelDotColors3 = null;
        int passcodeViewModelDotColors0Get = 0;
        int passcodeViewModelDotColors1Get = 0;
        int passcodeViewModelDotColors2Get = 0;
        int passcodeViewModelDotColors3Get = 0;

        // 0x1ff covers bits 0 to 8, so no read happens when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (passcodeViewModel != null) {
                        // read passcodeViewModel.passcodeTitle
                        passcodeViewModelPasscodeTitle = passcodeViewModel.getPasscodeTitle();
                    }
                    // Runs even when the observable is null, because it also drops the observer on
                    // the previous model's field; skipping it would let an old model keep marking
                    // this binding dirty.
                    updateRegistration(0, passcodeViewModelPasscodeTitle);

                    if (passcodeViewModelPasscodeTitle != null) {
                        // read passcodeViewModel.passcodeTitle.get()
                        passcodeViewModelPasscodeTitleGet = passcodeViewModelPasscodeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (passcodeViewModel != null) {
                        // read passcodeViewModel.passcodeSubTitle
                        passcodeViewModelPasscodeSubTitle = passcodeViewModel.getPasscodeSubTitle();
                    }
                    updateRegistration(1, passcodeViewModelPasscodeSubTitle);

                    if (passcodeViewModelPasscodeSubTitle != null) {
                        // read passcodeViewModel.passcodeSubTitle.get()
                        passcodeViewModelPasscodeSubTitleGet = passcodeViewModelPasscodeSubTitle.get();
                    }
            }
            // Mask 0x184 is the resumeActivity bit together with the model bit and the full-rebind
            // bit; with no model the value stays false, so the button ends up VISIBLE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (passcodeViewModel != null) {
                        // read passcodeViewModel.resumeActivity
                        passcodeViewModelResumeActivity = passcodeViewModel.getResumeActivity();
                    }
                    updateRegistration(2, passcodeViewModelResumeActivity);

                    if (passcodeViewModelResumeActivity != null) {
                        // read passcodeViewModel.resumeActivity.get()
                        passcodeViewModelResumeActivityGet = passcodeViewModelResumeActivity.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(passcodeViewModelResumeActivityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read passcodeViewModel.resumeActivity.get() ? View.INVISIBLE : View.VISIBLE
                    passcodeViewModelResumeActivityViewINVISIBLEViewVISIBLE = ((passcodeViewModelResumeActivityGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The dotColors array is read once whenever any dot bit or the model or full bit is
            // set; 0x1f8 covers bits 3 to 8.
            if ((dirtyFlags & 0x1f8L) != 0) {

                    if (passcodeViewModel != null) {
                        // read passcodeViewModel.dotColors
                        passcodeViewModelDotColors = passcodeViewModel.getDotColors();
                    }
            }
            // getFromArray returns null for an index outside the array, so an array with two
            // entries leaves dotColors[2] and [3] null; their values stay 0 and dot3 and dot4 are
            // not redrawn.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read passcodeViewModel.dotColors[0]
                    passcodeViewModelDotColors0 = (passcodeViewModelDotColors != null) ? (getFromArray(passcodeViewModelDotColors, 0)) : null;
                    // Local id 3 must match case 3 in onFieldChange, which routes its changes to
                    // bit 0x8.
                    updateRegistration(3, passcodeViewModelDotColors0);

                    if (passcodeViewModelDotColors0 != null) {
                        // read passcodeViewModel.dotColors[0].get()
                        passcodeViewModelDotColors0Get = passcodeViewModelDotColors0.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read passcodeViewModel.dotColors[1]
                    passcodeViewModelDotColors1 = (passcodeViewModelDotColors != null) ? (getFromArray(passcodeViewModelDotColors, 1)) : null;
                    // Local id 4 routes changes from dotColors[1] to bit 0x10.
                    updateRegistration(4, passcodeViewModelDotColors1);

                    if (passcodeViewModelDotColors1 != null) {
                        // read passcodeViewModel.dotColors[1].get()
                        passcodeViewModelDotColors1Get = passcodeViewModelDotColors1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read passcodeViewModel.dotColors[2]
                    passcodeViewModelDotColors2 = (passcodeViewModelDotColors != null) ? (getFromArray(passcodeViewModelDotColors, 2)) : null;
                    // Local id 5 routes changes from dotColors[2] to bit 0x20.
                    updateRegistration(5, passcodeViewModelDotColors2);

                    if (passcodeViewModelDotColors2 != null) {
                        // read passcodeViewModel.dotColors[2].get()
                        passcodeViewModelDotColors2Get = passcodeViewModelDotColors2.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read passcodeViewModel.dotColors[3]
                    passcodeViewModelDotColors3 = (passcodeViewModelDotColors != null) ? (getFromArray(passcodeViewModelDotColors, 3)) : null;
                    // Local id 6 routes changes from dotColors[3] to bit 0x40.
                    updateRegistration(6, passcodeViewModelDotColors3);

                    if (passcodeViewModelDotColors3 != null) {
                        // read passcodeViewModel.dotColors[3].get()
                        passcodeViewModelDotColors3Get = passcodeViewModelDotColors3.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Set once per invalidateAll; the callback reads the model when the click happens.
            this.closeBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // INVISIBLE, unlike GONE, keeps the space of the button, so the rest of the layout
            // does not shift when resumeActivity changes.
            this.closeBtn.setVisibility(passcodeViewModelResumeActivityViewINVISIBLEViewVISIBLE);
        }
        // A dot is left as it is while its colour is 0 (no model yet); the layout starts them
        // empty.
        if ((dirtyFlags & 0x188L) != 0 && passcodeViewModelDotColors0Get != 0) {

            // The value is used directly as a drawable resource id, so the model must supply a
            // valid drawable id or zero.
            this.dot1.setBackgroundResource(passcodeViewModelDotColors0Get);
        }
        if ((dirtyFlags & 0x190L) != 0 && passcodeViewModelDotColors1Get != 0) {

            this.dot2.setBackgroundResource(passcodeViewModelDotColors1Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0 && passcodeViewModelDotColors2Get != 0) {

            this.dot3.setBackgroundResource(passcodeViewModelDotColors2Get);
        }
        if ((dirtyFlags & 0x1c0L) != 0 && passcodeViewModelDotColors3Get != 0) {

            this.dot4.setBackgroundResource(passcodeViewModelDotColors3Get);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The adapter only calls setText when the text differs from what the view already
            // shows.
            TextViewBindingAdapter.setText(this.passcodeSubTitle, passcodeViewModelPasscodeSubTitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The title follows the same rule, driven by mask 0x181.
            TextViewBindingAdapter.setText(this.passcodeTitle, passcodeViewModelPasscodeTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortevo.aria.viewmodel.main.PasscodeViewModel passcodeViewModel = mPasscodeViewModel;
        boolean passcodeViewModelJavaLangObjectNull = false;

        // A click with no model does nothing.
        passcodeViewModelJavaLangObjectNull = (passcodeViewModel) != (null);
        // The model is copied into a local first, so a concurrent setPasscodeViewModel cannot turn
        // it null between the check and the call.
        if (passcodeViewModelJavaLangObjectNull) {


            // sourceId is not checked, because mCallback1, with id 1, is the only listener created
            // in this binding.
            passcodeViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passcodeViewModel.passcodeTitle
        flag 1 (0x2L): passcodeViewModel.passcodeSubTitle
        flag 2 (0x4L): passcodeViewModel.resumeActivity
        flag 3 (0x8L): passcodeViewModel.dotColors[0]
        flag 4 (0x10L): passcodeViewModel.dotColors[1]
        flag 5 (0x20L): passcodeViewModel.dotColors[2]
        flag 6 (0x40L): passcodeViewModel.dotColors[3]
        flag 7 (0x80L): passcodeViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): passcodeViewModel.resumeActivity.get() ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): passcodeViewModel.resumeActivity.get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
