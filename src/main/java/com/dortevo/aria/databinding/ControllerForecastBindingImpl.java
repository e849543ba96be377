/*
 * Keeps the forecast dialog's five texts, the personal-best button title and three buttons'
 * visibility in step with ForecastViewModel. Setting the model, an observable change or
 * invalidateAll only ORs bits into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the matching observables,
 * moves the listener registrations in slots 0 to 6 onto them, and writes the matching views. Views
 * therefore change only inside that one pass.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Dirty bits: 0x1 popupDescription, 0x2 popupDescriptionBefore, 0x4 popupDescriptionAfter, 0x8
 * forecastInstruction, 0x10 popupTitle, 0x20 isAPBSuitable and 0x40 btnSetPBTitle, one per
 * observed slot 0-6. 0x80 is the forecastViewModel variable and 0x100 is invalidateAll. Each view
 * is refreshed when its own field bit, 0x80 or 0x100 is set.
 */
public class ControllerForecastBindingImpl extends ControllerForecastBinding  {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression go to slots 9 and 10. Slots 0 to 8 hold the root, the
        // five texts and the three bound buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogClose, 9);
        sViewsWithIds.put(R.id.txtSetReminder, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These five texts are found by their binding tags; executeBindings writes popupTitle to 1,
     * popupDescriptionBefore to 2, popupDescription to 3, popupDescriptionAfter to 4 and
     * forecastInstruction to 5.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * Maps the root, the tagged views and the two id-only views into one array of 11; the count
     * must cover the highest slot used, 10.
     */
    public ControllerForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ControllerForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots and must match the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The bound buttons and texts were located by binding tags, which are cleared here;
        // setRootTag then stores this binding on the root.
        this.btnOkThanks.setTag(null);
        this.btnOkThanksAPBUnsuitable.setTag(null);
        this.btnSetPb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the views show the model's values, or empty ones, before any
        // field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so all seven fields are re-read
                // and re-registered.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the setter, a field change or invalidateAll, means executeBindings
            // still has views to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and becomes false for any id other than 25, so a caller of the generic
        // setVariable learns whether this layout declares that variable; the unchecked cast throws
        // ClassCastException on a value of the wrong type.
        boolean variableSet = true;
        // 25: id of the forecastViewModel variable
        if (25 == variableId) {
            setForecastViewModel((com.dortevo.aria.viewmodel.forecast.ForecastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForecastViewModel(@Nullable com.dortevo.aria.viewmodel.forecast.ForecastViewModel ForecastViewModel) {
        // Stored before the bit is set so the pass that 0x80 triggers reads this model; a null
        // model empties the texts, hides btnOkThanks and shows the two unsuitable-case buttons.
        this.mForecastViewModel = ForecastViewModel;
        synchronized(this) {
            // 0x80 appears in every mask in executeBindings, so a new model re-reads all seven
            // observables and moves each registration from the old model's fields to the new
            // one's.
            mDirtyFlags |= 0x80L;
        }
        // 25 is the same id setVariable checks; listeners on this binding hear of the change.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, 0 to 6
        // in the order of the dirty bits.
        switch (localFieldId) {
            case 0 :
                return onChangeForecastViewModelPopupDescription((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeForecastViewModelPopupDescriptionBefore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeForecastViewModelPopupDescriptionAfter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeForecastViewModelForecastInstruction((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeForecastViewModelPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeForecastViewModelIsAPBSuitable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeForecastViewModelBtnSetPBTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is asked for.
        return false;
    }
    private boolean onChangeForecastViewModelPopupDescription(androidx.databinding.ObservableField<android.text.SpannableString> ForecastViewModelPopupDescription, int fieldId) {
        // Only fieldId 0, the whole value, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class request a rebind, which then runs the view writes
            // guarded by bit 0x1.
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelPopupDescriptionBefore(androidx.databinding.ObservableField<java.lang.String> ForecastViewModelPopupDescriptionBefore, int fieldId) {
        // Only fieldId 0, the whole value, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelPopupDescriptionAfter(androidx.databinding.ObservableField<java.lang.String> ForecastViewModelPopupDescriptionAfter, int fieldId) {
        // Only fieldId 0, the whole value, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelForecastInstruction(androidx.databinding.ObservableField<android.text.SpannableString> ForecastViewModelForecastInstruction, int fieldId) {
        // Only fieldId 0, the whole value, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelPopupTitle(androidx.databinding.ObservableField<java.lang.String> ForecastViewModelPopupTitle, int fieldId) {
        // Only fieldId 0, the whole value, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelIsAPBSuitable(androidx.databinding.ObservableBoolean ForecastViewModelIsAPBSuitable, int fieldId) {
        // Only fieldId 0, the whole value, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelBtnSetPBTitle(androidx.databinding.ObservableField<java.lang.String> ForecastViewModelBtnSetPBTitle, int fieldId) {
        // Only fieldId 0, the whole value, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving while views are
        // written sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every slot in this pass sees the same model even if the setter runs
        // meanwhile.
        com.dortevo.aria.viewmodel.forecast.ForecastViewModel forecastViewModel = mForecastViewModel;
        android.text.SpannableString forecastViewModelPopupDescriptionGet = null;
        java.lang.String forecastViewModelPopupDescriptionBeforeGet = null;
        java.lang.String forecastViewModelPopupDescriptionAfterGet = null;
        android.text.SpannableString forecastViewModelForecastInstructionGet = null;
        java.lang.String forecastViewModelPopupTitleGet = null;
        boolean forecastViewModelIsAPBSuitableGet = false;
        // Both start at 0, which equals View.VISIBLE, but they are applied only under mask 0x1a0,
        // the same mask that computes them, so the default is never written.
        int forecastViewModelIsAPBSuitableViewVISIBLEViewGONE = 0;
        int forecastViewModelIsAPBSuitableViewGONEViewVISIBLE = 0;
        java.lang.String forecastViewModelBtnSetPBTitleGet = null;

        // 0x1ff covers all nine bits; with none set the whole read section is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 is bit 0x1 plus the model bit 0x80 and invalidateAll's 0x100. For example
            // a popupTitle change sets only 0x10: 0x10 & 0x181 is 0, so this field is neither
            // re-read nor re-registered, while 0x10 & 0x190 is nonzero and only the title is
            // refreshed.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> forecastViewModelPopupDescription = null;

                    if (forecastViewModel != null) {
                        // read forecastViewModel.popupDescription
                        forecastViewModelPopupDescription = forecastViewModel.getPopupDescription();
                    }
                    // With no model this passes null, which drops the listener on slot 0, so a
                    // replaced model's field no longer marks this binding dirty.
                    updateRegistration(0, forecastViewModelPopupDescription);

                    // A missing field leaves the text null, and setText with null shows an empty
                    // text.
                    if (forecastViewModelPopupDescription != null) {
                        // read forecastViewModel.popupDescription.get()
                        forecastViewModelPopupDescriptionGet = forecastViewModelPopupDescription.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> forecastViewModelPopupDescriptionBefore = null;

                    if (forecastViewModel != null) {
                        // read forecastViewModel.popupDescriptionBefore
                        forecastViewModelPopupDescriptionBefore = forecastViewModel.getPopupDescriptionBefore();
                    }
                    updateRegistration(1, forecastViewModelPopupDescriptionBefore);

                    if (forecastViewModelPopupDescriptionBefore != null) {
                        // read forecastViewModel.popupDescriptionBefore.get()
                        forecastViewModelPopupDescriptionBeforeGet = forecastViewModelPopupDescriptionBefore.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> forecastViewModelPopupDescriptionAfter = null;

                    if (forecastViewModel != null) {
                        // read forecastViewModel.popupDescriptionAfter
                        forecastViewModelPopupDescriptionAfter = forecastViewModel.getPopupDescriptionAfter();
                    }
                    updateRegistration(2, forecastViewModelPopupDescriptionAfter);

                    if (forecastViewModelPopupDescriptionAfter != null) {
                        // read forecastViewModel.popupDescriptionAfter.get()
                        forecastViewModelPopupDescriptionAfterGet = forecastViewModelPopupDescriptionAfter.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> forecastViewModelForecastInstruction = null;

                    if (forecastViewModel != null) {
                        // read forecastViewModel.forecastInstruction
                        forecastViewModelForecastInstruction = forecastViewModel.getForecastInstruction();
                    }
                    updateRegistration(3, forecastViewModelForecastInstruction);

                    if (forecastViewModelForecastInstruction != null) {
                        // read forecastViewModel.forecastInstruction.get()
                        forecastViewModelForecastInstructionGet = forecastViewModelForecastInstruction.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> forecastViewModelPopupTitle = null;

                    if (forecastViewModel != null) {
                        // read forecastViewModel.popupTitle
                        forecastViewModelPopupTitle = forecastViewModel.getPopupTitle();
                    }
                    updateRegistration(4, forecastViewModelPopupTitle);

                    if (forecastViewModelPopupTitle != null) {
                        // read forecastViewModel.popupTitle.get()
                        forecastViewModelPopupTitleGet = forecastViewModelPopupTitle.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableBoolean forecastViewModelIsAPBSuitable = null;

                    if (forecastViewModel != null) {
                        // read forecastViewModel.isAPBSuitable
                        forecastViewModelIsAPBSuitable = forecastViewModel.isAPBSuitable();
                    }
                    updateRegistration(5, forecastViewModelIsAPBSuitable);

                    // A null ObservableBoolean leaves the value false, which the visibility choice
                    // below treats as unsuitable.
                    if (forecastViewModelIsAPBSuitable != null) {
                        // read forecastViewModel.isAPBSuitable.get()
                        forecastViewModelIsAPBSuitableGet = forecastViewModelIsAPBSuitable.get();
                    }

                    // A suitable personal best shows only "OK, thanks"; otherwise the dialog offers
                    // to set the model's value as personal best. A null model counts as unsuitable.
                    forecastViewModelIsAPBSuitableViewVISIBLEViewGONE = ((forecastViewModelIsAPBSuitableGet) ? (View.VISIBLE) : (View.GONE));
                    forecastViewModelIsAPBSuitableViewGONEViewVISIBLE = ((forecastViewModelIsAPBSuitableGet) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> forecastViewModelBtnSetPBTitle = null;

                    if (forecastViewModel != null) {
                        // read forecastViewModel.btnSetPBTitle
                        forecastViewModelBtnSetPBTitle = forecastViewModel.getBtnSetPBTitle();
                    }
                    updateRegistration(6, forecastViewModelBtnSetPBTitle);

                    if (forecastViewModelBtnSetPBTitle != null) {
                        // read forecastViewModel.btnSetPBTitle.get()
                        forecastViewModelBtnSetPBTitleGet = forecastViewModelBtnSetPBTitle.get();
                    }
            }
        }
        // The write masks repeat the read masks, so a text is written only in a pass where its
        // value was just read; popupDescription goes to mboundView3.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, forecastViewModelPopupDescriptionGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, forecastViewModelPopupDescriptionBeforeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, forecastViewModelPopupDescriptionAfterGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, forecastViewModelForecastInstructionGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, forecastViewModelPopupTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // btnOkThanks takes the opposite visibility of the other two, so exactly one of the
            // two groups is visible after each pass that touches bit 0x20.
            this.btnOkThanks.setVisibility(forecastViewModelIsAPBSuitableViewVISIBLEViewGONE);
            this.btnOkThanksAPBUnsuitable.setVisibility(forecastViewModelIsAPBSuitableViewGONEViewVISIBLE);
            this.btnSetPb.setVisibility(forecastViewModelIsAPBSuitableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The set-PB button's text is written under its own bit 0x40, separate from its
            // visibility under 0x20, so a title change leaves visibility alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetPb, forecastViewModelBtnSetPBTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
