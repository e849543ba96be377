/*
 * Declares the binding type for marketing_list_item, with an answer text view, a second view and
 * one bindable Answer variable. Subclasses implement setAnswerItem; getAnswerItem returns whatever
 * was last stored, or null before any set. The static inflate and bind methods without a component
 * use DataBindingUtil's default one and forward to the overloads that take one.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.Answer;

public abstract class MarketingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerTxt;

  @NonNull
  public final View view14;

  @Bindable
  protected Answer mAnswerItem;

  /**
   * A subclass passes the answer text view first and view14 second, both cast from its bindings
   * array.
   */
  protected MarketingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerTxt, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTxt = answerTxt;
    this.view14 = view14;
  }

  /**
   * The implementation stores the item in mAnswerItem and marks it dirty, so the next pass shows
   * its text.
   */
  public abstract void setAnswerItem(@Nullable Answer answerItem);

  @Nullable
  public Answer getAnswerItem() {
    return mAnswerItem;
  }

  @NonNull
  public static MarketingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates marketing_list_item under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<MarketingListItemBinding>inflateInternal(inflater, R.layout.marketing_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the attachment to the caller.
    return ViewDataBinding.<MarketingListItemBinding>inflateInternal(inflater, R.layout.marketing_list_item, null, false, component);
  }

  @NonNull
  public static MarketingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from marketing_list_item and casts the result to this type.
    return (MarketingListItemBinding)bind(component, view, R.layout.marketing_list_item);
  }
}
