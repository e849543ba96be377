/*
 * Binds the notif_layout_small layout through view binding, holding its LinearLayout root, an
 * image view and two text views. inflate inflates the layout and passes the root to bind, which
 * looks up the three children by id and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevo.aria.R;

public final class NotifLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notiImage;

  @NonNull
  public final TextView notiSubTitle;

  @NonNull
  public final TextView notiTitle;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private NotifLayoutSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView notiImage,
      @NonNull TextView notiSubTitle, @NonNull TextView notiTitle) {
    this.rootView = rootView;
    this.notiImage = notiImage;
    this.notiSubTitle = notiSubTitle;
    this.notiTitle = notiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and attaching is done below.
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.notif_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifLayoutSmallBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so the message after the block names the view that
    // failed.
    int id;
    // The image is looked up first, then the subtitle, then the title; the first null lookup
    // breaks out of the block to the throw.
    missingId: {
      id = R.id.notiImage;
      ImageView notiImage = ViewBindings.findChildViewById(rootView, id);
      if (notiImage == null) {
        break missingId;
      }

      id = R.id.notiSubTitle;
      TextView notiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiSubTitle == null) {
        break missingId;
      }

      id = R.id.notiTitle;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new NotifLayoutSmallBinding((LinearLayout) rootView, notiImage, notiSubTitle,
          notiTitle);
    }
    // Example: with the image missing, the block stops at the first check and the message names
    // R.id.notiImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
