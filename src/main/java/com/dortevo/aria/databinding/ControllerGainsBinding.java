/*
 * Declares the typed binding for the controller_gains layout: one final field per view that the
 * layout exposes, plus the GainsViewModel variable that drives them. Callers get an instance from
 * the static inflate overloads, which inflate R.layout.controller_gains, or from bind, which
 * attaches to a view already inflated from that layout. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to the overload that takes one. The views are
 * fixed in the constructor, so only the view model can change afterwards; it changes through the
 * abstract setter a subclass supplies, and getGainsViewModel reads back what that setter stored.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.gains.GainsViewModel;

/**
 * Abstract so that a subclass can supply setGainsViewModel and the rebinding work. Every view
 * field here is non-null and final, and each is assigned exactly once in the constructor.
 */
public abstract class ControllerGainsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView133;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final LinearLayout btnSeeBadges;

  @NonNull
  public final LinearLayout btnSeeQuotes;

  @NonNull
  public final Button button10;

  @NonNull
  public final Button button103;

  @NonNull
  public final Button button11;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout longestStreak;

  @NonNull
  public final LinearLayout perosnalInfo1;

  @NonNull
  public final LinearLayout perosnalInfo176;

  @NonNull
  public final AppCompatTextView quoteAuthor;

  @NonNull
  public final SimpleRatingBar quoteRate;

  @NonNull
  public final AppCompatTextView quoteText;

  @NonNull
  public final LinearLayout recentBadgeOne;

  @NonNull
  public final LinearLayout recentBadgeTwo;

  @NonNull
  public final ImageView recentImageOne;

  @NonNull
  public final ImageView recentImageTwo;

  @NonNull
  public final LinearLayout recentQuoteBox;

  @NonNull
  public final AppCompatTextView recentSubtitleOne;

  @NonNull
  public final AppCompatTextView recentSubtitleTwo;

  @NonNull
  public final AppCompatTextView recentTitleOne;

  @NonNull
  public final AppCompatTextView recentTitleTwo;

  @NonNull
  public final ImageView streakImage;

  @NonNull
  public final AppCompatTextView streakSubtitle;

  @NonNull
  public final AppCompatTextView streakTitle;

  @NonNull
  public final View view7;

  // variables
  @Bindable
  protected GainsViewModel mGainsViewModel;

  /**
   * Receives views the subclass has already located and stores each one in the field of the same
   * name, in the same order as the fields are declared. _localFieldCount is handed to
   * ViewDataBinding as the number of observable slots it reserves for change tracking.
   */
  protected ControllerGainsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView133,
      AppCompatTextView appCompatTextView15, LinearLayout btnSeeBadges, LinearLayout btnSeeQuotes,
      Button button10, Button button103, Button button11, ImageView imageView23, ImageView imageView4,
      LinearLayout longestStreak, LinearLayout perosnalInfo1, LinearLayout perosnalInfo176,
      AppCompatTextView quoteAuthor, SimpleRatingBar quoteRate, AppCompatTextView quoteText,
      LinearLayout recentBadgeOne, LinearLayout recentBadgeTwo, ImageView recentImageOne,
      ImageView recentImageTwo, LinearLayout recentQuoteBox, AppCompatTextView recentSubtitleOne,
      AppCompatTextView recentSubtitleTwo, AppCompatTextView recentTitleOne,
      AppCompatTextView recentTitleTwo, ImageView streakImage, AppCompatTextView streakSubtitle,
      AppCompatTextView streakTitle, View view7) {
    // Java requires this call to come before any field is assigned; ViewDataBinding receives the
    // component, the root view and the slot count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView133 = appCompatTextView133;
    this.appCompatTextView15 = appCompatTextView15;
    this.btnSeeBadges = btnSeeBadges;
    this.btnSeeQuotes = btnSeeQuotes;
    this.button10 = button10;
    this.button103 = button103;
    this.button11 = button11;
    this.imageView23 = imageView23;
    this.imageView4 = imageView4;
    this.longestStreak = longestStreak;
    this.perosnalInfo1 = perosnalInfo1;
    this.perosnalInfo176 = perosnalInfo176;
    this.quoteAuthor = quoteAuthor;
    this.quoteRate = quoteRate;
    this.quoteText = quoteText;
    this.recentBadgeOne = recentBadgeOne;
    this.recentBadgeTwo = recentBadgeTwo;
    this.recentImageOne = recentImageOne;
    this.recentImageTwo = recentImageTwo;
    this.recentQuoteBox = recentQuoteBox;
    this.recentSubtitleOne = recentSubtitleOne;
    this.recentSubtitleTwo = recentSubtitleTwo;
    this.recentTitleOne = recentTitleOne;
    this.recentTitleTwo = recentTitleTwo;
    this.streakImage = streakImage;
    this.streakSubtitle = streakSubtitle;
    this.streakTitle = streakTitle;
    this.view7 = view7;
  }

  public abstract void setGainsViewModel(@Nullable GainsViewModel gainsViewModel);

  /**
   * Returns the model last stored by the setter, or null if none has been set yet.
   */
  @Nullable
  public GainsViewModel getGainsViewModel() {
    return mGainsViewModel;
  }

  /**
   * Uses the process-wide default component. root supplies layout parameters, and when
   * attachToRoot is true the inflated view is also added to it.
   */
  @NonNull
  public static ControllerGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent class instead of Object.
   *
   */
  @Deprecated
  @NonNull
  public static ControllerGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.controller_gains and returns the binding created for that
    // layout, typed as this class.
    return ViewDataBinding.<ControllerGainsBinding>inflateInternal(inflater, R.layout.controller_gains, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerGainsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached: the overload it reaches passes a null parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent class instead of Object.
   *
   */
  @Deprecated
  @NonNull
  public static ControllerGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerGainsBinding>inflateInternal(inflater, R.layout.controller_gains, null, false, component);
  }

  /**
   * For a view that already exists; it should be the root of a controller_gains layout, because
   * that layout id is what the next step hands to the binding lookup.
   */
  public static ControllerGainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent class instead of Object.
   *
   */
  @Deprecated
  public static ControllerGainsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding back
    // to this type.
    return (ControllerGainsBinding)bind(component, view, R.layout.controller_gains);
  }
}
