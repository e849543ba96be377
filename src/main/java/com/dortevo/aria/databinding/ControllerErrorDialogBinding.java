/*
 * Declares the error dialog views that other code can reach directly, and the ErrorDialogViewModel
 * that the layout binds to. Each static inflate method ends in inflateInternal, and each bind
 * method ends in bind, both with R.layout.controller_error_dialog. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * setErrorDialogViewModel stores the model in mErrorDialogViewModel.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.dialog.ErrorDialogViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final RelativeLayout layoutDialogContent;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final AppCompatTextView txtDismiss;

  /**
   * Set only through setErrorDialogViewModel; getErrorDialogViewModel returns it as is, possibly
   * null.
   */
  @Bindable
  protected ErrorDialogViewModel mErrorDialogViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can register; the view arguments
   * are stored as given and must come from this layout.
   */
  protected ControllerErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOkay, AppCompatButton btnSupport, CircleImageView imgDialogImage,
      RelativeLayout layoutDialogContent, AppCompatTextView txtDialogTitle,
      AppCompatTextView txtDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.btnSupport = btnSupport;
    this.imgDialogImage = imgDialogImage;
    this.layoutDialogContent = layoutDialogContent;
    this.txtDialogTitle = txtDialogTitle;
    this.txtDismiss = txtDismiss;
  }

  public abstract void setErrorDialogViewModel(@Nullable ErrorDialogViewModel errorDialogViewModel);

  @Nullable
  public ErrorDialogViewModel getErrorDialogViewModel() {
    return mErrorDialogViewModel;
  }

  @NonNull
  public static ControllerErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerErrorDialogBinding>inflateInternal(inflater, R.layout.controller_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ControllerErrorDialogBinding>inflateInternal(inflater, R.layout.controller_error_dialog, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated controller_error_dialog layout.
   */
  public static ControllerErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerErrorDialogBinding)bind(component, view, R.layout.controller_error_dialog);
  }
}
