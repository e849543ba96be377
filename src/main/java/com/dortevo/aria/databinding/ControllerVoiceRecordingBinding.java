/*
 * Declares the views of the voice recording screen as public fields, plus the bindable view model
 * that a generated subclass turns into view updates. Callers get an instance from one of the
 * inflate methods or from bind on an already inflated view. Both paths go through ViewDataBinding,
 * which builds the subclass for R.layout.controller_voice_recording. That subclass's constructor
 * hands each view found in the layout to this constructor, so every field is set once here and,
 * being final, is never reassigned.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingProcessViewModel;

/**
 * Binding for R.layout.controller_voice_recording. The root is constraintLayout; the guideline,
 * btnTapToPlayInstructions and circleAnimation are its direct children, as Animations' floating
 * needs.
 */
public abstract class ControllerVoiceRecordingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ToggleButton btnPause;

  @NonNull
  public final ToggleButton btnPlay;

  @NonNull
  public final ToggleButton btnRecord;

  @NonNull
  public final ImageView btnStepForward;

  @NonNull
  public final ImageView btnTapToPlayInstructions;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LottieAnimationView circleAnimation;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline horizontalGuideline4;

  @NonNull
  public final LinearLayout playingControllers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textRecording;

  @NonNull
  public final TextView textTapToPlay;

  @NonNull
  public final TextView textTapToRec;

  @NonNull
  public final TextView textTask;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView voiceRecordingAnim;

  /**
   * Written by the subclass's setVoiceRecordingProcessViewModel and read by the getter below. It
   * stays null until a model is set, and it can be set back to null.
   */
  @Bindable
  protected VoiceRecordingProcessViewModel mVoiceRecordingProcessViewModel;

  /**
   * Each argument must be the view found for that field in the layout, in the order the subclass
   * passes them. _localFieldCount is the number of observable slots the subclass watches; the
   * implementation shown passes 3.
   */
  protected ControllerVoiceRecordingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ToggleButton btnPause, ToggleButton btnPlay,
      ToggleButton btnRecord, ImageView btnStepForward, ImageView btnTapToPlayInstructions,
      Chronometer chronometer, LottieAnimationView circleAnimation,
      ConstraintLayout constraintLayout, TextView description, Guideline horizontalGuideline4,
      LinearLayout playingControllers, ProgressBar progressBar, TextView textRecording,
      TextView textTapToPlay, TextView textTapToRec, TextView textTask, TextView textView7,
      TextView title, LottieAnimationView voiceRecordingAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnStepForward = btnStepForward;
    this.btnTapToPlayInstructions = btnTapToPlayInstructions;
    this.chronometer = chronometer;
    this.circleAnimation = circleAnimation;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.horizontalGuideline4 = horizontalGuideline4;
    this.playingControllers = playingControllers;
    this.progressBar = progressBar;
    this.textRecording = textRecording;
    this.textTapToPlay = textTapToPlay;
    this.textTapToRec = textTapToRec;
    this.textTask = textTask;
    this.textView7 = textView7;
    this.title = title;
    this.voiceRecordingAnim = voiceRecordingAnim;
  }

  /**
   * The subclass implements this to store the model and mark its bindings dirty, so the views
   * refresh on the next binding pass.
   */
  public abstract void setVoiceRecordingProcessViewModel(
      @Nullable VoiceRecordingProcessViewModel voiceRecordingProcessViewModel);

  @Nullable
  public VoiceRecordingProcessViewModel getVoiceRecordingProcessViewModel() {
    return mVoiceRecordingProcessViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated tree is added
   * to root, as LayoutInflater does.
   */
  @NonNull
  public static ControllerVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerVoiceRecordingBinding>inflateInternal(inflater, R.layout.controller_voice_recording, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and the caller must add getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static ControllerVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ControllerVoiceRecordingBinding>inflateInternal(inflater, R.layout.controller_voice_recording, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, using the default component; no new views are
   * created.
   */
  @NonNull
  public static ControllerVoiceRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of controller_voice_recording.
    return (ControllerVoiceRecordingBinding)bind(component, view, R.layout.controller_voice_recording);
  }
}
