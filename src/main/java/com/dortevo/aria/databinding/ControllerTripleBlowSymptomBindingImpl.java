/*
 * Fills the symptom screen from a TripleBlowSymptomViewModel. It writes four numeric labels from
 * the model's zero to three fields, four day-button texts from the first symptom labels, the next
 * button's text from fromChart, and which of two top bars shows from fromChart and
 * isRhinitisEnabled. Each observable the model exposes gets a local slot from 0 to 6, and
 * onFieldChange turns a change in a slot into a bit in mDirtyFlags. setSymptomViewModel sets 0x80
 * and invalidateAll sets 0x100. executeBindings takes and clears those bits under the lock,
 * recomputes only the expressions whose masks they hit, re-registers listeners on the observables
 * it read, and then writes the results to the views.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.BR;
import com.dortevo.aria.R;

/**
 * mDirtyFlags is laid out as follows: bits 0 to 6 stand for the model's observables, bit 7 for the
 * model reference itself, and bit 8 for a full refresh. Higher bits are only ever set on the local
 * copy inside a single executeBindings call.
 */
public class ControllerTripleBlowSymptomBindingImpl extends ControllerTripleBlowSymptomBinding  {

    /**
     * The layout has no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot that view takes in the bindings array. Every view listed here
     * is only exposed as a field; executeBindings never writes to any of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries fill slots 12 to 42. Slot 0 is the root, and slots 1 to 11 are the views
        // whose tags the constructor clears, so no entry here may reuse those numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view29, 12);
        sViewsWithIds.put(R.id.view24, 13);
        sViewsWithIds.put(R.id.view26, 14);
        sViewsWithIds.put(R.id.view27, 15);
        sViewsWithIds.put(R.id.view28, 16);
        sViewsWithIds.put(R.id.view9, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.view6, 19);
        sViewsWithIds.put(R.id.view7, 20);
        sViewsWithIds.put(R.id.view8, 21);
        sViewsWithIds.put(R.id.view11, 22);
        sViewsWithIds.put(R.id.view56, 23);
        sViewsWithIds.put(R.id.view113, 24);
        sViewsWithIds.put(R.id.view566, 25);
        sViewsWithIds.put(R.id.view115, 26);
        sViewsWithIds.put(R.id.view567, 27);
        sViewsWithIds.put(R.id.tvDayToEdit, 28);
        sViewsWithIds.put(R.id.selectDay, 29);
        sViewsWithIds.put(R.id.tvChooseSymptoms, 30);
        sViewsWithIds.put(R.id.btnNoSymptom, 31);
        sViewsWithIds.put(R.id.tvNoSymptom, 32);
        sViewsWithIds.put(R.id.btnMildSymptoms, 33);
        sViewsWithIds.put(R.id.tvMildSymptoms, 34);
        sViewsWithIds.put(R.id.btnModerateSymptoms, 35);
        sViewsWithIds.put(R.id.tvModerateSymptoms, 36);
        sViewsWithIds.put(R.id.btnSevereSymptoms, 37);
        sViewsWithIds.put(R.id.tvSevereSymptoms, 38);
        sViewsWithIds.put(R.id.seekBar2, 39);
        sViewsWithIds.put(R.id.textView11, 40);
        sViewsWithIds.put(R.id.textView12, 41);
        sViewsWithIds.put(R.id.bottomBar, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * mapBindings walks root and fills an array of 43 slots, indices 0 to 42, matching the highest
     * slot used in sViewsWithIds. The private constructor then unpacks that array.
     */
    public ControllerTripleBlowSymptomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its index. For example, slot 42 is bottomBar as a
     * ConstraintLayout and slot 11 is btnNext as a Button.
     */
    private ControllerTripleBlowSymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange and the
        // indices passed to updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[3]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[4]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[5]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.SeekBar) bindings[39]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            );
        // Tags are cleared only on the root (slot 0) and on the views this binding writes to
        // (slots 1 to 11).
        this.btnDay0.setTag(null);
        this.btnDay1.setTag(null);
        this.btnDay2.setTag(null);
        this.btnDay3.setTag(null);
        this.btnNext.setTag(null);
        // Slot 0 is the layout root, and the base class has no public field for it.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.symptom0.setTag(null);
        this.symptom1.setTag(null);
        this.symptom2.setTag(null);
        this.symptom3.setTag(null);
        this.topStatusBar3.setTag(null);
        this.topStatusBar6.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance instead of mapping the views again.
        setRootTag(root);
        // Sets 0x100 so that the first pass computes every expression, even before any view model
        // is set.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. 0x100 lies inside every mask executeBindings tests (0x1ff, 0x181
     * to 0x188, 0x1a0, 0x1c0, 0x1d0), so it already implies every lower bit. requestRebind only
     * schedules the pass; it does not run it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any recorded change has not yet been consumed by executeBindings, which
     * resets mDirtyFlags to 0.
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
     * The only id handled is 61, the same property id that setSymptomViewModel passes to
     * notifyPropertyChanged. Any other id changes nothing and returns false, telling the caller
     * this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setSymptomViewModel((com.dortevo.aria.viewmodel.tripleblow.TripleBlowSymptomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask, so a new model refreshes all views and moves each listener to
     * that model's observables. With null, the symptom labels show "0", the day buttons show "",
     * btnNext shows the next string, topStatusBar3 is VISIBLE and topStatusBar6 is INVISIBLE.
     */
    public void setSymptomViewModel(@Nullable com.dortevo.aria.viewmodel.tripleblow.TripleBlowSymptomViewModel SymptomViewModel) {
        this.mSymptomViewModel = SymptomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable fires. localFieldId is the slot given
     * to updateRegistration (0 one, 1 two, 2 zero, 3 three, 4 isRhinitisEnabled, 5 symptomList, 6
     * fromChart), and each cast depends on that numbering. A true result requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSymptomViewModelOne((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSymptomViewModelTwo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSymptomViewModelZero((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSymptomViewModelThree((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSymptomViewModelIsRhinitisEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSymptomViewModelSymptomList((androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Symptom>) object, fieldId);
            case 6 :
                return onChangeSymptomViewModelFromChart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id for a whole-value change, and sets the bit for
     * its slot (slot n sets 1 << n, so slot 0 sets 0x1). Any other field id leaves the flags alone
     * and returns false, so no rebind follows.
     */
    private boolean onChangeSymptomViewModelOne(androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2.
     */
    private boolean onChangeSymptomViewModelTwo(androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2, the zero field, sets 0x4.
     */
    private boolean onChangeSymptomViewModelZero(androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelZero, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8.
     */
    private boolean onChangeSymptomViewModelThree(androidx.databinding.ObservableField<java.lang.Integer> SymptomViewModelThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which only matters through mask 0x1d0, the bar visibility.
     */
    private boolean onChangeSymptomViewModelIsRhinitisEnabled(androidx.databinding.ObservableBoolean SymptomViewModelIsRhinitisEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, so the next pass re-reads the list's size and its labels.
     */
    private boolean onChangeSymptomViewModelSymptomList(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Symptom> SymptomViewModelSymptomList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which feeds both the button text (mask 0x1c0) and the bars (mask 0x1d0).
     */
    private boolean onChangeSymptomViewModelFromChart(androidx.databinding.ObservableField<java.lang.Boolean> SymptomViewModelFromChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock. A change that arrives during the pass
     * therefore sets fresh bits and triggers another pass instead of being lost. Bits from 0x200
     * upward are added only to the local copy, to choose which branch values get computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String symptomViewModelZeroToString = null;
        java.lang.String symptomViewModelSymptomList3Label = null;
        java.lang.String symptomViewModelSymptomList1Label = null;
        // The model is read once per pass. If it is null, every observable stays null, so values
        // fall back to 0, false or empty text.
        com.dortevo.aria.viewmodel.tripleblow.TripleBlowSymptomViewModel symptomViewModel = mSymptomViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> symptomViewModelOne = null;
        int symptomViewModelSymptomList2Size = 0;
        boolean symptomViewModelSymptomList2Size1 = false;
        java.lang.String symptomViewModelSymptomList2Label = null;
        java.lang.String symptomViewModelOneToString = null;
        java.lang.String symptomViewModelSymptomList0Label = null;
        com.dortevo.aria.model.Symptom symptomViewModelSymptomList0 = null;
        com.dortevo.aria.model.Symptom symptomViewModelSymptomList1 = null;
        com.dortevo.aria.model.Symptom symptomViewModelSymptomList2 = null;
        java.lang.String symptomViewModelTwoToString = null;
        androidx.databinding.ObservableField<java.lang.Integer> symptomViewModelTwo = null;
        java.lang.String symptomViewModelFromChartButtonNextTextString = null;
        int symptomViewModelIsRhinitisEnabledViewVISIBLEViewINVISIBLE = 0;
        int symptomViewModelIsRhinitisEnabledViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> symptomViewModelZero = null;
        int topStatusBar3Visibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> symptomViewModelFromChart = null;
        java.lang.String symptomViewModelThreeToString = null;
        com.dortevo.aria.model.Symptom symptomViewModelSymptomList3 = null;
        androidx.databinding.ObservableBoolean symptomViewModelIsRhinitisEnabled = null;
        java.lang.String symptomViewModelSymptomList1StringEmpty = null;
        java.lang.String symptomViewModelSymptomList0StringEmpty = null;
        int topStatusBar6Visibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> symptomViewModelThree = null;
        java.lang.String symptomViewModelSymptomList2StringEmpty = null;
        androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Symptom> symptomViewModelSymptomList = null;
        boolean symptomViewModelIsRhinitisEnabledGet = false;
        java.lang.String symptomViewModelSymptomList3StringEmpty = null;
        boolean symptomViewModelFromChartGet = false;
        java.lang.Integer symptomViewModelOneGet = null;
        java.lang.Boolean symptomViewModelFromChartGetBoxed = null;
        java.lang.Integer symptomViewModelTwoGet = null;
        java.lang.Integer symptomViewModelZeroGet = null;
        java.lang.Integer symptomViewModelThreeGet = null;

        // 0x1ff covers bits 0 to 8. When none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is one (0x1), plus the model (0x80), plus a full refresh (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (symptomViewModel != null) {
                        // read symptomViewModel.one
                        symptomViewModelOne = symptomViewModel.getOne();
                    }
                    // Moves slot 0's listener onto the current observable and drops it from any
                    // earlier one. safeUnbox turns a null Integer into 0, so a value of 3 shows
                    // "3" and null shows "0".
                    updateRegistration(0, symptomViewModelOne);


                    if (symptomViewModelOne != null) {
                        // read symptomViewModel.one.get()
                        symptomViewModelOneGet = symptomViewModelOne.get();
                    }


                    // read String.valueOf(safeUnbox(symptomViewModel.one.get()))
                    symptomViewModelOneToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(symptomViewModelOneGet));
            }
            // Follows the same pattern for two, with mask 0x182 and slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (symptomViewModel != null) {
                        // read symptomViewModel.two
                        symptomViewModelTwo = symptomViewModel.getTwo();
                    }
                    updateRegistration(1, symptomViewModelTwo);


                    if (symptomViewModelTwo != null) {
                        // read symptomViewModel.two.get()
                        symptomViewModelTwoGet = symptomViewModelTwo.get();
                    }


                    // read String.valueOf(safeUnbox(symptomViewModel.two.get()))
                    symptomViewModelTwoToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(symptomViewModelTwoGet));
            }
            // Follows the same pattern for zero, with mask 0x184 and slot 2, shown in symptom0.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (symptomViewModel != null) {
                        // read symptomViewModel.zero
                        symptomViewModelZero = symptomViewModel.getZero();
                    }
                    updateRegistration(2, symptomViewModelZero);


                    if (symptomViewModelZero != null) {
                        // read symptomViewModel.zero.get()
                        symptomViewModelZeroGet = symptomViewModelZero.get();
                    }


                    // read String.valueOf(safeUnbox(symptomViewModel.zero.get()))
                    symptomViewModelZeroToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(symptomViewModelZeroGet));
            }
            // Follows the same pattern for three, with mask 0x188 and slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (symptomViewModel != null) {
                        // read symptomViewModel.three
                        symptomViewModelThree = symptomViewModel.getThree();
                    }
                    updateRegistration(3, symptomViewModelThree);


                    if (symptomViewModelThree != null) {
                        // read symptomViewModel.three.get()
                        symptomViewModelThreeGet = symptomViewModelThree.get();
                    }


                    // read String.valueOf(safeUnbox(symptomViewModel.three.get()))
                    symptomViewModelThreeToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(symptomViewModelThreeGet));
            }
            // This is the list block, mask 0x1a0. A null list or a null model leaves the size at
            // 0, which counts as empty.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (symptomViewModel != null) {
                        // read symptomViewModel.symptomList
                        symptomViewModelSymptomList = symptomViewModel.getSymptomList();
                    }
                    updateRegistration(5, symptomViewModelSymptomList);


                    if (symptomViewModelSymptomList != null) {
                        // read symptomViewModel.symptomList.size()
                        symptomViewModelSymptomList2Size = symptomViewModelSymptomList.size();
                    }

                // read symptomViewModel.symptomList.size() > 0
                symptomViewModelSymptomList2Size1 = (symptomViewModelSymptomList2Size) > (0);
                // Chooses which label reads run. A non-empty list sets 0x1000, 0x4000, 0x40000 and
                // 0x4000000, which read items 1, 3, 0 and 2. An empty list sets the paired bits
                // 0x800, 0x2000, 0x20000 and 0x2000000, which no later block tests, so nothing is
                // read from the list.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(symptomViewModelSymptomList2Size1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // This is the fromChart block, mask 0x1d0 (isRhinitisEnabled, fromChart, model, full).
            // A null field or null value unboxes to false.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (symptomViewModel != null) {
                        // read symptomViewModel.fromChart
                        symptomViewModelFromChart = symptomViewModel.getFromChart();
                    }
                    updateRegistration(6, symptomViewModelFromChart);


                    if (symptomViewModelFromChart != null) {
                        // read symptomViewModel.fromChart.get()
                        symptomViewModelFromChartGetBoxed = symptomViewModelFromChart.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(symptomViewModel.fromChart.get())
                    symptomViewModelFromChartGet = androidx.databinding.ViewDataBinding.safeUnbox(symptomViewModelFromChartGetBoxed);
                // For the button text, 0x400 and 0x200 only record which branch was taken; nothing
                // tests them later.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(symptomViewModelFromChartGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // For the bars, true sets 0x400000 and 0x1000000, which need no rhinitis value
                // because both bars become GONE. False sets 0x200000 and 0x800000, which are the
                // bits that make the isRhinitisEnabled block run.
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(symptomViewModelFromChartGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // For example, fromChart true gives the im_done_for_now string, while false or
                    // null gives the next string. Both come from btnNext's resources.
                    if((dirtyFlags & 0x1c0L) != 0) {
                        // read symptomViewModel.fromChart.get() ? @string/im_done_for_now : @string/next
                        symptomViewModelFromChartButtonNextTextString = ((symptomViewModelFromChartGet) ? (btnNext.getResources().getString(R.string.im_done_for_now)) : (btnNext.getResources().getString(R.string.next)));
                    }
            }
        }

        // Runs only for a non-empty list (0x4000) and reads item 3's label, which stays null if
        // that item is null.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (symptomViewModelSymptomList != null) {
                    // read symptomViewModel.symptomList.get(3)
                    symptomViewModelSymptomList3 = symptomViewModelSymptomList.get(3);
                }


                if (symptomViewModelSymptomList3 != null) {
                    // read symptomViewModel.symptomList.get(3).getLabel()
                    symptomViewModelSymptomList3Label = symptomViewModelSymptomList3.getLabel();
                }
        }
        // Reads item 1's label, under bit 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (symptomViewModelSymptomList != null) {
                    // read symptomViewModel.symptomList.get(1)
                    symptomViewModelSymptomList1 = symptomViewModelSymptomList.get(1);
                }


                if (symptomViewModelSymptomList1 != null) {
                    // read symptomViewModel.symptomList.get(1).getLabel()
                    symptomViewModelSymptomList1Label = symptomViewModelSymptomList1.getLabel();
                }
        }
        // 0xa00000 is set only when fromChart was read as false. Only then is isRhinitisEnabled
        // read and registered in slot 4, and a null field counts as false.
        if ((dirtyFlags & 0xa00000L) != 0) {

                if (symptomViewModel != null) {
                    // read symptomViewModel.isRhinitisEnabled
                    symptomViewModelIsRhinitisEnabled = symptomViewModel.isRhinitisEnabled();
                }
                updateRegistration(4, symptomViewModelIsRhinitisEnabled);


                if (symptomViewModelIsRhinitisEnabled != null) {
                    // read symptomViewModel.isRhinitisEnabled.get()
                    symptomViewModelIsRhinitisEnabledGet = symptomViewModelIsRhinitisEnabled.get();
                }
            // The bits 0x10000 and 0x8000 here, and 0x100000 and 0x80000 in the next block, only
            // record the branch taken; no code tests them.
            if((dirtyFlags & 0x800000L) != 0) {
                if(symptomViewModelIsRhinitisEnabledGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(symptomViewModelIsRhinitisEnabledGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // Computes the value for topStatusBar6: VISIBLE when rhinitis is enabled, otherwise
            // INVISIBLE.
            if((dirtyFlags & 0x800000L) != 0) {
                // read symptomViewModel.isRhinitisEnabled.get() ? View.VISIBLE : View.INVISIBLE
                symptomViewModelIsRhinitisEnabledViewVISIBLEViewINVISIBLE = ((symptomViewModelIsRhinitisEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Computes the opposite for topStatusBar3, so exactly one bar shows, and the hidden
            // one still keeps its layout space.
            if((dirtyFlags & 0x200000L) != 0) {
                // read symptomViewModel.isRhinitisEnabled.get() ? View.INVISIBLE : View.VISIBLE
                symptomViewModelIsRhinitisEnabledViewINVISIBLEViewVISIBLE = ((symptomViewModelIsRhinitisEnabledGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Reads item 2's label, under bit 0x4000000.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (symptomViewModelSymptomList != null) {
                    // read symptomViewModel.symptomList.get(2)
                    symptomViewModelSymptomList2 = symptomViewModelSymptomList.get(2);
                }


                if (symptomViewModelSymptomList2 != null) {
                    // read symptomViewModel.symptomList.get(2).getLabel()
                    symptomViewModelSymptomList2Label = symptomViewModelSymptomList2.getLabel();
                }
        }
        // Reads item 0's label, under bit 0x40000.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (symptomViewModelSymptomList != null) {
                    // read symptomViewModel.symptomList.get(0)
                    symptomViewModelSymptomList0 = symptomViewModelSymptomList.get(0);
                }


                if (symptomViewModelSymptomList0 != null) {
                    // read symptomViewModel.symptomList.get(0).getLabel()
                    symptomViewModelSymptomList0Label = symptomViewModelSymptomList0.getLabel();
                }
        }

        // A list of size 0 gives "" on all four day buttons; otherwise each button gets the label
        // read for its item.
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(1).getLabel() : ""
                symptomViewModelSymptomList1StringEmpty = ((symptomViewModelSymptomList2Size1) ? (symptomViewModelSymptomList1Label) : (""));
                // read symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(3).getLabel() : ""
                symptomViewModelSymptomList3StringEmpty = ((symptomViewModelSymptomList2Size1) ? (symptomViewModelSymptomList3Label) : (""));
                // read symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(0).getLabel() : ""
                symptomViewModelSymptomList0StringEmpty = ((symptomViewModelSymptomList2Size1) ? (symptomViewModelSymptomList0Label) : (""));
                // read symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(2).getLabel() : ""
                symptomViewModelSymptomList2StringEmpty = ((symptomViewModelSymptomList2Size1) ? (symptomViewModelSymptomList2Label) : (""));
        }
        // The cases work out as follows. fromChart true makes both bars GONE. fromChart false with
        // rhinitis true makes bar6 VISIBLE and bar3 INVISIBLE. Both false makes bar3 VISIBLE and
        // bar6 INVISIBLE.
        if ((dirtyFlags & 0x1d0L) != 0) {

                // read symptomViewModel.fromChart.get() ? View.GONE : (symptomViewModel.isRhinitisEnabled.get() ? View.VISIBLE : View.INVISIBLE)
                topStatusBar6Visibility = ((symptomViewModelFromChartGet) ? (android.view.View.GONE) : (symptomViewModelIsRhinitisEnabledViewVISIBLEViewINVISIBLE));
                // read symptomViewModel.fromChart.get() ? View.GONE : (symptomViewModel.isRhinitisEnabled.get() ? View.INVISIBLE : View.VISIBLE)
                topStatusBar3Visibility = ((symptomViewModelFromChartGet) ? (android.view.View.GONE) : (symptomViewModelIsRhinitisEnabledViewINVISIBLEViewVISIBLE));
        }
        // All writes come after all reads, each under the same mask as its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x1d0L) != 0) {

            topStatusBar3.setVisibility(topStatusBar3Visibility);
            topStatusBar6.setVisibility(topStatusBar6Visibility);
        }
        // The segmented day buttons are given text through their own setText, under the list mask
        // 0x1a0.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.btnDay0.setText(symptomViewModelSymptomList0StringEmpty);
            this.btnDay1.setText(symptomViewModelSymptomList1StringEmpty);
            this.btnDay2.setText(symptomViewModelSymptomList2StringEmpty);
            this.btnDay3.setText(symptomViewModelSymptomList3StringEmpty);
        }
        // btnNext is refreshed only when fromChart, the model or a full refresh is flagged.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, symptomViewModelFromChartButtonNextTextString);
        }
        // symptom0 shows zero, symptom1 one, symptom2 two and symptom3 three. Each is redrawn only
        // for its own bit (0x4, 0x1, 0x2 or 0x8), or for a model change or full refresh.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptom0, symptomViewModelZeroToString);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptom1, symptomViewModelOneToString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptom2, symptomViewModelTwoToString);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptom3, symptomViewModelThreeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symptomViewModel.one
        flag 1 (0x2L): symptomViewModel.two
        flag 2 (0x4L): symptomViewModel.zero
        flag 3 (0x8L): symptomViewModel.three
        flag 4 (0x10L): symptomViewModel.isRhinitisEnabled
        flag 5 (0x20L): symptomViewModel.symptomList
        flag 6 (0x40L): symptomViewModel.fromChart
        flag 7 (0x80L): symptomViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): symptomViewModel.fromChart.get() ? @string/im_done_for_now : @string/next
        flag 10 (0x400L): symptomViewModel.fromChart.get() ? @string/im_done_for_now : @string/next
        flag 11 (0x800L): symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(1).getLabel() : ""
        flag 12 (0x1000L): symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(1).getLabel() : ""
        flag 13 (0x2000L): symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(3).getLabel() : ""
        flag 14 (0x4000L): symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(3).getLabel() : ""
        flag 15 (0x8000L): symptomViewModel.isRhinitisEnabled.get() ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): symptomViewModel.isRhinitisEnabled.get() ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(0).getLabel() : ""
        flag 18 (0x40000L): symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(0).getLabel() : ""
        flag 19 (0x80000L): symptomViewModel.isRhinitisEnabled.get() ? View.INVISIBLE : View.VISIBLE
        flag 20 (0x100000L): symptomViewModel.isRhinitisEnabled.get() ? View.INVISIBLE : View.VISIBLE
        flag 21 (0x200000L): symptomViewModel.fromChart.get() ? View.GONE : (symptomViewModel.isRhinitisEnabled.get() ? View.INVISIBLE : View.VISIBLE)
        flag 22 (0x400000L): symptomViewModel.fromChart.get() ? View.GONE : (symptomViewModel.isRhinitisEnabled.get() ? View.INVISIBLE : View.VISIBLE)
        flag 23 (0x800000L): symptomViewModel.fromChart.get() ? View.GONE : (symptomViewModel.isRhinitisEnabled.get() ? View.VISIBLE : View.INVISIBLE)
        flag 24 (0x1000000L): symptomViewModel.fromChart.get() ? View.GONE : (symptomViewModel.isRhinitisEnabled.get() ? View.VISIBLE : View.INVISIBLE)
        flag 25 (0x2000000L): symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(2).getLabel() : ""
        flag 26 (0x4000000L): symptomViewModel.symptomList.size() > 0 ? symptomViewModel.symptomList.get(2).getLabel() : ""
    flag mapping end*/
}
