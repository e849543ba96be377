/*
 * Gives typed access to the five views of the controller_voice_recording_end layout: a close
 * image, a done button, an image and two text views. Callers get an instance by inflating the
 * layout through one of the inflate overloads, or by wrapping an already inflated root with bind.
 * Every overload ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the
 * subclass built there hands the found views to the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Holds the views of the controller_voice_recording_end layout, which declares no variables.
 */
public abstract class ControllerVoiceRecordingEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnVoiceRecordingDone;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives views already found in the inflated tree. The local field count is the number of
   * observables the subclass watches and is passed unchanged to ViewDataBinding.
   */
  protected ControllerVoiceRecordingEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, AppCompatButton btnVoiceRecordingDone,
      ImageView imageView3, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnVoiceRecordingDone = btnVoiceRecordingDone;
    this.imageView3 = imageView3;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ControllerVoiceRecordingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ControllerVoiceRecordingEndBinding>inflateInternal(inflater, R.layout.controller_voice_recording_end, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerVoiceRecordingEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the returned root is attached nowhere and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ControllerVoiceRecordingEndBinding>inflateInternal(inflater, R.layout.controller_voice_recording_end, null, false, bindingComponent);
  }

  @NonNull
  public static ControllerVoiceRecordingEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerVoiceRecordingEndBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of controller_voice_recording_end.
    return (ControllerVoiceRecordingEndBinding)bind(bindingComponent, view, R.layout.controller_voice_recording_end);
  }
}
