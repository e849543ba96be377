/*
 * Declares typed handles for the views of the choose-clinic layout and a slot for its view model,
 * plus static entry points that either inflate that layout or attach to a view that is already
 * inflated. Both paths go through ViewDataBinding, which creates the concrete binding for
 * R.layout.controller_choose_clinic and passes the views it found into the protected constructor.
 * Each public final field is therefore set exactly once. The view model lives in
 * mChooseClinicViewModel: the subclass's setter decides how an assignment leads to a rebind, while
 * the getter here only reads the field back.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.onboarding.ChooseClinicViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setChooseClinicViewModel has no body here, so usable instances come from a
 * concrete subclass reached through inflate or bind.
 */
public abstract class ControllerChooseClinicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final TextView btnCantFind;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final AppCompatButton btnScanQrCode;

  @NonNull
  public final CheckBox checkBoxPrivacy;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout containerPrivacy;

  @NonNull
  public final AppCompatTextView editCountry;

  @NonNull
  public final AppCompatTextView editDoctor;

  @NonNull
  public final EditText editFullName;

  @NonNull
  public final CircleImageView imgDoctor;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final AppCompatTextView textViewCountry;

  @NonNull
  public final AppCompatTextView textViewDoctor;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Null until the setter runs; the getter returns whatever was last assigned, null included.
   */
  @Bindable
  protected ChooseClinicViewModel mChooseClinicViewModel;

  /**
   * The views arrive already located by the binding framework, in this fixed parameter order.
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ControllerChooseClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView21,
      TextView btnCantFind, AppCompatButton btnNext, TextView btnPrivacyPolicy,
      AppCompatButton btnScanQrCode, CheckBox checkBoxPrivacy, ImageView closeBtn,
      ConstraintLayout containerPrivacy, AppCompatTextView editCountry, AppCompatTextView editDoctor,
      EditText editFullName, CircleImageView imgDoctor, TextView textView8,
      AppCompatTextView textViewCountry, AppCompatTextView textViewDoctor,
      AppCompatTextView textViewName, AppCompatTextView txtDialogTitle, View view18, View view19,
      View view20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView21 = appCompatTextView21;
    this.btnCantFind = btnCantFind;
    this.btnNext = btnNext;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnScanQrCode = btnScanQrCode;
    this.checkBoxPrivacy = checkBoxPrivacy;
    this.closeBtn = closeBtn;
    this.containerPrivacy = containerPrivacy;
    this.editCountry = editCountry;
    this.editDoctor = editDoctor;
    this.editFullName = editFullName;
    this.imgDoctor = imgDoctor;
    this.textView8 = textView8;
    this.textViewCountry = textViewCountry;
    this.textViewDoctor = textViewDoctor;
    this.textViewName = textViewName;
    this.txtDialogTitle = txtDialogTitle;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
  }

  /**
   * Left abstract so the implementation can mark its dirty bits and request a rebind as well as
   * store the model; null is accepted.
   */
  public abstract void setChooseClinicViewModel(@Nullable ChooseClinicViewModel chooseClinicViewModel);

  @Nullable
  public ChooseClinicViewModel getChooseClinicViewModel() {
    return mChooseClinicViewModel;
  }

  /**
   * Uses the default DataBindingComponent and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static ControllerChooseClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of inflate, which
   * passes in the default component.
   */
  @NonNull
  @Deprecated
  public static ControllerChooseClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.controller_choose_clinic and lets ViewDataBinding build and return the
    // matching binding; component may be null.
    return ViewDataBinding.<ControllerChooseClinicBinding>inflateInternal(inflater, R.layout.controller_choose_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerChooseClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of inflate, which
   * passes in the default component.
   */
  @NonNull
  @Deprecated
  public static ControllerChooseClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and
    // receives no layout params from one.
    return ViewDataBinding.<ControllerChooseClinicBinding>inflateInternal(inflater, R.layout.controller_choose_clinic, null, false, component);
  }

  @NonNull
  public static ControllerChooseClinicBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use the other implementation of bind, which
   * passes in the default component.
   */
  @Deprecated
  public static ControllerChooseClinicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this same layout ID.
    return (ControllerChooseClinicBinding)bind(component, view, R.layout.controller_choose_clinic);
  }
}
