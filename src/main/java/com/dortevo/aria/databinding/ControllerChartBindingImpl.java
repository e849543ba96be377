/*
 * Supplies the concrete binding for controller_chart: it finds the layout's views once at
 * construction and keeps a dirty flag that drives rebinding. A static table gives each view id a
 * slot in the array that mapBindings fills from the root view. The private constructor casts those
 * slots into the superclass fields. With no variables or observed fields, invalidateAll only
 * schedules an executeBindings that clears the flag again without touching any view.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerChartBindingImpl extends ControllerChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.btnShareCsv, 2);
        sViewsWithIds.put(R.id.timeZoneSelection, 3);
        sViewsWithIds.put(R.id.btn_week, 4);
        sViewsWithIds.put(R.id.btn_quarter, 5);
        sViewsWithIds.put(R.id.btn_year, 6);
        sViewsWithIds.put(R.id.rhinitisTitle, 7);
        sViewsWithIds.put(R.id.btn, 8);
        sViewsWithIds.put(R.id.btn_chart_tutorial, 9);
        sViewsWithIds.put(R.id.chart, 10);
        sViewsWithIds.put(R.id.btn_compex_event, 11);
        sViewsWithIds.put(R.id.btn_inhale_or_exhale, 12);
        sViewsWithIds.put(R.id.lnr_header_with_information, 13);
        sViewsWithIds.put(R.id.btn_left, 14);
        sViewsWithIds.put(R.id.informationTextHeader, 15);
        sViewsWithIds.put(R.id.btn_right, 16);
        sViewsWithIds.put(R.id.lnr_peak, 17);
        sViewsWithIds.put(R.id.lPerMin, 18);
        sViewsWithIds.put(R.id.lPerMinText, 19);
        sViewsWithIds.put(R.id.lnr_percent, 20);
        sViewsWithIds.put(R.id.percent, 21);
        sViewsWithIds.put(R.id.btnAsthmaPlan, 22);
        sViewsWithIds.put(R.id.lnr_variability, 23);
        sViewsWithIds.put(R.id.percent_variability, 24);
        sViewsWithIds.put(R.id.view_details, 25);
        sViewsWithIds.put(R.id.txt_your_note, 26);
        sViewsWithIds.put(R.id.view_details_btn, 27);
        sViewsWithIds.put(R.id.lnr_header_without_information, 28);
    }
    /**
     * Root ConstraintLayout, taken from index 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControllerChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: index 0 for the root plus the 28 ids numbered 1 to 28 in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ControllerChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter; for example
        // R.id.btn_compex_event maps to 11, so bindings[11] is passed fourth, as btnCompexEvent. A
        // view of another class under that id makes this cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[8]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[4]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[6]
            , (com.dortevo.aria.ui.chart.SmartPeakChart) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[7]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag, then setRootTag records this binding on the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with 1
        // and requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's monitor, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the 0x1 set by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any variableId and value are accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
