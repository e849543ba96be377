/*
 * Gives typed access to the views of the controller_chart_note layout, built either by inflating
 * it or by attaching to a view already inflated from it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.controller_chart_note, using DataBindingUtil's
 * default component when none is given. Both bind overloads pass the same layout id to
 * ViewDataBinding's bind. A concrete subclass such as ControllerChartNoteBindingImpl locates the
 * thirteen views and passes them to the protected constructor, which sets each final field once.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class ControllerChartNoteBinding extends ViewDataBinding {
    /**
     * Every field here is final and marked non-null, so a view is fixed for the life of the
     * binding.
     */
    @NonNull
    public final AppCompatTextView blowDate;

    @NonNull
    public final AppCompatTextView blowTime;

    @NonNull
    public final AppCompatTextView blowTimeLabel;

    /**
     * btnDeleteMeasurement is an AppCompatTextView rather than a Button, so click handling must be
     * set on it directly.
     */
    @NonNull
    public final AppCompatTextView btnDeleteMeasurement;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final AppCompatTextView location;

    @NonNull
    public final AppCompatTextView note;

    @NonNull
    public final AppCompatTextView txtLperMin;

    @NonNull
    public final AppCompatTextView txtLperMinText;

    @NonNull
    public final AppCompatTextView txtPercent;

    @NonNull
    public final AppCompatTextView txtVariability;

    @NonNull
    public final LinearLayout variabilityContainer;

    /**
     * variabilityLine is typed only as View, so any view class under that id passes the subclass's
     * cast.
     */
    @NonNull
    public final View variabilityLine;

    /**
     * Parameters follow field order, not binding index order; nearly all are AppCompatTextView, so
     * passing two of them swapped would compile and bind the wrong view.
     */
    protected ControllerChartNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView blowDate, AppCompatTextView blowTime, AppCompatTextView blowTimeLabel,
            AppCompatTextView btnDeleteMeasurement, ImageView dialogClose,
            AppCompatTextView location, AppCompatTextView note, AppCompatTextView txtLperMin,
            AppCompatTextView txtLperMinText, AppCompatTextView txtPercent,
            AppCompatTextView txtVariability, LinearLayout variabilityContainer, View variabilityLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blowDate = blowDate;
        this.blowTime = blowTime;
        this.blowTimeLabel = blowTimeLabel;
        this.btnDeleteMeasurement = btnDeleteMeasurement;
        this.dialogClose = dialogClose;
        this.location = location;
        this.note = note;
        this.txtLperMin = txtLperMin;
        this.txtLperMinText = txtLperMinText;
        this.txtPercent = txtPercent;
        this.txtVariability = txtVariability;
        this.variabilityContainer = variabilityContainer;
        this.variabilityLine = variabilityLine;
    }

    @NonNull
    public static ControllerChartNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the top element and
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerChartNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ControllerChartNoteBinding>inflateInternal(inflater, R.layout.controller_chart_note, root, attachToRoot, component);
    }

    @NonNull
    public static ControllerChartNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerChartNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned binding's root
        // view itself.
        return ViewDataBinding.<ControllerChartNoteBinding>inflateInternal(inflater, R.layout.controller_chart_note, null, false, component);
    }

    public static ControllerChartNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControllerChartNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding type that ViewDataBinding's bind returns.
        return (ControllerChartNoteBinding)bind(component, view, R.layout.controller_chart_note);
    }
}
