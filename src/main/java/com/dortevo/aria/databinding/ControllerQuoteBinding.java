/*
 * Abstract base binding for the controller_quote layout: it holds final references to sixteen
 * views and a bindable QuoteViewModel. A subclass passes the mapped views to the constructor in
 * order and implements the setter. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.controller_quote. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), so both kinds of call reach the
 * same layout.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.blowing.QuoteViewModel;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the quote screen: the quote box with its rating bar, the error dialog, the
 * back button and the progress overlay, plus the QuoteViewModel variable.
 */
public abstract class ControllerQuoteBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the binding keeps pointing
   * at the view objects it was built with.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @NonNull
  public final AppCompatTextView appCompatTextView19;

  @NonNull
  public final AppCompatButton btnBackToMyResult;

  @NonNull
  public final LinearLayout errorDialog;

  @NonNull
  public final CircleImageView imgDialogImage3;

  @NonNull
  public final CircleImageView imgErrorImage;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final LinearLayout quoteBox;

  @NonNull
  public final SimpleRatingBar simpleRatingBar;

  @NonNull
  public final AppCompatTextView txtDialogMesssage3;

  @NonNull
  public final AppCompatTextView txtDialogTitle3;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  @NonNull
  public final AppCompatTextView txtErrorTitle;

  @NonNull
  public final View view10;

  @NonNull
  public final View view8;

  /**
   * The abstract setter leaves storing this field to the subclass, so it stays null until that
   * setter runs; getQuoteViewModel returns it unchanged.
   */
  @Bindable
  protected QuoteViewModel mQuoteViewModel;

  /**
   * The views come in the order the subclass passes them; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected ControllerQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18,
      AppCompatTextView appCompatTextView19, AppCompatButton btnBackToMyResult,
      LinearLayout errorDialog, CircleImageView imgDialogImage3, CircleImageView imgErrorImage,
      RelativeLayout progress, LinearLayout quoteBox, SimpleRatingBar simpleRatingBar,
      AppCompatTextView txtDialogMesssage3, AppCompatTextView txtDialogTitle3,
      AppCompatTextView txtErrorMessage, AppCompatTextView txtErrorTitle, View view10,
      View view8) {
    // _localFieldCount sizes the superclass's table of observable registrations, so it has to
    // cover every slot number the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView18 = appCompatTextView18;
    this.appCompatTextView19 = appCompatTextView19;
    this.btnBackToMyResult = btnBackToMyResult;
    this.errorDialog = errorDialog;
    this.imgDialogImage3 = imgDialogImage3;
    this.imgErrorImage = imgErrorImage;
    this.progress = progress;
    this.quoteBox = quoteBox;
    this.simpleRatingBar = simpleRatingBar;
    this.txtDialogMesssage3 = txtDialogMesssage3;
    this.txtDialogTitle3 = txtDialogTitle3;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorTitle = txtErrorTitle;
    this.view10 = view10;
    this.view8 = view8;
  }

  /**
   * Implementations decide how a model is stored and applied to the views; the parameter may be
   * null.
   */
  public abstract void setQuoteViewModel(@Nullable QuoteViewModel quoteViewModel);

  @Nullable
  public QuoteViewModel getQuoteViewModel() {
    // Returns the last model stored in mQuoteViewModel, or null if none has been set.
    return mQuoteViewModel;
  }

  @NonNull
  public static ControllerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates controller_quote into root, adding it only when attachToRoot is
    // true, and returns the binding tied to the inflated views.
    return ViewDataBinding.<ControllerQuoteBinding>inflateInternal(inflater, R.layout.controller_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the no-parent overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller has to add the returned root view to a
    // container itself.
    return ViewDataBinding.<ControllerQuoteBinding>inflateInternal(inflater, R.layout.controller_quote, null, false, component);
  }

  public static ControllerQuoteBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as a plain Object and is handed on unchanged to the base bind.
   */
  @Deprecated
  public static ControllerQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a controller_quote layout.
    return (ControllerQuoteBinding)bind(component, view, R.layout.controller_quote);
  }
}
