/*
 * Keeps one screen's views in step with a BlowingStartViewModel by copying values from the model's
 * observable fields into views found in the layout. Each observable has a local field id from 0 to
 * 13 and the dirty bit 1 << id in mDirtyFlags. A change callback sets that bit and asks for a
 * rebind. executeBindings then reads and clears the flags under a lock, re-reads only the flagged
 * observables and updates only the views that depend on them. Bit 0x4000 (a new view model) and
 * bit 0x8000 (invalidateAll) are part of every mask, so either one refreshes everything.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.listview.NonScrollListView;
import com.dortevo.aria.viewmodel.main.ListBinder;

public class ControllerBlowTabBindingImpl extends ControllerBlowTabBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no bound values to fixed slots 14 to 34 of the bindings
     * array; the superclass constructor picks them out of those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must stay below the array size of 35 passed to mapBindings, and must
        // match the index cast for that view in the private constructor.
        sViewsWithIds.put(R.id.frameAnim, 14);
        sViewsWithIds.put(R.id.loading_anim, 15);
        sViewsWithIds.put(R.id.btn_how_to_connect, 16);
        sViewsWithIds.put(R.id.btn_support, 17);
        sViewsWithIds.put(R.id.btn_watchVideo, 18);
        sViewsWithIds.put(R.id.btn_stepByStep, 19);
        sViewsWithIds.put(R.id.btn_help, 20);
        sViewsWithIds.put(R.id.answerScrollView, 21);
        sViewsWithIds.put(R.id.linearLayout3, 22);
        sViewsWithIds.put(R.id.popupImg, 23);
        sViewsWithIds.put(R.id.voice_research_bubble, 24);
        sViewsWithIds.put(R.id.linearLayout5, 25);
        sViewsWithIds.put(R.id.sure_btn, 26);
        sViewsWithIds.put(R.id.skip_btn, 27);
        sViewsWithIds.put(R.id.btn_more_info, 28);
        sViewsWithIds.put(R.id.linearLayout9, 29);
        sViewsWithIds.put(R.id.voice_research_bubble_title, 30);
        sViewsWithIds.put(R.id.voice_research_bubble_description, 31);
        sViewsWithIds.put(R.id.voice_research_bubble_link, 32);
        sViewsWithIds.put(R.id.linearLayout10, 33);
        sViewsWithIds.put(R.id.voice_research_bubble_img, 34);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The ConstraintLayout in slot 7, whose visibility follows the view model's statusVisibility
     * flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * Inflation entry point: it walks the root view once and collects every mapped view into an
     * array before handing off to the private constructor.
     */
    public ControllerBlowTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the highest slot used, 34, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Fills the superclass view fields from the array by fixed slot numbers, so a view type in the
     * layout that differs from its cast here fails with ClassCastException at inflation.
     */
    private ControllerBlowTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable fields, matching ids 0 to 13 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 14,
                (NonScrollListView) bindings[13],
                (ScrollView) bindings[21],
                (AppCompatButton) bindings[20],
                (AppCompatButton) bindings[16],
                (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[28],
                (AppCompatButton) bindings[19],
                (TextView) bindings[5],
                (AppCompatButton) bindings[17],
                (TextView) bindings[4],
                (AppCompatButton) bindings[18],
                (FrameLayout) bindings[9],
                (FrameLayout) bindings[14],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[10],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[2],
                (AppCompatImageView) bindings[15],
                (TextView) bindings[12],
                (ImageView) bindings[23],
                (TextView) bindings[11],
                (AppCompatButton) bindings[27],
                (Button) bindings[8],
                (AppCompatButton) bindings[26],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[24],
                (AppCompatTextView) bindings[31],
                (ImageView) bindings[34],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[30]);
        // Clears the tag of each view that carries bound values, so those tags hold nothing from
        // the binding once set-up ends.
        this.answerListView.setTag(null);
        this.btnManualBlow.setTag(null);
        this.btnSubTitle.setTag(null);
        this.btnTitle.setTag(null);
        this.discardBtn.setTag(null);
        this.imgBluetoothSign.setTag(null);
        this.infoBubble.setTag(null);
        this.lnrStart.setTag(null);
        // Slot 0 is the root RelativeLayout; it is kept as a field only so its tag can be cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.popupDescription.setTag(null);
        this.popupTitle.setTag(null);
        this.statusTxt.setTag(null);
        this.tvConnected.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // the root.
        setRootTag(root);
        // Forces a first pass that writes every bound value, even before a view model is set.
        invalidateAll();
    }

    /**
     * Requests a full refresh of every bound view on the next binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x8000 rather than OR-ing it in; this drops other pending bits, but
                // every mask in executeBindings contains 0x8000, so no update is lost.
                mDirtyFlags = 32768L;
        }
        // Only schedules executeBindings; views change later, not during this call.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the change handlers use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id; the result tells the caller whether this layout owns that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67 is accepted and it goes to setVm; any other id leaves nothing changed and
        // returns false.
        if (67 == variableId) {
            setVm((com.dortevo.aria.viewmodel.main.BlowingStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and schedules a rebind that re-reads all of its observables.
     */
    @Override
    public void setVm(@Nullable com.dortevo.aria.viewmodel.main.BlowingStartViewModel Vm) {
        // The reference is stored before the flag is raised, so the next pass sees the new model.
        // A null model makes every read below fall back to defaults: visibility GONE, null text,
        // color 0.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4000 is in every mask of executeBindings, so each observable is fetched again
            // from the new model and re-registered.
            mDirtyFlags |= 0x4000L;
        }
        // Uses the same id 67 that setVariable accepts, so listeners on this binding learn that vm
        // changed.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from registered observables and turns them into dirty bits;
     * returning true tells the superclass that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id selects the handler, and the cast relies on updateRegistration having used
        // the same id for the same observable type in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTrialModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMarketingAnswerList((androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Answer>) object, fieldId);
            case 2 :
                return onChangeVmIsBluetoothUsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmMarketingPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMarketingBubbleVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmBtnSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMarketingPopupDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmStatusVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmBluetoothConnectionColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmIsBluetoothConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmIsScoConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId: id 0 gives 0x1, id 5 gives 0x20 and id 13 gives
     * 0x2000. The bit is set only when fieldId is 0; any other fieldId returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeVmIsTrialModeEnabled(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any list change reported with fieldId 0 marks the list for rebinding through ListBinder.
     */
    private boolean onChangeVmMarketingAnswerList(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Answer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBluetoothUsed(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarketingPopupTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarketingBubbleVisibility(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnSubTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarketingPopupDescription(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnEnabled(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The status value is a string resource id; bit 0x100 later re-applies it to statusTxt.
     */
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusVisibility(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 later refreshes both the Bluetooth icon tint and the label color.
     */
    private boolean onChangeVmBluetoothConnectionColor(androidx.databinding.ObservableField<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 falls in mask 0xd800, so a connection change recomputes the Bluetooth label text.
     */
    private boolean onChangeVmIsBluetoothConnected(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is also in mask 0xd800: an SCO change re-reads the connection flag, because the
     * label depends on both values.
     */
    private boolean onChangeVmIsScoConnected(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the dirty bits, reads each flagged observable from the
     * view model and re-registers its listener, derives the view values, and then writes them only
     * to views whose mask matches.
     */
    @Override
    protected void executeBindings() {
        // Bits 16 and above are never set in mDirtyFlags; this method sets them only in its local
        // copy to record which branch a boolean read took.
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one consistent reference even if setVm
        // runs meanwhile.
        com.dortevo.aria.viewmodel.main.BlowingStartViewModel vm = mVm;
        int vmIsTrialModeEnabledViewVISIBLEViewGONE = 0;
        java.lang.String btnSubTitleGet = null;
        java.lang.String vmBtnTitleGet = null;
        androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Answer> vmMarketingAnswerList = null;
        androidx.databinding.ObservableField<java.lang.String> vmBtnSubTitle = null;
        androidx.databinding.ObservableBoolean vmIsScoConnected = null;
        androidx.databinding.ObservableBoolean vmIsBluetoothUsed = null;
        androidx.databinding.ObservableField<java.lang.String> vmMarketingPopupTitle = null;
        androidx.databinding.ObservableBoolean vmBtnEnabled = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmBluetoothConnectionColor = null;
        java.lang.String vmMarketingPopupTitleGet = null;
        int vmMarketingBubbleVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmMarketingPopupDescription = null;
        java.lang.String vmMarketingPopupDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBtnTitle = null;
        boolean vmIsScoConnectedGet = false;
        boolean vmBtnEnabledGet = false;
        int vmIsBluetoothUsedViewVISIBLEViewGONE = 0;
        boolean vmIsBluetoothUsedGet = false;
        int vmStatusGetR1 = 0;
        int vmIsScoConnectedGetBtConnectedInt = 0;
        int vmStatusVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmStatus = null;
        androidx.databinding.ObservableBoolean vmStatusVisibility = null;
        boolean vmStatusVisibilityGet = false;
        boolean vmMarketingBubbleVisibilityGet = false;
        androidx.databinding.ObservableBoolean vmMarketingBubbleVisibility = null;
        int vmBluetoothConnectionColorGetR0 = 0;
        androidx.databinding.ObservableBoolean vmIsTrialModeEnabled = null;
        boolean vmIsTrialModeEnabledGet = false;
        int vmIsScoConnectedGetBtConnectedIntGetBtConnectedInt0 = 0;
        androidx.databinding.ObservableBoolean vmIsBluetoothConnected = null;
        boolean vmIsBluetoothConnectedGet = false;

        // 0xffff covers bits 0 to 15, the bits that the handlers, setVm and invalidateAll can set;
        // with none of them set, no observable is read.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Mask 0xc001 is bit 0 (trial mode) plus 0x4000 (new model) plus 0x8000 (full
            // refresh); each later mask follows the same pattern with its own field bit.
            if((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.trialModeEnabled
                        vmIsTrialModeEnabled = vm.isTrialModeEnabled();
                    }
                    // Moves the listener for local id 0 to the observable just read; with null, no
                    // observable stays registered at that id.
                    updateRegistration(0, vmIsTrialModeEnabled);


                    // A null observable leaves the default false, which maps to GONE below.
                    if (vmIsTrialModeEnabled != null) {
                        // read vm.trialModeEnabled.get()
                        vmIsTrialModeEnabledGet = vmIsTrialModeEnabled.get();
                    }
                if((dirtyFlags & 0xc001L) != 0) {
                    if(vmIsTrialModeEnabledGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read vm.trialModeEnabled.get() ? View.VISIBLE : View.GONE
                    vmIsTrialModeEnabledViewVISIBLEViewGONE = ((vmIsTrialModeEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The list is only registered here; its contents go straight to ListBinder further
            // down.
            if((dirtyFlags & 0xc002L) != 0) {

                    if (vm != null) {
                        // read vm.marketingAnswerList
                        vmMarketingAnswerList = vm.getMarketingAnswerList();
                    }
                    updateRegistration(1, vmMarketingAnswerList);
            }
            // Bluetooth usage drives the visibility of both the Bluetooth icon and its label.
            if((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.isBluetoothUsed
                        vmIsBluetoothUsed = vm.isBluetoothUsed();
                    }
                    updateRegistration(2, vmIsBluetoothUsed);


                    if (vmIsBluetoothUsed != null) {
                        // read vm.isBluetoothUsed.get()
                        vmIsBluetoothUsedGet = vmIsBluetoothUsed.get();
                    }
                if((dirtyFlags & 0xc004L) != 0) {
                    if(vmIsBluetoothUsedGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read vm.isBluetoothUsed.get() ? View.VISIBLE : View.GONE
                    vmIsBluetoothUsedViewVISIBLEViewGONE = ((vmIsBluetoothUsedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null observable or null model leaves the popup title text null.
            if((dirtyFlags & 0xc008L) != 0) {

                    if (vm != null) {
                        // read vm.marketingPopupTitle
                        vmMarketingPopupTitle = vm.getMarketingPopupTitle();
                    }
                    updateRegistration(3, vmMarketingPopupTitle);


                    if (vmMarketingPopupTitle != null) {
                        // read vm.marketingPopupTitle.get()
                        vmMarketingPopupTitleGet = vmMarketingPopupTitle.get();
                    }
            }
            // One flag controls both the discard button and the info bubble.
            if((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.marketingBubbleVisibility
                        vmMarketingBubbleVisibility = vm.getMarketingBubbleVisibility();
                    }
                    updateRegistration(4, vmMarketingBubbleVisibility);


                    if (vmMarketingBubbleVisibility != null) {
                        // read vm.marketingBubbleVisibility.get()
                        vmMarketingBubbleVisibilityGet = vmMarketingBubbleVisibility.get();
                    }
                if((dirtyFlags & 0xc010L) != 0) {
                    if(vmMarketingBubbleVisibilityGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read vm.marketingBubbleVisibility.get() ? View.VISIBLE : View.GONE
                    vmMarketingBubbleVisibilityViewVISIBLEViewGONE = ((vmMarketingBubbleVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.btnSubTitle
                        vmBtnSubTitle = vm.getBtnSubTitle();
                    }
                    updateRegistration(5, vmBtnSubTitle);


                    if (vmBtnSubTitle != null) {
                        // read vm.btnSubTitle.get()
                        btnSubTitleGet = vmBtnSubTitle.get();
                    }
            }
            if((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.marketingPopupDescription
                        vmMarketingPopupDescription = vm.getMarketingPopupDescription();
                    }
                    updateRegistration(6, vmMarketingPopupDescription);


                    if (vmMarketingPopupDescription != null) {
                        // read vm.marketingPopupDescription.get()
                        vmMarketingPopupDescriptionGet = vmMarketingPopupDescription.get();
                    }
            }
            // The enabled flag is read but is applied only as clickability and focus on lnrStart.
            if((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.btnEnabled
                        vmBtnEnabled = vm.getBtnEnabled();
                    }
                    updateRegistration(7, vmBtnEnabled);


                    if (vmBtnEnabled != null) {
                        // read vm.btnEnabled.get()
                        vmBtnEnabledGet = vmBtnEnabled.get();
                    }
            }
            // safeUnbox turns a null Integer into 0 instead of throwing on unboxing.
            if((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    updateRegistration(8, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusGetR1 = ViewDataBinding.safeUnbox(vmStatus.get());
                    }
            }
            // This flag controls the visibility of the ConstraintLayout in slot 7.
            if((dirtyFlags & 0xc200L) != 0) {

                    if (vm != null) {
                        // read vm.statusVisibility
                        vmStatusVisibility = vm.getStatusVisibility();
                    }
                    updateRegistration(9, vmStatusVisibility);


                    if (vmStatusVisibility != null) {
                        // read vm.statusVisibility.get()
                        vmStatusVisibilityGet = vmStatusVisibility.get();
                    }
                if((dirtyFlags & 0xc200L) != 0) {
                    if(vmStatusVisibilityGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.statusVisibility.get() ? View.VISIBLE : View.GONE
                    vmStatusVisibilityViewVISIBLEViewGONE = ((vmStatusVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.bluetoothConnectionColor
                        vmBluetoothConnectionColor = vm.getBluetoothConnectionColor();
                    }
                    updateRegistration(10, vmBluetoothConnectionColor);


                    // A null color unboxes to 0, the ARGB value with zero alpha.
                    if (vmBluetoothConnectionColor != null) {
                        // read vm.bluetoothConnectionColor.get()
                        vmBluetoothConnectionColorGetR0 = ViewDataBinding.safeUnbox(vmBluetoothConnectionColor.get());
                    }
            }
            // Mask 0xd800 is bit 11 (connected) plus bit 12 (SCO) plus 0x4000 and 0x8000, so a
            // change to either Bluetooth value re-reads the connection state.
            if((dirtyFlags & 0xd800L) != 0) {

                    if (vm != null) {
                        // read vm.isBluetoothConnected
                        vmIsBluetoothConnected = vm.isBluetoothConnected();
                    }
                    updateRegistration(11, vmIsBluetoothConnected);


                    if (vmIsBluetoothConnected != null) {
                        // read vm.isBluetoothConnected.get()
                        vmIsBluetoothConnectedGet = vmIsBluetoothConnected.get();
                    }
                // Sets local bit 0x20000 only when connected; that bit alone gates the SCO read
                // below.
                if((dirtyFlags & 0xd800L) != 0) {
                    if(vmIsBluetoothConnectedGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Mask 0xe000 is bit 13 (button title) plus 0x4000 and 0x8000.
            if((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.btnTitle
                        vmBtnTitle = vm.getBtnTitle();
                    }
                    updateRegistration(13, vmBtnTitle);


                    if (vmBtnTitle != null) {
                        // read vm.btnTitle.get()
                        vmBtnTitleGet = vmBtnTitle.get();
                    }
            }
        }

        // the SCO state is only read while bluetooth is connected
        if ((dirtyFlags & 0x20000L) != 0) {

                // Reached only when the connection flag read in this pass is true, so while
                // disconnected the SCO observable is neither re-read nor re-registered.
                if (vm != null) {
                    // read vm.isScoConnected
                    vmIsScoConnected = vm.isScoConnected();
                }
                updateRegistration(12, vmIsScoConnected);


                // A null SCO observable leaves false, which selects bt_no_device.
                if (vmIsScoConnected != null) {
                    // read vm.isScoConnected.get()
                    vmIsScoConnectedGet = vmIsScoConnected.get();
                }
            if((dirtyFlags & 0x20000L) != 0) {
                if(vmIsScoConnectedGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read vm.isScoConnected.get() ? R.string.bt_connected : R.string.bt_no_device
                vmIsScoConnectedGetBtConnectedInt = ((vmIsScoConnectedGet) ? ((int) (R.string.bt_connected)) : ((int) (R.string.bt_no_device)));
        }
        // Combines the two flags into one string resource. Disconnected gives bt_no_device
        // whatever the SCO value is; connected with SCO false also gives bt_no_device; only
        // connected with SCO true gives bt_connected.
        if ((dirtyFlags & 0xd800L) != 0) {
            // read !vm.isBluetoothConnected.get() ? R.string.bt_no_device : (vm.isScoConnected.get() ? R.string.bt_connected : R.string.bt_no_device)
            vmIsScoConnectedGetBtConnectedIntGetBtConnectedInt0 = vmIsBluetoothConnectedGet ? vmIsScoConnectedGetBtConnectedInt : ((int) (R.string.bt_no_device));
        }
        // From here on the pass only writes to views; every value it writes was computed above
        // under the same masks.
        if ((dirtyFlags & 0xc002L) != 0) {

            // Receives a null list when the view model or its list is missing.
            ListBinder.bindList(this.answerListView, vmMarketingAnswerList);
        }
        // Trial mode shows the manual blow button; otherwise the button is GONE and takes no
        // space.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.btnManualBlow.setVisibility(vmIsTrialModeEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The TextViewBindingAdapter setter is used for these strings rather than a direct
            // setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubTitle, btnSubTitleGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitle, vmBtnTitleGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Both views share one visibility value, so they always appear and disappear together.
            this.discardBtn.setVisibility(vmMarketingBubbleVisibilityViewVISIBLEViewGONE);
            this.infoBubble.setVisibility(vmMarketingBubbleVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // setImageTintList exists only from API 21, so older devices skip the icon tint but
            // still get the label color on the next line.
            if (getBuildSdkInt() >= 21) { this.imgBluetoothSign.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmBluetoothConnectionColorGetR0)); }
            this.tvConnected.setTextColor(vmBluetoothConnectionColorGetR0);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Icon and label share one visibility, taken from isBluetoothUsed.
            this.imgBluetoothSign.setVisibility(vmIsBluetoothUsedViewVISIBLEViewGONE);
            this.tvConnected.setVisibility(vmIsBluetoothUsedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Only clickability and focus follow the flag; the enabled state and appearance of
            // lnrStart are not touched here.
            this.lnrStart.setClickable(vmBtnEnabledGet);
            this.lnrStart.setFocusable(vmBtnEnabledGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The status container is hidden or shown as a whole, separately from the status text
            // update.
            this.mboundView7.setVisibility(vmStatusVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupDescription, vmMarketingPopupDescriptionGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupTitle, vmMarketingPopupTitleGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // setText(int) treats the value as a string resource id.
            this.statusTxt.setText(vmStatusGetR1);
        }
        if ((dirtyFlags & 0xd800L) != 0) {

            // Applies the resource id chosen when the connection flags were combined, so the label
            // text always reflects both the connection and SCO states read in this pass.
            this.tvConnected.setText(vmIsScoConnectedGetBtConnectedIntGetBtConnectedInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
