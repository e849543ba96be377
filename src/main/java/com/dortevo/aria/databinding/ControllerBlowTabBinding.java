/*
 * Exposes the views of the controller_blow_tab layout as final fields and holds the
 * BlowingStartViewModel bound to it under the name vm. Callers either inflate the layout or bind
 * an already inflated view through the static methods, which all end in ViewDataBinding with
 * R.layout.controller_blow_tab. A concrete subclass implements setVm. The constructor only stores
 * the views it receives, so each field refers to the same view for the binding's whole life.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.listview.NonScrollListView;
import com.dortevo.aria.viewmodel.main.BlowingStartViewModel;

public abstract class ControllerBlowTabBinding extends ViewDataBinding {
  @NonNull
  public final NonScrollListView answerListView;

  @NonNull
  public final ScrollView answerScrollView;

  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnHowToConnect;

  @NonNull
  public final AppCompatButton btnManualBlow;

  @NonNull
  public final AppCompatButton btnMoreInfo;

  @NonNull
  public final AppCompatButton btnStepByStep;

  /**
   * Typed as a TextView although it is named like the buttons around it.
   */
  @NonNull
  public final TextView btnSubTitle;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final AppCompatButton btnWatchVideo;

  /**
   * discardBtn is declared as a FrameLayout rather than a button type.
   */
  @NonNull
  public final FrameLayout discardBtn;

  @NonNull
  public final FrameLayout frameAnim;

  @NonNull
  public final AppCompatImageView imgBluetoothSign;

  @NonNull
  public final ConstraintLayout infoBubble;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout lnrStart;

  @NonNull
  public final AppCompatImageView loadingAnim;

  @NonNull
  public final TextView popupDescription;

  @NonNull
  public final ImageView popupImg;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final AppCompatButton skipBtn;

  /**
   * statusTxt is a Button even though its name suggests text, and it is a plain Button while the
   * other buttons here are AppCompatButton.
   */
  @NonNull
  public final Button statusTxt;

  @NonNull
  public final AppCompatButton sureBtn;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final ConstraintLayout voiceResearchBubble;

  @NonNull
  public final AppCompatTextView voiceResearchBubbleDescription;

  @NonNull
  public final ImageView voiceResearchBubbleImg;

  @NonNull
  public final AppCompatTextView voiceResearchBubbleLink;

  @NonNull
  public final AppCompatTextView voiceResearchBubbleTitle;

  /**
   * Null until setVm is called, and getVm returns whatever was last stored here.
   */
  @Bindable
  protected BlowingStartViewModel mVm;

  /**
   * Arguments arrive in character-sorted field order and are assigned one to one, so each view
   * must be passed in exactly its position. For example, linearLayout10 comes before linearLayout3
   * because the sort compares characters, not numbers. _localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  protected ControllerBlowTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonScrollListView answerListView, ScrollView answerScrollView, AppCompatButton btnHelp,
      AppCompatButton btnHowToConnect, AppCompatButton btnManualBlow, AppCompatButton btnMoreInfo,
      AppCompatButton btnStepByStep, TextView btnSubTitle, AppCompatButton btnSupport,
      TextView btnTitle, AppCompatButton btnWatchVideo, FrameLayout discardBtn,
      FrameLayout frameAnim, AppCompatImageView imgBluetoothSign, ConstraintLayout infoBubble,
      LinearLayout linearLayout10, LinearLayout linearLayout3, LinearLayout linearLayout5,
      LinearLayout linearLayout9, LinearLayout lnrStart, AppCompatImageView loadingAnim,
      TextView popupDescription, ImageView popupImg, TextView popupTitle, AppCompatButton skipBtn,
      Button statusTxt, AppCompatButton sureBtn, TextView tvConnected,
      ConstraintLayout voiceResearchBubble, AppCompatTextView voiceResearchBubbleDescription,
      ImageView voiceResearchBubbleImg, AppCompatTextView voiceResearchBubbleLink,
      AppCompatTextView voiceResearchBubbleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerListView = answerListView;
    this.answerScrollView = answerScrollView;
    this.btnHelp = btnHelp;
    this.btnHowToConnect = btnHowToConnect;
    this.btnManualBlow = btnManualBlow;
    this.btnMoreInfo = btnMoreInfo;
    this.btnStepByStep = btnStepByStep;
    this.btnSubTitle = btnSubTitle;
    this.btnSupport = btnSupport;
    this.btnTitle = btnTitle;
    this.btnWatchVideo = btnWatchVideo;
    this.discardBtn = discardBtn;
    this.frameAnim = frameAnim;
    this.imgBluetoothSign = imgBluetoothSign;
    this.infoBubble = infoBubble;
    this.linearLayout10 = linearLayout10;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout9 = linearLayout9;
    this.lnrStart = lnrStart;
    this.loadingAnim = loadingAnim;
    this.popupDescription = popupDescription;
    this.popupImg = popupImg;
    this.popupTitle = popupTitle;
    this.skipBtn = skipBtn;
    this.statusTxt = statusTxt;
    this.sureBtn = sureBtn;
    this.tvConnected = tvConnected;
    this.voiceResearchBubble = voiceResearchBubble;
    this.voiceResearchBubbleDescription = voiceResearchBubbleDescription;
    this.voiceResearchBubbleImg = voiceResearchBubbleImg;
    this.voiceResearchBubbleLink = voiceResearchBubbleLink;
    this.voiceResearchBubbleTitle = voiceResearchBubbleTitle;
  }

  /**
   * Left to the concrete binding. getVm only reads mVm, so whatever this setter stores is what
   * callers get back.
   */
  public abstract void setVm(@Nullable BlowingStartViewModel vm);

  @Nullable
  public BlowingStartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ControllerBlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot true and a non-null root,
    // the new view hierarchy is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and passed unchanged to inflateInternal, which inflates
    // controller_blow_tab and returns its binding.
    return ViewDataBinding.<ControllerBlowTabBinding>inflateInternal(inflater, R.layout.controller_blow_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBlowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and layout parameters on its
    // root element are not resolved against any parent.
    return ViewDataBinding.<ControllerBlowTabBinding>inflateInternal(inflater, R.layout.controller_blow_tab, null, false, component);
  }

  public static ControllerBlowTabBinding bind(@NonNull View view) {
    // For a view already inflated from controller_blow_tab, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBlowTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind is cast to this type, so the view must come from this layout.
    return (ControllerBlowTabBinding)bind(component, view, R.layout.controller_blow_tab);
  }
}
