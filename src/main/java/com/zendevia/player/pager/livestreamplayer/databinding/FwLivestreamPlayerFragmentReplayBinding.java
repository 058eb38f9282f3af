/*
 * Binds the replay screen's layout to typed references. inflate builds the view tree from
 * R.layout.fw_livestream_player__fragment_replay and hands its root to bind. bind looks up each
 * required child by id and passes the results to the private constructor. The previous/next video
 * area and the title bar are wrapped in their own binding objects instead of being kept as raw
 * views. A binding is returned only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id it could not find. Callers take the root from getRoot
 * and use the public final fields to drive each widget.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.player.common.widget.playpause.PlayPauseView;
import com.zendevia.player.common.widget.poll.presentation.PollView;
import com.zendevia.player.common.widget.subtitle.SubtitleView;
import com.zendevia.player.pager.livestreamplayer.R;
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation.AnnouncementView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.presentation.ShowroomGatewayView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.seekbar.presentation.SeekBarView;
import com.zendevia.shopping.view.ShoppingOverlay;

public final class FwLivestreamPlayerFragmentReplayBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that type, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnnouncementView announcement;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final PlayPauseView btnPlayPause;

  @NonNull
  public final ImageView btnShoppingBag;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline50PercentHeight;

  @NonNull
  public final Guideline guideline50PercentWidth;

  @NonNull
  public final Guideline guideline70PercentHeight;

  @NonNull
  public final HighlightProductsView highlightProducts;

  @NonNull
  public final ChatMessagesView messageListView;

  @NonNull
  public final PinMessageView pinnedMessage;

  @NonNull
  public final PipAwareConstraintLayout pipAwareContainer;

  @NonNull
  public final PollView pollView;

  /**
   * This field holds a nested binding, not a view. bind passes the found child to
   * FwPlayerCommonNextPreviousVideoBinding.bind, so reach that view through the nested binding's
   * own fields or root.
   */
  @NonNull
  public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

  @NonNull
  public final SeekBarView replaySeekBar;

  @NonNull
  public final ShoppingOverlay shoppingOverlay;

  @NonNull
  public final ShowroomGatewayView showroomGatewayView;

  @NonNull
  public final SubtitleView subtitleView;

  /**
   * This field is a nested binding built by FwLivestreamPlayerLayoutTitleBarBinding.bind, so its
   * own required children are checked in the same all-or-nothing way as this layout's.
   */
  @NonNull
  public final FwLivestreamPlayerLayoutTitleBarBinding titleBar;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  private FwLivestreamPlayerFragmentReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnouncementView announcement, @NonNull LinearLayout bottomContainer,
      @NonNull PlayPauseView btnPlayPause, @NonNull ImageView btnShoppingBag,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline50PercentHeight,
      @NonNull Guideline guideline50PercentWidth, @NonNull Guideline guideline70PercentHeight,
      @NonNull HighlightProductsView highlightProducts, @NonNull ChatMessagesView messageListView,
      @NonNull PinMessageView pinnedMessage, @NonNull PipAwareConstraintLayout pipAwareContainer,
      @NonNull PollView pollView,
      @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
      @NonNull SeekBarView replaySeekBar, @NonNull ShoppingOverlay shoppingOverlay,
      @NonNull ShowroomGatewayView showroomGatewayView, @NonNull SubtitleView subtitleView,
      @NonNull FwLivestreamPlayerLayoutTitleBarBinding titleBar,
      @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.bottomContainer = bottomContainer;
    this.btnPlayPause = btnPlayPause;
    this.btnShoppingBag = btnShoppingBag;
    this.container = container;
    this.guideline50PercentHeight = guideline50PercentHeight;
    this.guideline50PercentWidth = guideline50PercentWidth;
    this.guideline70PercentHeight = guideline70PercentHeight;
    this.highlightProducts = highlightProducts;
    this.messageListView = messageListView;
    this.pinnedMessage = pinnedMessage;
    this.pipAwareContainer = pipAwareContainer;
    this.pollView = pollView;
    this.previousNextVideoLayout = previousNextVideoLayout;
    this.replaySeekBar = replaySeekBar;
    this.shoppingOverlay = shoppingOverlay;
    this.showroomGatewayView = showroomGatewayView;
    this.subtitleView = subtitleView;
    this.titleBar = titleBar;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FwLivestreamPlayerFragmentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attaching is left false so the inflater returns the new root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fw_livestream_player__fragment_replay, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must contain every listed id somewhere below it.
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static FwLivestreamPlayerFragmentReplayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, and the first null stops the block, so later ids are never
    // checked. With both pollView and subtitleView absent, only pollView is reported.
    missingId: {
      id = R.id.announcement;
      AnnouncementView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      PlayPauseView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_shopping_bag;
      ImageView btnShoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingBag == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline_50_percent_height;
      Guideline guideline50PercentHeight = ViewBindings.findChildViewById(rootView, id);
      if (guideline50PercentHeight == null) {
        break missingId;
      }

      id = R.id.guideline_50_percent_width;
      Guideline guideline50PercentWidth = ViewBindings.findChildViewById(rootView, id);
      if (guideline50PercentWidth == null) {
        break missingId;
      }

      id = R.id.guideline_70_percent_height;
      Guideline guideline70PercentHeight = ViewBindings.findChildViewById(rootView, id);
      if (guideline70PercentHeight == null) {
        break missingId;
      }

      id = R.id.highlight_products;
      HighlightProductsView highlightProducts = ViewBindings.findChildViewById(rootView, id);
      if (highlightProducts == null) {
        break missingId;
      }

      id = R.id.message_list_view;
      ChatMessagesView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.pinned_message;
      PinMessageView pinnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessage == null) {
        break missingId;
      }

      id = R.id.pip_aware_container;
      PipAwareConstraintLayout pipAwareContainer = ViewBindings.findChildViewById(rootView, id);
      if (pipAwareContainer == null) {
        break missingId;
      }

      id = R.id.pollView;
      PollView pollView = ViewBindings.findChildViewById(rootView, id);
      if (pollView == null) {
        break missingId;
      }

      id = R.id.previous_next_video_layout;
      View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousNextVideoLayout == null) {
        break missingId;
      }
      // Binding the nested layout right after the null check means the nested bind receives a
      // non-null view. Any lookup failure inside it comes from that call, before the remaining ids
      // here are tried.
      FwPlayerCommonNextPreviousVideoBinding binding_previousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

      id = R.id.replay_seek_bar;
      SeekBarView replaySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (replaySeekBar == null) {
        break missingId;
      }

      id = R.id.shopping_overlay;
      ShoppingOverlay shoppingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shoppingOverlay == null) {
        break missingId;
      }

      id = R.id.showroomGatewayView;
      ShowroomGatewayView showroomGatewayView = ViewBindings.findChildViewById(rootView, id);
      if (showroomGatewayView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar binding checks its own children and throws its own missing-id exception. A
      // title bar that exists but lacks, say, its close view still stops bind at this point.
      FwLivestreamPlayerLayoutTitleBarBinding binding_titleBar = FwLivestreamPlayerLayoutTitleBarBinding.bind(titleBar);

      id = R.id.video_player_view;
      VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. A root of the wrong type is therefore reported
      // only once every child has been found.
      return new FwLivestreamPlayerFragmentReplayBinding((ConstraintLayout) rootView, announcement,
          bottomContainer, btnPlayPause, btnShoppingBag, container, guideline50PercentHeight,
          guideline50PercentWidth, guideline70PercentHeight, highlightProducts, messageListView,
          pinnedMessage, pipAwareContainer, pollView, binding_previousNextVideoLayout,
          replaySeekBar, shoppingOverlay, showroomGatewayView, subtitleView, binding_titleBar,
          videoPlayerView);
    }
    // id still holds the value set just before the failing break. If the message list is missing,
    // this yields the resource name for R.id.message_list_view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
