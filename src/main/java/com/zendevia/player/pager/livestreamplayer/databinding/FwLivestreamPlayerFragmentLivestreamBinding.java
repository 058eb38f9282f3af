/*
 * Wraps a layout whose root is a single FrameLayout. inflate builds
 * R.layout.fw_livestream_player__fragment_livestream, attaches it to the parent only on request,
 * and hands it to bind. bind does no child lookups and only casts the root.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerFragmentLivestreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FwLivestreamPlayerFragmentLivestreamBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_livestream_player__fragment_livestream, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null root fails with the message "rootView" instead of
    // failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child. The container and getRoot refer to the same
    // FrameLayout, and a non-FrameLayout root fails here with a ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new FwLivestreamPlayerFragmentLivestreamBinding((FrameLayout) rootView, container);
  }
}
