/*
 * Binds the video player layout by inflating it straight into a caller-supplied parent, which then
 * acts as the root. The binding exposes the progress bar and the PlayerView found below that
 * parent, and bind throws naming the first of the two that is missing.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zendevia.player.common.R;
import com.zendevia.uikit.widget.FwProgressBar;

public final class FwPlayerCommonVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /** Progress indicator. */
  @NonNull
  public final FwProgressBar progress;

  /** Video player view. */
  @NonNull
  public final PlayerView videoPlayerView;

  private FwPlayerCommonVideoPlayerViewBinding(@NonNull View rootView,
      @NonNull FwProgressBar progress, @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonVideoPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FwProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, R.id.video_player_view);
      if (videoPlayerView == null) {
        id = R.id.video_player_view;
        break missingId;
      }

      return new FwPlayerCommonVideoPlayerViewBinding(rootView, progress, videoPlayerView);
    }

    // id holds the first view not found; progress is checked before video_player_view, so it is
    // named when both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FwPlayerCommonVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the layout's views to
    // parent, so bind receives parent and getRoot returns the caller's own view group.
    inflater.inflate(R.layout.fw_player_common__video_player_view, parent);
    return bind(parent);
  }
}
