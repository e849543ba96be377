/*
 * Declares the view fields and the PersonalInfoViewModel variable for
 * R.layout.controller_personal_info, and offers static inflate and bind entry points that pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass resolves the
 * views and hands them to the protected constructor in a fixed order, and it implements
 * setPersonalInfoViewModel. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.main.PersonalInfoViewModel;

/**
 * Binding for the controller_personal_info layout: the name form, the password form
 * (personalInfo2, shown only for email accounts) and the PersonalInfoViewModel variable.
 */
public abstract class ControllerPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView11;

  /**
   * Saves the display name.
   */
  @NonNull
  public final Button button24;

  /**
   * Saves the new password.
   */
  @NonNull
  public final Button button4;

  /**
   * Typed as a text view, unlike the four edit fields, so callers get no EditText API from it.
   */
  @NonNull
  public final AppCompatTextView editEmail;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPass;

  /**
   * Holds the old password.
   */
  @NonNull
  public final AppCompatEditText editPass2;

  @NonNull
  public final AppCompatEditText editPassAgain;

  @NonNull
  public final LinearLayout perosnalInfo1;

  @NonNull
  public final LinearLayout personalInfo2;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final AppCompatTextView returnTxt;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view51;

  @NonNull
  public final View view6;

  /**
   * Null until a model is set; getPersonalInfoViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected PersonalInfoViewModel mPersonalInfoViewModel;

  /**
   * The views come in the order of the fields above; the subclass passes them by position.
   */
  protected ControllerPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView11, Button button24,
      Button button4, AppCompatTextView editEmail, AppCompatEditText editName,
      AppCompatEditText editPass, AppCompatEditText editPass2, AppCompatEditText editPassAgain,
      LinearLayout perosnalInfo1, LinearLayout personalInfo2, ImageView returnBtn,
      AppCompatTextView returnTxt, View view3, View view4, View view5, View view51, View view6) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
    // layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only place the views are set; swapping
    // two arguments of the same type, such as the five plain View parameters, would mis-wire them
    // without a compile error.
    this.appCompatTextView11 = appCompatTextView11;
    this.button24 = button24;
    this.button4 = button4;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPass = editPass;
    this.editPass2 = editPass2;
    this.editPassAgain = editPassAgain;
    this.perosnalInfo1 = perosnalInfo1;
    this.personalInfo2 = personalInfo2;
    this.returnBtn = returnBtn;
    this.returnTxt = returnTxt;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view51 = view51;
    this.view6 = view6;
  }

  /**
   * Abstract here, so the concrete binding decides how a new model reaches the views; the
   * annotation allows null.
   */
  public abstract void setPersonalInfoViewModel(@Nullable PersonalInfoViewModel personalInfoViewModel);

  @Nullable
  public PersonalInfoViewModel getPersonalInfoViewModel() {
    return mPersonalInfoViewModel;
  }

  @NonNull
  public static ControllerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up the binding class for it; the cast to the
    // generic type relies on that lookup.
    return ViewDataBinding.<ControllerPersonalInfoBinding>inflateInternal(inflater, R.layout.controller_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerPersonalInfoBinding>inflateInternal(inflater, R.layout.controller_personal_info, null, false, component);
  }

  public static ControllerPersonalInfoBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout, not one built in code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from controller_personal_info.
    return (ControllerPersonalInfoBinding)bind(component, view, R.layout.controller_personal_info);
  }
}
