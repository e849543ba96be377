/*
 * Wraps the first_bluetooth_tutorial_item layout in a typed holder whose root is a FrameLayout and
 * which exposes its tutorialTitle text view. Both inflate overloads end in bind, which finds the
 * title by id and throws if it is absent, so every instance holds a non-null title.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevo.aria.R;

public final class FirstBluetoothTutorialItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tutorialTitle;

  private FirstBluetoothTutorialItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done by hand
    // below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.first_bluetooth_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstBluetoothTutorialItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing title breaks out of this labeled block to the error path below, which names the
    // missing id. The cast throws ClassCastException if the root is not a FrameLayout.
    missingId: {
      id = R.id.tutorialTitle;
      AppCompatTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      return new FirstBluetoothTutorialItemBinding((FrameLayout) rootView, tutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
