/*
 * Declares the view references and the IssuesViewModel variable for the controller_privacy layout,
 * plus static inflate and bind factories that obtain the concrete binding through ViewDataBinding.
 * Callers get an instance from inflate or bind, then call setIssuesViewModel, which subclasses
 * implement. getIssuesViewModel returns mIssuesViewModel as it currently stands.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.blowing.IssuesViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final LinearLayout btnPrivacyNotice;

  @NonNull
  public final Button button12;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final AppCompatTextView checkStar1;

  @NonNull
  public final AppCompatTextView checkStar2;

  @NonNull
  public final AppCompatTextView checkStar3;

  @NonNull
  public final AppCompatTextView checkText1;

  @NonNull
  public final AppCompatTextView checkText2;

  @NonNull
  public final AppCompatTextView checkText3;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatTextView editMyNote;

  @NonNull
  public final AppCompatTextView editMyNote2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Read by getIssuesViewModel. This class never assigns it, so it stays null until a subclass
   * does.
   */
  @Bindable
  protected IssuesViewModel mIssuesViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots. Each view argument
   * is stored unchanged in the public final field of the same name.
   */
  protected ControllerPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16, LinearLayout btnPrivacyNotice, Button button12,
      CheckBox checkBox, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3,
      AppCompatTextView checkStar1, AppCompatTextView checkStar2, AppCompatTextView checkStar3,
      AppCompatTextView checkText1, AppCompatTextView checkText2, AppCompatTextView checkText3,
      ImageView closeBtn, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7,
      AppCompatTextView editMyNote, AppCompatTextView editMyNote2, ImageView imageView2,
      CircleImageView imgDialogImage, Button signUpBtn, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.btnPrivacyNotice = btnPrivacyNotice;
    this.button12 = button12;
    this.checkBox = checkBox;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkStar1 = checkStar1;
    this.checkStar2 = checkStar2;
    this.checkStar3 = checkStar3;
    this.checkText1 = checkText1;
    this.checkText2 = checkText2;
    this.checkText3 = checkText3;
    this.closeBtn = closeBtn;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.editMyNote = editMyNote;
    this.editMyNote2 = editMyNote2;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.signUpBtn = signUpBtn;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * Left to subclasses, which decide how a new view model is stored, observed and rebound.
   */
  public abstract void setIssuesViewModel(@Nullable IssuesViewModel issuesViewModel);

  @Nullable
  public IssuesViewModel getIssuesViewModel() {
    return mIssuesViewModel;
  }

  @NonNull
  public static ControllerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.controller_privacy and returns that layout's binding,
    // which the cast narrows to this type.
    return (ControllerPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return (ControllerPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_privacy, null, false, component);
  }

  public static ControllerPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view is expected to be the root of
    // controller_privacy.
    return (ControllerPrivacyBinding)bind(component, view, R.layout.controller_privacy);
  }
}
