package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.BR;
import com.dortevo.aria.R;

/**
 * Binds TripleInhaleSmellViewModel to controller_triple_inhale_smell. Only the four day buttons
 * carry expressions: each shows the label of the day at its index in smellList. The status bars
 * and the seek bar are driven by the controller.
 */
public class ControllerTripleInhaleSmellBindingImpl extends ControllerTripleInhaleSmellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 hold the root and the four day buttons, found by their binding tags. Slots
        // 5 to 30 hold the views referenced only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view29, 5);
        sViewsWithIds.put(R.id.view24, 6);
        sViewsWithIds.put(R.id.view26, 7);
        sViewsWithIds.put(R.id.view27, 8);
        sViewsWithIds.put(R.id.view28, 9);
        sViewsWithIds.put(R.id.view9, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.view6, 12);
        sViewsWithIds.put(R.id.view7, 13);
        sViewsWithIds.put(R.id.view8, 14);
        sViewsWithIds.put(R.id.view11, 15);
        sViewsWithIds.put(R.id.view56, 16);
        sViewsWithIds.put(R.id.view113, 17);
        sViewsWithIds.put(R.id.view566, 18);
        sViewsWithIds.put(R.id.view115, 19);
        sViewsWithIds.put(R.id.view567, 20);
        sViewsWithIds.put(R.id.topStatusBar3, 21);
        sViewsWithIds.put(R.id.topStatusBar6, 22);
        sViewsWithIds.put(R.id.tvDayToEdit, 23);
        sViewsWithIds.put(R.id.selectDay, 24);
        sViewsWithIds.put(R.id.tvChooseSymptoms, 25);
        sViewsWithIds.put(R.id.seekBar2, 26);
        sViewsWithIds.put(R.id.textView11, 27);
        sViewsWithIds.put(R.id.textView12, 28);
        sViewsWithIds.put(R.id.btnNext, 29);
        sViewsWithIds.put(R.id.bottomBar, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControllerTripleInhaleSmellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: indices 0 to 30, the root in slot 0 and the highest id slot at 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ControllerTripleInhaleSmellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable: smellList, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[1]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[2]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[3]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[4]
            , (android.widget.Button) bindings[29]
            , (android.widget.SeekBar) bindings[26]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags of the root and the day buttons once they are captured.
        this.btnDay0.setTag(null);
        this.btnDay1.setTag(null);
        this.btnDay2.setTag(null);
        this.btnDay3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the one mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // Only BR.smellViewModel is accepted; any other id returns false.
        if (BR.smellViewModel == variableId) {
            setSmellViewModel((com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleSmellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmellViewModel(@Nullable com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleSmellViewModel SmellViewModel) {
        this.mSmellViewModel = SmellViewModel;
        synchronized(this) {
            // A new view model re-reads smellList and moves the listener to the new list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.smellViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmellViewModelSmellList((androidx.databinding.ObservableArrayList<com.dortevo.aria.model.RhinitisData>) object, fieldId);
        }
        return false;
    }
    /**
     * Any list change delivered as BR._all sets flag 0, which re-reads the size and all four
     * labels together.
     */
    private boolean onChangeSmellViewModelSmellList(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.RhinitisData> SmellViewModelSmellList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleSmellViewModel smellViewModel = mSmellViewModel;
        androidx.databinding.ObservableArrayList<com.dortevo.aria.model.RhinitisData> smellViewModelSmellList = null;
        boolean smellViewModelSmellListSizeInt0 = false;
        java.lang.String smellViewModelSmellList0StringEmpty = null;
        java.lang.String smellViewModelSmellList1StringEmpty = null;
        java.lang.String smellViewModelSmellList2StringEmpty = null;
        java.lang.String smellViewModelSmellList3StringEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (smellViewModel != null) {
                    // read smellViewModel.smellList
                    smellViewModelSmellList = smellViewModel.getSmellList();
                }
                // Registered even when null, so the listener on a previous list is dropped.
                updateRegistration(0, smellViewModelSmellList);

                if (smellViewModelSmellList != null) {
                    // read smellViewModel.smellList.size() > 0
                    smellViewModelSmellListSizeInt0 = (smellViewModelSmellList.size()) > (0);
                }
                // An empty or null list gives "" on all four day buttons. Otherwise each button
                // gets the label at its own index.
                if (smellViewModelSmellListSizeInt0) {
                    smellViewModelSmellList0StringEmpty = label(smellViewModelSmellList, 0);
                    smellViewModelSmellList1StringEmpty = label(smellViewModelSmellList, 1);
                    smellViewModelSmellList2StringEmpty = label(smellViewModelSmellList, 2);
                    smellViewModelSmellList3StringEmpty = label(smellViewModelSmellList, 3);
                }
                else {
                    smellViewModelSmellList0StringEmpty = "";
                    smellViewModelSmellList1StringEmpty = "";
                    smellViewModelSmellList2StringEmpty = "";
                    smellViewModelSmellList3StringEmpty = "";
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnDay0.setText(smellViewModelSmellList0StringEmpty);
            this.btnDay1.setText(smellViewModelSmellList1StringEmpty);
            this.btnDay2.setText(smellViewModelSmellList2StringEmpty);
            this.btnDay3.setText(smellViewModelSmellList3StringEmpty);
        }
    }

    /**
     * read smellViewModel.smellList.get(index).getLabel(); a null entry gives a null label.
     */
    private static java.lang.String label(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.RhinitisData> list, int index) {
        com.dortevo.aria.model.RhinitisData item = list.get(index);
        return item != null ? item.getLabel() : null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smellViewModel.smellList
        flag 1 (0x2L): smellViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
