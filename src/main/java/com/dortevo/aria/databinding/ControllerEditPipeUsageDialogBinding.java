package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.dialog.EditPipeUsageDialogViewModel;

/**
 * Typed view holder for controller_edit_pipe_usage_dialog: the five day buttons, the count with
 * its reduce and increase arrows, the NFC sync button and last-synced text, and the close and done
 * controls, with the EditPipeUsageDialogViewModel variable.
 */
public abstract class ControllerEditPipeUsageDialogBinding extends ViewDataBinding {
  @NonNull
  public final SegmentedButton btnDay0;

  @NonNull
  public final SegmentedButton btnDay1;

  @NonNull
  public final SegmentedButton btnDay2;

  @NonNull
  public final SegmentedButton btnDay3;

  @NonNull
  public final SegmentedButton btnDay4;

  @NonNull
  public final Button btnDialogDone;

  @NonNull
  public final Button btnIncreaseDay;

  @NonNull
  public final Button btnNfcSync;

  @NonNull
  public final Button btnReduceDay;

  @NonNull
  public final SegmentedButtonGroup daySelection;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ConstraintLayout increaseDayBtnContainer;

  @NonNull
  public final TextView lastSyncedText;

  @NonNull
  public final TextView numberOfUseText;

  @NonNull
  public final ConstraintLayout reduceDayBtnContainer;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected EditPipeUsageDialogViewModel mEditPipeUsageDialogViewModel;

  /**
   * The view arguments are positional, in the order the Impl passes them; several share a type,
   * so a swap would still compile but wire the wrong views.
   */
  protected ControllerEditPipeUsageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentedButton btnDay0, SegmentedButton btnDay1,
      SegmentedButton btnDay2, SegmentedButton btnDay3, SegmentedButton btnDay4,
      Button btnDialogDone, Button btnIncreaseDay, Button btnNfcSync, Button btnReduceDay,
      SegmentedButtonGroup daySelection, ImageView dialogClose,
      ConstraintLayout increaseDayBtnContainer, TextView lastSyncedText, TextView numberOfUseText,
      ConstraintLayout reduceDayBtnContainer, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDay0 = btnDay0;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDialogDone = btnDialogDone;
    this.btnIncreaseDay = btnIncreaseDay;
    this.btnNfcSync = btnNfcSync;
    this.btnReduceDay = btnReduceDay;
    this.daySelection = daySelection;
    this.dialogClose = dialogClose;
    this.increaseDayBtnContainer = increaseDayBtnContainer;
    this.lastSyncedText = lastSyncedText;
    this.numberOfUseText = numberOfUseText;
    this.reduceDayBtnContainer = reduceDayBtnContainer;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setEditPipeUsageDialogViewModel(
      @Nullable EditPipeUsageDialogViewModel editPipeUsageDialogViewModel);

  @Nullable
  public EditPipeUsageDialogViewModel getEditPipeUsageDialogViewModel() {
    // Null until a model is set.
    return mEditPipeUsageDialogViewModel;
  }

  @NonNull
  public static ControllerEditPipeUsageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerEditPipeUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerEditPipeUsageDialogBinding>inflateInternal(inflater, R.layout.controller_edit_pipe_usage_dialog, null, false, component);
  }

  @NonNull
  public static ControllerEditPipeUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerEditPipeUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerEditPipeUsageDialogBinding>inflateInternal(inflater, R.layout.controller_edit_pipe_usage_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerEditPipeUsageDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerEditPipeUsageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from controller_edit_pipe_usage_dialog fits this cast.
    return (ControllerEditPipeUsageDialogBinding)bind(component, view, R.layout.controller_edit_pipe_usage_dialog);
  }
}
