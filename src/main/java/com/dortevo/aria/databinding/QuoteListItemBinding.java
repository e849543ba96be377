/*
 * Defines the quote row binding that callers hold: three public final views for the text, author
 * and rating, and a Quote variable whose setter the subclass implements. Every inflate overload
 * ends in inflateInternal with the quote_list_item layout id, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass the default one from
 * DataBindingUtil.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.Quote;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Binding for the quote_list_item layout, one row of the quote list. It exposes the text, author
 * and rating views and one Quote variable; the rating is set by the adapter.
 */
public abstract class QuoteListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView quoteListAuthor;

  @NonNull
  public final SimpleRatingBar quoteListRate;

  @NonNull
  public final AppCompatTextView quoteListText;

  /**
   * Only the subclass setter assigns this; getQuote returns it, and it is null until the first
   * setQuote call.
   */
  @Bindable
  protected Quote mQuote;

  /**
   * The subclass passes the author, rating and text views in that order, taken from its binding
   * slots 2, 3 and 1.
   */
  protected QuoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView quoteListAuthor, SimpleRatingBar quoteListRate,
      AppCompatTextView quoteListText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quoteListAuthor = quoteListAuthor;
    this.quoteListRate = quoteListRate;
    this.quoteListText = quoteListText;
  }

  /**
   * Implementations store the quote and schedule a rebind of the text and author views.
   */
  public abstract void setQuote(@Nullable Quote quote);

  @Nullable
  public Quote getQuote() {
    return mQuote;
  }

  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteListItemBinding>inflateInternal(inflater, R.layout.quote_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuoteListItemBinding>inflateInternal(inflater, R.layout.quote_list_item, null, false, component);
  }

  public static QuoteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a quote_list_item layout, since the cast assumes the binding
   * found for that layout id.
   */
  @Deprecated
  public static QuoteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteListItemBinding)bind(component, view, R.layout.quote_list_item);
  }
}
