/*
 * Gives typed access to the views of the controller_voice_recording_pop_up layout and holds the
 * one view model that layout binds to. A caller gets an instance through inflate or bind. Each of
 * these passes the layout resource id to the ViewDataBinding base class, which returns the
 * concrete binding with its final view fields filled by the protected constructor. The caller then
 * hands over a view model with setVoiceRecordingPopUpViewModel, whose subclass implementation
 * marks it dirty and schedules the pass that fills the texts.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingPopUpViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ControllerVoiceRecordingPopUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDeclineResearch;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView description3;

  @NonNull
  public final AppCompatTextView description4;

  @NonNull
  public final AppCompatTextView description5;

  @NonNull
  public final AppCompatTextView description6;

  @NonNull
  public final AppCompatTextView description7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Backing field for the bindable view model. It is null until the setter stores a model, and the
   * subclass reads it at the start of each rebind pass.
   */
  @Bindable
  protected VoiceRecordingPopUpViewModel mVoiceRecordingPopUpViewModel;

  /**
   * The subclass passes the views in the order it pulls them from its mapped view array, and each
   * one goes to the field of the same name. Most arguments share the type AppCompatTextView, so
   * two swapped arguments would still compile while wiring the wrong views.
   */
  protected ControllerVoiceRecordingPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDeclineResearch, AppCompatButton btnOkay,
      ImageView closeBtn, AppCompatTextView description1, AppCompatTextView description2,
      AppCompatTextView description3, AppCompatTextView description4,
      AppCompatTextView description5, AppCompatTextView description6,
      AppCompatTextView description7, ImageView imageView2, CircleImageView imgDialogImage,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeclineResearch = btnDeclineResearch;
    this.btnOkay = btnOkay;
    this.closeBtn = closeBtn;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.description5 = description5;
    this.description6 = description6;
    this.description7 = description7;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind. A null model is
   * accepted, and the texts then take their false branch.
   */
  public abstract void setVoiceRecordingPopUpViewModel(
      @Nullable VoiceRecordingPopUpViewModel voiceRecordingPopUpViewModel);

  @Nullable
  public VoiceRecordingPopUpViewModel getVoiceRecordingPopUpViewModel() {
    return mVoiceRecordingPopUpViewModel;
  }

  @NonNull
  public static ControllerVoiceRecordingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The root must be non-null here, while the
    // four-argument overload also accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerVoiceRecordingPopUpBinding>inflateInternal(inflater, R.layout.controller_voice_recording_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerVoiceRecordingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerVoiceRecordingPopUpBinding>inflateInternal(inflater, R.layout.controller_voice_recording_pop_up, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ControllerVoiceRecordingPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerVoiceRecordingPopUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ControllerVoiceRecordingPopUpBinding)bind(component, view, R.layout.controller_voice_recording_pop_up);
  }
}
