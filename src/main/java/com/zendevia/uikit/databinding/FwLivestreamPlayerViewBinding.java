/*
 * Binds the livestream player's three views, a debug text, a progress bar and a scene frame, and
 * uses the given parent as its root. inflate adds the layout's views straight into the parent and
 * then binds the parent, so getRoot returns that parent.
 */
package com.zendevia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.uikit.R;
import com.zendevia.uikit.widget.FwProgressBar;

public final class FwLivestreamPlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView debugText;

  @NonNull
  public final FwProgressBar progress;

  @NonNull
  public final FrameLayout scene;

  private FwLivestreamPlayerViewBinding(@NonNull View rootView, @NonNull TextView debugText,
      @NonNull FwProgressBar progress, @NonNull FrameLayout scene) {
    this.rootView = rootView;
    this.debugText = debugText;
    this.progress = progress;
    this.scene = scene;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.debug_text;
      TextView debugText = ViewBindings.findChildViewById(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      id = R.id.progress;
      FwProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scene;
      FrameLayout scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view holding the three ids can be
      // bound.
      return new FwLivestreamPlayerViewBinding(rootView, debugText, progress, scene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FwLivestreamPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, failing with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views become the
    // parent's children and bind then looks them up from it.
    inflater.inflate(R.layout.fw__livestream_player_view, parent);
    return bind(parent);
  }
}
