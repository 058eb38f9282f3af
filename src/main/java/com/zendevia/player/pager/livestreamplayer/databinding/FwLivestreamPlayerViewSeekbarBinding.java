/*
 * Binds the seekbar layout, a ConstraintLayout root that serves as seekbarContainer and holds a
 * seek bar plus progress, separator and duration text views. bind first finds the seekbar, then
 * casts the root for seekbarContainer. It next finds tv_duration, tv_progress and tv_separator in
 * that order and passes all of them to the private constructor. The first missing child ends the
 * lookups with a NullPointerException naming its id. Both inflate overloads inflate
 * R.layout.fw_livestream_player__view_seekbar detached, add it to the parent only when asked, and
 * then call bind.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final ConstraintLayout seekbarContainer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSeparator;

  private FwLivestreamPlayerViewSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar seekbar, @NonNull ConstraintLayout seekbarContainer,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress, @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.seekbarContainer = seekbarContainer;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView call below so the inflater returns the root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fw_livestream_player__view_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewSeekbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before the root cast; if the seekbar is missing, the error names R.id.seekbar even
      // when the root has the wrong type.
      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // seekbarContainer is the root itself and needs no lookup, so it is the same object that
      // getRoot() returns; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout seekbarContainer = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported: with seekbar and tv_duration present but
      // tv_progress absent, id is R.id.tv_progress when the block exits.
      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      return new FwLivestreamPlayerViewSeekbarBinding((ConstraintLayout) rootView, seekbar,
          seekbarContainer, tvDuration, tvProgress, tvSeparator);
    }
    // Only reached by a break, so id always holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
