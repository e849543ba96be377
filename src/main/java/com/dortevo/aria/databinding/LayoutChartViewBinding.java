/*
 * Typed holder for layout_chart_view that exposes only its RelativeLayout root. inflate builds the
 * view and bind wraps it, throwing NullPointerException for a null view and ClassCastException if
 * the root is not a RelativeLayout.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevo.aria.R;

public final class LayoutChartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutChartViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind always gets the chart root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutChartViewBinding((RelativeLayout) rootView);
  }
}
