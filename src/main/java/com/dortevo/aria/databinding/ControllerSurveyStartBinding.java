/*
 * Base binding for the controller_survey_start layout. It stores eight view references and a
 * bindable SurveyStartViewModel, whose setter a subclass implements. Static inflate and bind
 * factories pass the layout's id to ViewDataBinding and return this type. Callers keep the
 * binding, set the view model, and read the button fields to attach listeners.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.survey.SurveyStartViewModel;

public abstract class ControllerSurveyStartBinding extends ViewDataBinding {

    @Bindable
    protected SurveyStartViewModel mSurveyStartViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dontaskBtn;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final android.widget.ImageView imageView2;

    @NonNull
    public final android.widget.ImageView imgDialogImage;

    @NonNull
    public final android.widget.Button laterBtn;

    @NonNull
    public final android.widget.Button startBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDialogSubTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDialogTitle;

    /**
     * Views are stored as given; _localFieldCount tells ViewDataBinding how many observables the
     * subclass will register.
     */
    protected ControllerSurveyStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView dontaskBtn, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView imageView2, android.widget.ImageView imgDialogImage, android.widget.Button laterBtn, android.widget.Button startBtn, androidx.appcompat.widget.AppCompatTextView txtDialogSubTitle, androidx.appcompat.widget.AppCompatTextView txtDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dontaskBtn = dontaskBtn;
        this.guideline = guideline;
        this.imageView2 = imageView2;
        this.imgDialogImage = imgDialogImage;
        this.laterBtn = laterBtn;
        this.startBtn = startBtn;
        this.txtDialogSubTitle = txtDialogSubTitle;
        this.txtDialogTitle = txtDialogTitle;
    }

    /**
     * Returns the last value passed to the setter, or null if none has been set.
     */
    public com.dortevo.aria.viewmodel.survey.SurveyStartViewModel getSurveyStartViewModel() {
        return mSurveyStartViewModel;
    }

    /**
     * An implementation must store the value in mSurveyStartViewModel and mark the bindings for
     * refresh.
     */
    public abstract void setSurveyStartViewModel(@Nullable com.dortevo.aria.viewmodel.survey.SurveyStartViewModel surveyStartViewModel);


    /**
     * Delegates with the default component that DataBindingUtil holds.
     */
    @NonNull
    public static ControllerSurveyStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerSurveyStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ControllerSurveyStartBinding>inflateInternal(inflater, R.layout.controller_survey_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControllerSurveyStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, through the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerSurveyStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated view is not attached and its top view's layout params are
        // not resolved against a container.
        return androidx.databinding.ViewDataBinding.<ControllerSurveyStartBinding>inflateInternal(inflater, R.layout.controller_survey_start, null, false, bindingComponent);
    }
    /**
     * Binds to a view that is already inflated.
     */
    public static ControllerSurveyStartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerSurveyStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view came from controller_survey_start.
        return (ControllerSurveyStartBinding)bind(bindingComponent, view, R.layout.controller_survey_start);
    }
}
