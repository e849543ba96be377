/*
 * Abstract binding for the controller_start_voice_research_dialog layout. It holds the agree,
 * later, close and explanation buttons, two guidelines, an image and two text views. No variables
 * are declared, so it only gives typed access to those views. The static factories either inflate
 * the layout, with or without a parent, or wrap an existing root view, and all of them pass the
 * same layout resource to ViewDataBinding.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

@SuppressWarnings("unused")
public abstract class ControllerStartVoiceResearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgreeVoiceRecording;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnVoiceRecordingLater;

  @NonNull
  public final AppCompatButton btnWhyDoISeeThis;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  /**
   * Arguments follow field order. The subclass fills them from its bindings array by slot, which
   * is a different order.
   */
  protected ControllerStartVoiceResearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgreeVoiceRecording, ImageView btnClose,
      Button btnVoiceRecordingLater, AppCompatButton btnWhyDoISeeThis, Guideline guideline4,
      Guideline guideline5, ImageView imageView, TextView textView3, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeVoiceRecording = btnAgreeVoiceRecording;
    this.btnClose = btnClose;
    this.btnVoiceRecordingLater = btnVoiceRecordingLater;
    this.btnWhyDoISeeThis = btnWhyDoISeeThis;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @NonNull
  public static ControllerStartVoiceResearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerStartVoiceResearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ControllerStartVoiceResearchDialogBinding>inflateInternal(inflater, R.layout.controller_start_voice_research_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerStartVoiceResearchDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form that fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerStartVoiceResearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ControllerStartVoiceResearchDialogBinding>inflateInternal(inflater, R.layout.controller_start_voice_research_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ControllerStartVoiceResearchDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerStartVoiceResearchDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of controller_start_voice_research_dialog.
    return (ControllerStartVoiceResearchDialogBinding)bind(bindingComponent, view, R.layout.controller_start_voice_research_dialog);
  }
}
