/*
 * Declares the binding type for the controller_passcode layout, which exposes twenty views by
 * name. They are ten buttons named button0 to button9, buttonBack and closeBtn images, four dot
 * buttons with their dots container, title and subtitle texts, and view9. It also holds a
 * PasscodeViewModel slot. The constructor only stores what a concrete subclass passes, and the
 * subclass supplies setPasscodeViewModel. The static factories inflate controller_passcode or
 * attach to a view already inflated from it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.main.PasscodeViewModel;

public abstract class ControllerPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button0;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final AppCompatButton button4;

  @NonNull
  public final AppCompatButton button5;

  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final AppCompatButton button7;

  @NonNull
  public final AppCompatButton button8;

  @NonNull
  public final AppCompatButton button9;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton dot1;

  @NonNull
  public final AppCompatButton dot2;

  @NonNull
  public final AppCompatButton dot3;

  @NonNull
  public final AppCompatButton dot4;

  @NonNull
  public final ConstraintLayout dots;

  @NonNull
  public final AppCompatTextView passcodeSubTitle;

  @NonNull
  public final AppCompatTextView passcodeTitle;

  @NonNull
  public final View view9;

  /**
   * Nothing in this class writes this field, and it stays null until a subclass sets it.
   * getPasscodeViewModel returns it unchanged, so callers must allow for null.
   */
  @Bindable
  protected PasscodeViewModel mPasscodeViewModel;

  /**
   * The twenty views are assigned in declaration order. Many arguments share the AppCompatButton
   * type, so type checks cannot catch a subclass swapping two of them.
   */
  protected ControllerPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button0, AppCompatButton button1, AppCompatButton button2,
      AppCompatButton button3, AppCompatButton button4, AppCompatButton button5,
      AppCompatButton button6, AppCompatButton button7, AppCompatButton button8,
      AppCompatButton button9, ImageView buttonBack, ImageView closeBtn, AppCompatButton dot1,
      AppCompatButton dot2, AppCompatButton dot3, AppCompatButton dot4, ConstraintLayout dots,
      AppCompatTextView passcodeSubTitle, AppCompatTextView passcodeTitle, View view9) {
    // _localFieldCount is the number of observable slots the subclass will register, and this
    // class registers none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonBack = buttonBack;
    this.closeBtn = closeBtn;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dots = dots;
    this.passcodeSubTitle = passcodeSubTitle;
    this.passcodeTitle = passcodeTitle;
    this.view9 = view9;
  }

  /**
   * Left abstract, so how a new model reaches the views is decided entirely by the subclass.
   */
  public abstract void setPasscodeViewModel(@Nullable PasscodeViewModel passcodeViewModel);

  @Nullable
  public PasscodeViewModel getPasscodeViewModel() {
    return mPasscodeViewModel;
  }

  @NonNull
  public static ControllerPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root gives layout parameters, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerPasscodeBinding>inflateInternal(inflater, R.layout.controller_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ControllerPasscodeBinding>inflateInternal(inflater, R.layout.controller_passcode, null, false, component);
  }

  public static ControllerPasscodeBinding bind(@NonNull View view) {
    // For a view already inflated from controller_passcode, with the default component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (ControllerPasscodeBinding)bind(component, view, R.layout.controller_passcode);
  }
}
