/*
 * Declares the typed binding for the doctor password dialog layout. It holds public references to
 * the check button, the close image, the password field, a circular image and a LinearLayout, plus
 * a DoctorPasswordDialogViewModel variable. The concrete subclass implements the setter, which
 * stores the model, marks it dirty and schedules a rebind so the layout's expressions are
 * evaluated again. The getter returns whatever was last set. inflate builds the view tree and the
 * binding in one step, while bind attaches to a tree already inflated from this layout.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.dialog.DoctorPasswordDialogViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ControllerDoctorPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckPw;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final AppCompatEditText editPW;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final LinearLayout personalInfo2;

  @Bindable
  protected DoctorPasswordDialogViewModel mDoctorPWViewModel;

  /**
   * The concrete subclass passes 2 for _localFieldCount, which gives one slot to the model's
   * password text observable and one to its password error observable.
   */
  protected ControllerDoctorPasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckPw, ImageView dialogClose, AppCompatEditText editPW,
      CircleImageView imgDialogImage, LinearLayout personalInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckPw = btnCheckPw;
    this.dialogClose = dialogClose;
    this.editPW = editPW;
    this.imgDialogImage = imgDialogImage;
    this.personalInfo2 = personalInfo2;
  }

  /**
   * An implementation must store the model in mDoctorPWViewModel before requesting a rebind,
   * because both the getter and the rebinding read it from that field.
   */
  public abstract void setDoctorPWViewModel(@Nullable DoctorPasswordDialogViewModel doctorPWViewModel);

  @Nullable
  public DoctorPasswordDialogViewModel getDoctorPWViewModel() {
    // Returns the last value given to the setter, or null if no value has been set.
    return mDoctorPWViewModel;
  }

  @NonNull
  public static ControllerDoctorPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerDoctorPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ControllerDoctorPasswordDialogBinding>inflateInternal(inflater, R.layout.controller_doctor_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDoctorPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerDoctorPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until it is
    // attached somewhere.
    return ViewDataBinding.<ControllerDoctorPasswordDialogBinding>inflateInternal(inflater, R.layout.controller_doctor_password_dialog, null, false, component);
  }

  public static ControllerDoctorPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerDoctorPasswordDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if view's tree came from controller_doctor_password_dialog.
    return (ControllerDoctorPasswordDialogBinding)bind(component, view, R.layout.controller_doctor_password_dialog);
  }
}
