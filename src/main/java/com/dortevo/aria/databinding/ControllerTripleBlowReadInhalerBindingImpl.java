/*
 * Keeps the views of the triple-blow read-inhaler screen in step with a
 * TripleBlowReadInhalerViewModel, using a bit mask that records which observables changed so that
 * only the affected views are updated. setReadInhalerViewModel and the eight observable change
 * callbacks set low bits of mDirtyFlags and request a rebind. executeBindings then takes a copy of
 * the mask and clears it, re-reads each dirty observable, re-registers a listener on it, and
 * writes text, visibility and enabled state to the bound views. Bits above 0x200 are added only to
 * the local copy, to record which way a boolean went so that dependent reads, such as the four day
 * labels and the rhinitis check, run only when needed. After construction, every write to
 * mDirtyFlags is made inside synchronized(this).
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.aria.R;
import com.dortevo.aria.model.PipeUsage;
import com.dortevo.aria.viewmodel.tripleblow.TripleBlowReadInhalerViewModel;

/**
 * Stored mask bits: 0x1 lastSyncedText, 0x2 nextBtn, 0x4 pipeUsageList, 0x8 shouldHideSyncButton,
 * 0x10 fromChart, 0x20 isRhinitisEnabled, 0x40 calibrating, 0x80 selectedItem, 0x100 view model
 * replaced, 0x200 full invalidation.
 */
public class ControllerTripleBlowReadInhalerBindingImpl extends ControllerTripleBlowReadInhalerBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 34 of the bindings array; slots 0 to 10 are filled from
        // views that carry binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view29, 11);
        sViewsWithIds.put(R.id.view24, 12);
        sViewsWithIds.put(R.id.view26, 13);
        sViewsWithIds.put(R.id.view27, 14);
        sViewsWithIds.put(R.id.view28, 15);
        sViewsWithIds.put(R.id.view9, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.view6, 18);
        sViewsWithIds.put(R.id.view7, 19);
        sViewsWithIds.put(R.id.view8, 20);
        sViewsWithIds.put(R.id.view11, 21);
        sViewsWithIds.put(R.id.view56, 22);
        sViewsWithIds.put(R.id.view113, 23);
        sViewsWithIds.put(R.id.view566, 24);
        sViewsWithIds.put(R.id.view115, 25);
        sViewsWithIds.put(R.id.view567, 26);
        sViewsWithIds.put(R.id.tvDayToEdit, 27);
        sViewsWithIds.put(R.id.selectDay, 28);
        sViewsWithIds.put(R.id.tvSetPipeUsageTimes, 29);
        sViewsWithIds.put(R.id.btnMinus, 30);
        sViewsWithIds.put(R.id.btnReduceUsage, 31);
        sViewsWithIds.put(R.id.btnPlus, 32);
        sViewsWithIds.put(R.id.btnIncreaseUsage, 33);
        sViewsWithIds.put(R.id.bottomBar, 34);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The four segment buttons that show the day labels of pipe usage entries 0 to 3, in that
     * order.
     */
    private final SegmentedButton mboundView3;
    private final SegmentedButton mboundView4;
    private final SegmentedButton mboundView5;
    private final SegmentedButton mboundView6;

    public ControllerTripleBlowReadInhalerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 35-slot array, one slot per view that this
        // class or its superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ControllerTripleBlowReadInhalerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, matching localFieldId 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[34]
            , (ImageView) bindings[33]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[32]
            , (Button) bindings[8]
            , (ImageView) bindings[31]
            , (Button) bindings[10]
            , (TextView) bindings[9]
            , (SegmentedButtonGroup) bindings[28]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            , (View) bindings[21]
            , (View) bindings[23]
            , (View) bindings[25]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[11]
            , (View) bindings[17]
            , (View) bindings[22]
            , (View) bindings[24]
            , (View) bindings[26]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[16]
            );
        // Clears the binding tags used during mapping, so the views keep no layout tag after
        // binding.
        this.btnReadInhaler.setTag(null);
        this.btnSave.setTag(null);
        this.lastSyncedText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (SegmentedButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SegmentedButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SegmentedButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SegmentedButton) bindings[6];
        this.mboundView6.setTag(null);
        this.topStatusBar3.setTag(null);
        this.topStatusBar6.setTag(null);
        this.tvInhalerUsage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values as soon as a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is part of every block mask in
                // executeBindings, so this one bit already makes every expression be re-evaluated.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, stored or pending, means executeBindings still has work; for example,
            // 0x8 after shouldHideSyncButton changed returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 52 is the generated id of the readInhalerViewModel variable
        if (52 == variableId) {
            setReadInhalerViewModel((TripleBlowReadInhalerViewModel) variable);
        }
        else {
            // An id this layout does not declare is refused, and false tells the caller nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadInhalerViewModel(TripleBlowReadInhalerViewModel ReadInhalerViewModel) {
        // The field is assigned before the flag is raised, so the rebind that follows reads the
        // new model.
        this.mReadInhalerViewModel = ReadInhalerViewModel;
        synchronized(this) {
            // 0x100 appears in every block mask (0x301, 0x302, 0x304 and so on), so every
            // observable is read again from the new model and each registration slot moves to the
            // new object.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of the binding itself that variable 52 changed, separately from the
        // view rebind below.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration for
        // that observable, so slot 2, for example, is always the pipe usage list.
        switch (localFieldId) {
            case 0 :
                return onChangeReadInhalerViewModelLastSyncedText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeReadInhalerViewModelNextBtn((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeReadInhalerViewModelPipeUsageList((ObservableArrayList<PipeUsage>) object, fieldId);
            case 3 :
                return onChangeReadInhalerViewModelShouldHideSyncButton((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReadInhalerViewModelFromChart((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeReadInhalerViewModelIsRhinitisEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeReadInhalerViewModelCalibrating((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeReadInhalerViewModelSelectedItem((ObservableField<PipeUsage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelLastSyncedText(ObservableField<String> ReadInhalerViewModelLastSyncedText, int fieldId) {
        // Only fieldId 0, the whole-value change sent by ObservableField and ObservableBoolean,
        // marks the text dirty; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelNextBtn(ObservableField<String> ReadInhalerViewModelNextBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelPipeUsageList(ObservableArrayList<PipeUsage> ReadInhalerViewModelPipeUsageList, int fieldId) {
        // List changes of the kind reported with fieldId 0 set bit 0x4, which makes
        // executeBindings re-read all four day labels.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelShouldHideSyncButton(ObservableBoolean ReadInhalerViewModelShouldHideSyncButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelFromChart(ObservableField<Boolean> ReadInhalerViewModelFromChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x20 re-enters the fromChart block, whose mask 0x330 includes this bit, so both top
     * bar visibilities are recomputed.
     */
    private boolean onChangeReadInhalerViewModelIsRhinitisEnabled(ObservableBoolean ReadInhalerViewModelIsRhinitisEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelCalibrating(ObservableBoolean ReadInhalerViewModelCalibrating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Set or cleared selection sets 0x80, and executeBindings then rewrites tvInhalerUsage from
     * the selected item's usage count.
     */
    private boolean onChangeReadInhalerViewModelSelectedItem(ObservableField<PipeUsage> ReadInhalerViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripleBlowReadInhalerViewModel readInhalerViewModel = mReadInhalerViewModel;
        String readInhalerViewModelLastSyncedTextGet;
        int readInhalerViewModelLastSyncedTextIsEmptyInt;
        String readInhalerViewModelNextBtnGet;
        ObservableArrayList<PipeUsage> pipeUsageList;
        boolean pipeUsageListNotEmpty;
        int readInhalerViewModelShouldHideSyncButtonGetInt;
        boolean readInhalerViewModelFromChartGetBoolean;
        boolean notCalibrating;
        String selectedItemGetUsageCountStringValueOf;

        // 0x3ff covers all ten stored bits; with none set, the final else leaves every value at
        // its default and no setter below runs.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block mask is its own observable bit plus 0x100 and 0x200; here 0x301 means the
            // text changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                // read readInhalerViewModel.lastSyncedText
                ObservableField<String> readInhalerViewModelLastSyncedText = null;
                if (readInhalerViewModel != null) {
                    readInhalerViewModelLastSyncedText = readInhalerViewModel.getLastSyncedText();
                }
                // Registering in slot 0 links later changes of this observable to onFieldChange
                // case 0; a null observable clears the slot.
                updateRegistration(0, readInhalerViewModelLastSyncedText);

                readInhalerViewModelLastSyncedTextGet = null;
                if (readInhalerViewModelLastSyncedText != null) {
                    readInhalerViewModelLastSyncedTextGet = readInhalerViewModelLastSyncedText.get();
                }

                // read readInhalerViewModel.lastSyncedText.isEmpty()
                boolean readInhalerViewModelLastSyncedTextIsEmpty = false;
                // A null text leaves isEmpty false, so the label stays VISIBLE; only an empty
                // string "" makes it GONE.
                if (readInhalerViewModelLastSyncedTextGet != null) {
                    readInhalerViewModelLastSyncedTextIsEmpty = readInhalerViewModelLastSyncedTextGet.isEmpty();
                }
                if (readInhalerViewModelLastSyncedTextIsEmpty) {
                    // These bits only record which way the check went, in the local copy of the
                    // mask.
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
                readInhalerViewModelLastSyncedTextIsEmptyInt = ((readInhalerViewModelLastSyncedTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                readInhalerViewModelLastSyncedTextGet = null;
                readInhalerViewModelLastSyncedTextIsEmptyInt = 0;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                // read readInhalerViewModel.nextBtn
                ObservableField<String> readInhalerViewModelNextBtn = null;
                if (readInhalerViewModel != null) {
                    readInhalerViewModelNextBtn = readInhalerViewModel.getNextBtn();
                }
                updateRegistration(1, readInhalerViewModelNextBtn);

                readInhalerViewModelNextBtnGet = null;
                if (readInhalerViewModelNextBtn != null) {
                    readInhalerViewModelNextBtnGet = readInhalerViewModelNextBtn.get();
                }
            }
            else {
                readInhalerViewModelNextBtnGet = null;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                // read readInhalerViewModel.pipeUsageList
                pipeUsageList = null;
                if (readInhalerViewModel != null) {
                    pipeUsageList = readInhalerViewModel.getPipeUsageList();
                }
                updateRegistration(2, pipeUsageList);

                // read readInhalerViewModel.pipeUsageList.size() > 0
                pipeUsageListNotEmpty = (pipeUsageList != null ? pipeUsageList.size() : 0) > 0;
                if (pipeUsageListNotEmpty) {
                        // Each bit enables one label read below: 0x80000 reads index 2, 0x200000
                        // index 3, 0x2000000 index 0 and 0x20000000 index 1.
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        // The alternate bits leave all four index reads skipped, so an empty list
                        // is never indexed.
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            else {
                pipeUsageList = null;
                pipeUsageListNotEmpty = false;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                // read readInhalerViewModel.shouldHideSyncButton
                ObservableBoolean readInhalerViewModelShouldHideSyncButton = null;
                if (readInhalerViewModel != null) {
                    readInhalerViewModelShouldHideSyncButton = readInhalerViewModel.getShouldHideSyncButton();
                }
                updateRegistration(3, readInhalerViewModelShouldHideSyncButton);

                boolean readInhalerViewModelShouldHideSyncButtonGet = false;
                if (readInhalerViewModelShouldHideSyncButton != null) {
                    readInhalerViewModelShouldHideSyncButtonGet = readInhalerViewModelShouldHideSyncButton.get();
                }
                // true hides btnReadInhaler with GONE, so it also takes up no layout space; false
                // or a null observable shows it.
                if (readInhalerViewModelShouldHideSyncButtonGet) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                readInhalerViewModelShouldHideSyncButtonGetInt = ((readInhalerViewModelShouldHideSyncButtonGet) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                readInhalerViewModelShouldHideSyncButtonGetInt = 0;
            }

            // 0x330 also includes the rhinitis bit 0x20, because both top bar visibilities combine
            // fromChart with isRhinitisEnabled.
            if ((dirtyFlags & 0x330L) != 0) {
                // read readInhalerViewModel.fromChart
                ObservableField<Boolean> readInhalerViewModelFromChart = null;
                if (readInhalerViewModel != null) {
                    readInhalerViewModelFromChart = readInhalerViewModel.getFromChart();
                }
                updateRegistration(4, readInhalerViewModelFromChart);

                // safeUnbox turns a null Boolean, or a missing observable, into false.
                readInhalerViewModelFromChartGetBoolean = ViewDataBinding.safeUnbox(readInhalerViewModelFromChart != null ? readInhalerViewModelFromChart.get() : null);
                if (readInhalerViewModelFromChartGetBoolean) {
                        // 0x400 and 0x4000 are set only on the false branch, and the rhinitis
                        // block below needs one of them, so while fromChart is true
                        // isRhinitisEnabled is neither read nor re-registered.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            else {
                readInhalerViewModelFromChartGetBoolean = false;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // read !readInhalerViewModel.calibrating.get()
                ObservableBoolean readInhalerViewModelCalibrating = null;
                if (readInhalerViewModel != null) {
                    readInhalerViewModelCalibrating = readInhalerViewModel.getCalibrating();
                }
                updateRegistration(6, readInhalerViewModelCalibrating);

                // A null calibrating observable counts as not calibrating, so btnSave stays
                // enabled.
                notCalibrating = !(readInhalerViewModelCalibrating != null ? readInhalerViewModelCalibrating.get() : false);
            }
            else {
                notCalibrating = false;
            }

            if ((dirtyFlags & 0x380L) != 0) {
                // read readInhalerViewModel.selectedItem
                ObservableField<PipeUsage> readInhalerViewModelSelectedItem = null;
                if (readInhalerViewModel != null) {
                    readInhalerViewModelSelectedItem = readInhalerViewModel.getSelectedItem();
                }
                updateRegistration(7, readInhalerViewModelSelectedItem);

                PipeUsage selectedItemGet = null;
                if (readInhalerViewModelSelectedItem != null) {
                    selectedItemGet = readInhalerViewModelSelectedItem.get();
                }
                // read readInhalerViewModel.selectedItem.get().usageCount
                selectedItemGetUsageCountStringValueOf = String.valueOf(selectedItemGet != null ? selectedItemGet.getUsageCount() : 0);
            }
            else {
                selectedItemGetUsageCountStringValueOf = null;
            }
        }
        else {
            // These defaults are never applied to a view, because each setter below is guarded by
            // the same mask as the block that would have set its value.
            readInhalerViewModelLastSyncedTextGet = null;
            selectedItemGetUsageCountStringValueOf = null;
            readInhalerViewModelNextBtnGet = null;
            pipeUsageList = null;
            readInhalerViewModelLastSyncedTextIsEmptyInt = 0;
            readInhalerViewModelFromChartGetBoolean = false;
            notCalibrating = false;
            readInhalerViewModelShouldHideSyncButtonGetInt = 0;
            pipeUsageListNotEmpty = false;
        }

        String pipeUsageList3PopupDayLabel = null;
        // Only reached when the list is non-empty, since the list block sets 0x200000 just in that
        // case.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read readInhalerViewModel.pipeUsageList.get(3).popupDayLabel
            PipeUsage pipeUsageList3 = null;
            if (pipeUsageList != null) {
                // A non-empty list is indexed at 0 to 3, so it must then hold at least four
                // entries.
                pipeUsageList3 = pipeUsageList.get(3);
            }
            if (pipeUsageList3 != null) {
                pipeUsageList3PopupDayLabel = pipeUsageList3.getPopupDayLabel();
            }
        }
        String pipeUsageList2PopupDayLabel = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            // read readInhalerViewModel.pipeUsageList.get(2).popupDayLabel
            PipeUsage pipeUsageList2 = null;
            if (pipeUsageList != null) {
                pipeUsageList2 = pipeUsageList.get(2);
            }
            if (pipeUsageList2 != null) {
                pipeUsageList2PopupDayLabel = pipeUsageList2.getPopupDayLabel();
            }
        }
        String pipeUsageList1PopupDayLabel = null;
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read readInhalerViewModel.pipeUsageList.get(1).popupDayLabel
            PipeUsage pipeUsageList1 = null;
            if (pipeUsageList != null) {
                pipeUsageList1 = pipeUsageList.get(1);
            }
            if (pipeUsageList1 != null) {
                pipeUsageList1PopupDayLabel = pipeUsageList1.getPopupDayLabel();
            }
        }
        String pipeUsageList0PopupDayLabel = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read readInhalerViewModel.pipeUsageList.get(0).popupDayLabel
            PipeUsage pipeUsageList0 = null;
            if (pipeUsageList != null) {
                pipeUsageList0 = pipeUsageList.get(0);
            }
            if (pipeUsageList0 != null) {
                pipeUsageList0PopupDayLabel = pipeUsageList0.getPopupDayLabel();
            }
        }

        int rhinitisEnabledInvisibleInt;
        int rhinitisDisabledInvisibleInt;
        // 0x4400 is reached only when fromChart is false in this pass.
        if ((dirtyFlags & 0x4400L) != 0) {
            // read readInhalerViewModel.isRhinitisEnabled()
            ObservableBoolean readInhalerViewModelIsRhinitisEnabled = null;
            if (readInhalerViewModel != null) {
                readInhalerViewModelIsRhinitisEnabled = readInhalerViewModel.isRhinitisEnabled();
            }
            updateRegistration(5, readInhalerViewModelIsRhinitisEnabled);

            boolean readInhalerViewModelIsRhinitisEnabledGet = false;
            if (readInhalerViewModelIsRhinitisEnabled != null) {
                readInhalerViewModelIsRhinitisEnabledGet = readInhalerViewModelIsRhinitisEnabled.get();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (readInhalerViewModelIsRhinitisEnabledGet) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (readInhalerViewModelIsRhinitisEnabledGet) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // With rhinitis enabled, bar 3 becomes INVISIBLE and bar 6 VISIBLE; with it disabled
            // they swap, so exactly one of the two shows while not from chart.
            rhinitisEnabledInvisibleInt = ((dirtyFlags & 0x4000L) != 0 && readInhalerViewModelIsRhinitisEnabledGet) ? (View.INVISIBLE) : (View.VISIBLE);
            if ((dirtyFlags & 0x400L) != 0) {
                rhinitisDisabledInvisibleInt = ((readInhalerViewModelIsRhinitisEnabledGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            else {
                rhinitisDisabledInvisibleInt = 0;
            }
        }
        else {
            rhinitisEnabledInvisibleInt = 0;
            rhinitisDisabledInvisibleInt = 0;
        }

        int topStatusBar3Visibility;
        int topStatusBar6Visibility;
        if ((dirtyFlags & 0x330L) != 0) {
            // From chart, both bars are GONE whatever the rhinitis value, which is why the
            // rhinitis values left at 0 on that path never reach a view.
            topStatusBar3Visibility = ((readInhalerViewModelFromChartGetBoolean) ? (View.GONE) : (rhinitisEnabledInvisibleInt));
            topStatusBar6Visibility = ((readInhalerViewModelFromChartGetBoolean) ? (View.GONE) : (rhinitisDisabledInvisibleInt));
        }
        else {
            topStatusBar3Visibility = 0;
            topStatusBar6Visibility = 0;
        }

        String pipeUsageList2DayLabel;
        if ((dirtyFlags & 0x304L) != 0) {
            // labels are blank while the pipe usage list is empty
            pipeUsageList2DayLabel = pipeUsageListNotEmpty ? pipeUsageList2PopupDayLabel : "";
            if (!pipeUsageListNotEmpty) {
                pipeUsageList3PopupDayLabel = "";
            }
            if (!pipeUsageListNotEmpty) {
                pipeUsageList0PopupDayLabel = "";
            }
            if (!pipeUsageListNotEmpty) {
                pipeUsageList1PopupDayLabel = "";
            }
        }
        else {
            pipeUsageList1PopupDayLabel = null;
            pipeUsageList2DayLabel = null;
            pipeUsageList0PopupDayLabel = null;
            pipeUsageList3PopupDayLabel = null;
        }

        if ((dirtyFlags & 0x308L) != 0) {
            this.btnReadInhaler.setVisibility(readInhalerViewModelShouldHideSyncButtonGetInt);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.btnSave, readInhalerViewModelNextBtnGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // btnSave is enabled only while calibration is not in progress, and disabled as soon
            // as the calibrating observable becomes true.
            this.btnSave.setEnabled(notCalibrating);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.lastSyncedText, readInhalerViewModelLastSyncedTextGet);
            // Text and visibility are set together, so an empty last-synced string is written and
            // then the label is hidden with GONE.
            this.lastSyncedText.setVisibility(readInhalerViewModelLastSyncedTextIsEmptyInt);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Buttons 3 to 6 show the labels of entries 0 to 3, or "" for all four while the list
            // is empty.
            this.mboundView3.setText(pipeUsageList0PopupDayLabel);
            this.mboundView4.setText(pipeUsageList1PopupDayLabel);
            this.mboundView5.setText(pipeUsageList2DayLabel);
            this.mboundView6.setText(pipeUsageList3PopupDayLabel);
        }
        if ((dirtyFlags & 0x330L) != 0) {
            // Both bars share the 0x330 mask, so a change in either fromChart or isRhinitisEnabled
            // updates the pair together.
            this.topStatusBar3.setVisibility(topStatusBar3Visibility);
            this.topStatusBar6.setVisibility(topStatusBar6Visibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The count was turned into a String above, since setText on a TextView expects text
            // and not a number.
            TextViewBindingAdapter.setText(this.tvInhalerUsage, selectedItemGetUsageCountStringValueOf);
        }
    }
}
