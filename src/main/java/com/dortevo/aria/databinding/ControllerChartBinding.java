/*
 * Gives typed access to the views of the controller_chart layout, either by inflating that layout
 * or by attaching to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.controller_chart. The overloads without a
 * component argument pass DataBindingUtil's default component. Both bind overloads go through
 * ViewDataBinding's bind with the same layout id. The class is abstract: a concrete subclass such
 * as ControllerChartBindingImpl finds each view and hands it to the protected constructor, the
 * only place the final view fields are written.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.airbnb.lottie.LottieAnimationView;
import com.dortevo.aria.R;
import com.dortevo.aria.ui.chart.SmartPeakChart;

public abstract class ControllerChartBinding extends ViewDataBinding {
    /**
     * Each view field is public, final and marked non-null, and is assigned once in the
     * constructor, so code that needs a different view must inflate or bind again instead of
     * reassigning it.
     */
    @NonNull
    public final SegmentedButton btn;

    @NonNull
    public final Button btnAsthmaPlan;

    @NonNull
    public final ImageView btnChartTutorial;

    @NonNull
    public final ImageView btnCompexEvent;

    @NonNull
    public final LottieAnimationView btnInhaleOrExhale;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final SegmentedButton btnQuarter;

    @NonNull
    public final ImageView btnRight;

    @NonNull
    public final ImageView btnShareCsv;

    @NonNull
    public final SegmentedButton btnWeek;

    @NonNull
    public final SegmentedButton btnYear;

    /**
     * chart is typed as the app's own SmartPeakChart, so the view with id chart in the layout must
     * be of that class or the subclass's cast fails while binding.
     */
    @NonNull
    public final SmartPeakChart chart;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView informationTextHeader;

    @NonNull
    public final TextView lPerMin;

    @NonNull
    public final TextView lPerMinText;

    @NonNull
    public final LinearLayout lnrHeaderWithInformation;

    @NonNull
    public final LinearLayout lnrHeaderWithoutInformation;

    @NonNull
    public final LinearLayout lnrPeak;

    @NonNull
    public final LinearLayout lnrPercent;

    @NonNull
    public final LinearLayout lnrVariability;

    @NonNull
    public final TextView percent;

    @NonNull
    public final TextView percentVariability;

    @NonNull
    public final SegmentedButtonGroup rhinitisTitle;

    @NonNull
    public final SegmentedButtonGroup timeZoneSelection;

    @NonNull
    public final AppCompatTextView txtYourNote;

    @NonNull
    public final LinearLayout viewDetails;

    @NonNull
    public final Button viewDetailsBtn;

    /**
     * Parameters follow the field order, not the subclass's binding indices, so each view must
     * reach the slot with its own name; swapping two views of one type, such as btnLeft and
     * btnRight, would still compile and bind the wrong view.
     */
    protected ControllerChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SegmentedButton btn, Button btnAsthmaPlan, ImageView btnChartTutorial,
            ImageView btnCompexEvent, LottieAnimationView btnInhaleOrExhale, ImageView btnLeft,
            SegmentedButton btnQuarter, ImageView btnRight, ImageView btnShareCsv,
            SegmentedButton btnWeek, SegmentedButton btnYear, SmartPeakChart chart,
            LinearLayout headerLayout, TextView informationTextHeader, TextView lPerMin,
            TextView lPerMinText, LinearLayout lnrHeaderWithInformation,
            LinearLayout lnrHeaderWithoutInformation, LinearLayout lnrPeak, LinearLayout lnrPercent,
            LinearLayout lnrVariability, TextView percent, TextView percentVariability,
            SegmentedButtonGroup rhinitisTitle, SegmentedButtonGroup timeZoneSelection,
            AppCompatTextView txtYourNote, LinearLayout viewDetails, Button viewDetailsBtn) {
        // _localFieldCount is the number of observed data fields the base class tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnAsthmaPlan = btnAsthmaPlan;
        this.btnChartTutorial = btnChartTutorial;
        this.btnCompexEvent = btnCompexEvent;
        this.btnInhaleOrExhale = btnInhaleOrExhale;
        this.btnLeft = btnLeft;
        this.btnQuarter = btnQuarter;
        this.btnRight = btnRight;
        this.btnShareCsv = btnShareCsv;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.chart = chart;
        this.headerLayout = headerLayout;
        this.informationTextHeader = informationTextHeader;
        this.lPerMin = lPerMin;
        this.lPerMinText = lPerMinText;
        this.lnrHeaderWithInformation = lnrHeaderWithInformation;
        this.lnrHeaderWithoutInformation = lnrHeaderWithoutInformation;
        this.lnrPeak = lnrPeak;
        this.lnrPercent = lnrPercent;
        this.lnrVariability = lnrVariability;
        this.percent = percent;
        this.percentVariability = percentVariability;
        this.rhinitisTitle = rhinitisTitle;
        this.timeZoneSelection = timeZoneSelection;
        this.txtYourNote = txtYourNote;
        this.viewDetails = viewDetails;
        this.viewDetailsBtn = viewDetailsBtn;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters for the layout's top element and nothing is attached.
     */
    @NonNull
    public static ControllerChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return the binding for the inflated view as this
        // type.
        return ViewDataBinding.<ControllerChartBinding>inflateInternal(inflater, R.layout.controller_chart, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned
     * binding's root view to a parent itself.
     */
    @NonNull
    public static ControllerChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ControllerChartBinding>inflateInternal(inflater, R.layout.controller_chart, null, false, component);
    }

    /**
     * For a view that already exists; the layout id passed on to ViewDataBinding's bind ties the
     * lookup to controller_chart.
     */
    public static ControllerChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControllerChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding type that ViewDataBinding's bind returns.
        return (ControllerChartBinding)bind(component, view, R.layout.controller_chart);
    }
}
