/*
 * Holds only the root FrameLayout of second_tutorial_item and returns it from getRoot; no child
 * views or data are tracked. The inflate overloads inflate the layout detached, optionally attach
 * it to the parent, and pass it to bind. bind checks for null and casts the view.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevo.aria.R;

/**
 * A view binding class for the layout second_tutorial_item.xml
 * Generated based on the ids and tags set for each view
 * and the XML node hierarchy.
 */
public final class SecondTutorialItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SecondTutorialItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind gets the view it
    // expects. The parent is used only for layout params here.
    View root = inflater.inflate(R.layout.second_tutorial_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondTutorialItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new SecondTutorialItemBinding((FrameLayout) rootView);
  }
}
