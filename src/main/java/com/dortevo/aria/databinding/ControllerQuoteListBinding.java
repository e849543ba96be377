/*
 * Declares the public view fields and the quote list view model slot for the controller_quote_list
 * layout, plus static factories that inflate that layout or bind an existing view of it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload calls into ViewDataBinding with
 * R.layout.controller_quote_list. The concrete subclass supplies setQuoteListViewModel, while
 * getQuoteListViewModel just returns the stored field.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.gains.QuoteListViewModel;

/**
 * Abstract base for this layout. The subclass constructor fills the final view fields from the
 * mapped views.
 */
public abstract class ControllerQuoteListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnReturn;

  @NonNull
  public final RecyclerView quoteListView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final AppCompatTextView returnTxt;

  @Bindable
  protected QuoteListViewModel mQuoteListViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding.
   */
  protected ControllerQuoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnReturn, RecyclerView quoteListView, ImageView returnBtn,
      AppCompatTextView returnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturn = btnReturn;
    this.quoteListView = quoteListView;
    this.returnBtn = returnBtn;
    this.returnTxt = returnTxt;
  }

  public abstract void setQuoteListViewModel(@Nullable QuoteListViewModel quoteListViewModel);

  @Nullable
  public QuoteListViewModel getQuoteListViewModel() {
    return mQuoteListViewModel;
  }

  /**
   * When attachToRoot is false, the new hierarchy is not added to root, and root is used only for
   * layout parameters.
   */
  @NonNull
  public static ControllerQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.controller_quote_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ControllerQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerQuoteListBinding>inflateInternal(inflater, R.layout.controller_quote_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters from a container.
   */
  @NonNull
  public static ControllerQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.controller_quote_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ControllerQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerQuoteListBinding>inflateInternal(inflater, R.layout.controller_quote_list, null, false, component);
  }

  /**
   * Expects a view that was inflated from controller_quote_list. The general result is cast to
   * this type.
   */
  public static ControllerQuoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ControllerQuoteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerQuoteListBinding)bind(component, view, R.layout.controller_quote_list);
  }
}
