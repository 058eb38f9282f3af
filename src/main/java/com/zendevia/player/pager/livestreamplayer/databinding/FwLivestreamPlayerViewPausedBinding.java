/*
 * Binds the paused layout, which has a FrameLayout root and one required ConstraintLayout child,
 * pausedContainer. inflate creates R.layout.fw_livestream_player__view_paused, adds it to the
 * parent only when attachToParent is true, and always finishes in bind. bind looks up the child by
 * id and builds the binding. If the child is not found, bind throws a NullPointerException
 * carrying the resource name of the missing id, so a broken layout fails as soon as it is bound
 * rather than at a later use.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewPausedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout pausedContainer;

  private FwLivestreamPlayerViewPausedBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout pausedContainer) {
    this.rootView = rootView;
    this.pausedContainer = pausedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewPausedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the root, not the parent; a true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fw_livestream_player__view_paused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewPausedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup means id is always R.id.pausedContainer whenever execution breaks out to
    // the error path below.
    missingId: {
      id = R.id.pausedContainer;
      ConstraintLayout pausedContainer = ViewBindings.findChildViewById(rootView, id);
      if (pausedContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a different top element throws
      // ClassCastException instead of the missing-view exception.
      return new FwLivestreamPlayerViewPausedBinding((FrameLayout) rootView, pausedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
