/*
 * Declares the profile screen binding: one public final field per view with an id, set once by the
 * constructor, plus the @Bindable profile view model that a subclass sets. Static inflate
 * overloads turn the controller_profile layout into a binding, with or without attaching it to a
 * parent. The bind overloads wrap a view that is already inflated. The shorter forms pass the
 * default component; the overloads that take an explicit component are deprecated.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.main.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views are exposed as final fields assigned in the constructor, so callers can use them directly
 * instead of searching the view tree.
 */
public abstract class ControllerProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button accountInfoArrow;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView41;

  @NonNull
  public final AppCompatTextView appCompatTextView42;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final Button appDebugArrow;

  @NonNull
  public final LinearLayout appDebugBtn;

  @NonNull
  public final AppCompatButton appHealthArrow;

  @NonNull
  public final LinearLayout appHealthBtn;

  @NonNull
  public final Button appSettingsArrow;

  @NonNull
  public final LinearLayout appSettingsBtn;

  @NonNull
  public final AppCompatButton appSystemArrow;

  @NonNull
  public final LinearLayout appSystemBtn;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final AppCompatButton btnWebsite;

  @NonNull
  public final Button deviceSettingsArrow;

  @NonNull
  public final LinearLayout deviceSettingsBtn;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final Button personalBestArrow;

  @NonNull
  public final LinearLayout personalBestBtn;

  @NonNull
  public final LinearLayout personalInfoBtn;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView smartAsthmaLogo;

  @NonNull
  public final Button systemNewBubble;

  @NonNull
  public final View view2;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * The superclass receives the local field count, which is the number of observable slots a
   * subclass tracks. Every view argument is stored unchanged, so the caller must pass views in
   * exactly this parameter order.
   */
  protected ControllerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accountInfoArrow, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView41,
      AppCompatTextView appCompatTextView42, AppCompatTextView appCompatTextView5,
      Button appDebugArrow, LinearLayout appDebugBtn, AppCompatButton appHealthArrow,
      LinearLayout appHealthBtn, Button appSettingsArrow, LinearLayout appSettingsBtn,
      AppCompatButton appSystemArrow, LinearLayout appSystemBtn, Button btnLogout, Button btnPrivacy,
      AppCompatButton btnSupport, AppCompatButton btnWebsite, Button deviceSettingsArrow,
      LinearLayout deviceSettingsBtn, ImageView editProfile, AppCompatTextView name,
      Button personalBestArrow, LinearLayout personalBestBtn, LinearLayout personalInfoBtn,
      CircleImageView profileImage, ImageView smartAsthmaLogo, Button systemNewBubble, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoArrow = accountInfoArrow;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView41 = appCompatTextView41;
    this.appCompatTextView42 = appCompatTextView42;
    this.appCompatTextView5 = appCompatTextView5;
    this.appDebugArrow = appDebugArrow;
    this.appDebugBtn = appDebugBtn;
    this.appHealthArrow = appHealthArrow;
    this.appHealthBtn = appHealthBtn;
    this.appSettingsArrow = appSettingsArrow;
    this.appSettingsBtn = appSettingsBtn;
    this.appSystemArrow = appSystemArrow;
    this.appSystemBtn = appSystemBtn;
    this.btnLogout = btnLogout;
    this.btnPrivacy = btnPrivacy;
    this.btnSupport = btnSupport;
    this.btnWebsite = btnWebsite;
    this.deviceSettingsArrow = deviceSettingsArrow;
    this.deviceSettingsBtn = deviceSettingsBtn;
    this.editProfile = editProfile;
    this.name = name;
    this.personalBestArrow = personalBestArrow;
    this.personalBestBtn = personalBestBtn;
    this.personalInfoBtn = personalInfoBtn;
    this.profileImage = profileImage;
    this.smartAsthmaLogo = smartAsthmaLogo;
    this.systemNewBubble = systemNewBubble;
    this.view2 = view2;
  }

  /**
   * The implementation registers the model for change tracking, marks it dirty and requests a
   * rebind. Null is accepted.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    // Returns null until a model is set; this value is not read from the views.
    return mProfileViewModel;
  }

  @NonNull
  public static ControllerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates controller_profile with the given component and returns the binding
    // typed as this class.
    return ViewDataBinding.<ControllerProfileBinding>inflateInternal(inflater, R.layout.controller_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached anywhere and the caller must add its root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from any
    // parent.
    return ViewDataBinding.<ControllerProfileBinding>inflateInternal(inflater, R.layout.controller_profile, null, false, component);
  }

  public static ControllerProfileBinding bind(@NonNull View view) {
    // For views inflated elsewhere; the view passed in must come from controller_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding by the controller_profile layout id returns a general ViewDataBinding, which the
    // cast narrows to this type.
    return (ControllerProfileBinding)bind(component, view, R.layout.controller_profile);
  }
}
