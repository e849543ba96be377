/*
 * Base binding for the controller_survey_middle_closing_pop_up layout. It holds final references
 * to the pop-up's seven views, and its static inflate and bind factories all pass that layout's id
 * to ViewDataBinding. It declares no bindable variable; a subclass supplies the constructor
 * arguments and the binding behaviour.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * A subclass locates the views and passes them in; this class only stores them.
 */
public abstract class ControllerSurveyMiddleClosingPopUpBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnDiscardSurvey;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDontWantThisSurvey;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnMaybeLater;

    @NonNull
    public final android.widget.ImageView dialogClose;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgDialogImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDialogMesssage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDialogTitle;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the views are stored
     * exactly as given, with no lookup.
     */
    protected ControllerSurveyMiddleClosingPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnDiscardSurvey, androidx.appcompat.widget.AppCompatButton btnDontWantThisSurvey, androidx.appcompat.widget.AppCompatButton btnMaybeLater, android.widget.ImageView dialogClose, de.hdodenhof.circleimageview.CircleImageView imgDialogImage, androidx.appcompat.widget.AppCompatTextView txtDialogMesssage, androidx.appcompat.widget.AppCompatTextView txtDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDiscardSurvey = btnDiscardSurvey;
        this.btnDontWantThisSurvey = btnDontWantThisSurvey;
        this.btnMaybeLater = btnMaybeLater;
        this.dialogClose = dialogClose;
        this.imgDialogImage = imgDialogImage;
        this.txtDialogMesssage = txtDialogMesssage;
        this.txtDialogTitle = txtDialogTitle;
    }


    /**
     * Uses whatever DataBindingUtil holds as its default component, then inflates as the
     * four-argument overload does.
     */
    @NonNull
    public static ControllerSurveyMiddleClosingPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerSurveyMiddleClosingPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // LayoutInflater rules apply: with attachToRoot true the new view is added to root, and a
        // non-null root also supplies layout params for the layout's top view.
        return androidx.databinding.ViewDataBinding.<ControllerSurveyMiddleClosingPopUpBinding>inflateInternal(inflater, R.layout.controller_survey_middle_closing_pop_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControllerSurveyMiddleClosingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerSurveyMiddleClosingPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, layout params on the layout's top view are not resolved against a
        // container.
        return androidx.databinding.ViewDataBinding.<ControllerSurveyMiddleClosingPopUpBinding>inflateInternal(inflater, R.layout.controller_survey_middle_closing_pop_up, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating one.
     */
    public static ControllerSurveyMiddleClosingPopUpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerSurveyMiddleClosingPopUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from
        // controller_survey_middle_closing_pop_up.
        return (ControllerSurveyMiddleClosingPopUpBinding)bind(bindingComponent, view, R.layout.controller_survey_middle_closing_pop_up);
    }
}
