/*
 * Binds the views of the fw_ads_player__ima_fragment layout to typed fields: the player, CTA
 * button and title bar, plus play/pause, poll, question, subtitle, product card and shopping
 * overlay widgets. Callers either inflate the layout through the inflate overloads or pass an
 * existing root to bind. inflate never attaches during inflation; it adds the root to the parent
 * only on request and then delegates to bind. bind resolves each child by ID in the same order as
 * the constructor parameters and wraps the title bar and previous/next layouts in their own
 * bindings. It either returns a binding with every field set or throws naming the first missing
 * ID. The fields are final, so a binding describes the view tree as it stood when bind ran. A
 * rebuilt tree needs a new binding.
 */
package com.zendevia.ads.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.ads.player.R;
import com.zendevia.cta.FwCtaButtonView;
import com.zendevia.player.common.databinding.FwPlayerCommonLayoutTitleBarBinding;
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.player.common.widget.playpause.PlayButtonView;
import com.zendevia.player.common.widget.poll.presentation.PollView;
import com.zendevia.player.common.widget.question.presentation.QuestionView;
import com.zendevia.player.common.widget.subtitle.SubtitleView;
import com.zendevia.shopping.view.ShoppingOverlay;
import com.zendevia.shopping.view.productcards.ProductCardsView;

public final class FwAdsPlayerImaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayButtonView btnPlayPause;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FwCtaButtonView ctaButton;

  @NonNull
  public final PipAwareConstraintLayout pipAwareContainer;

  @NonNull
  public final PollView pollView;

  /**
   * This field and titleBar hold the binding classes of included layouts, not the included root
   * views themselves.
   */
  @NonNull
  public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

  @NonNull
  public final ProductCardsView productCardsView;

  @NonNull
  public final QuestionView questionView;

  @NonNull
  public final ShoppingOverlay shoppingOverlay;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final FwPlayerCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  private FwAdsPlayerImaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayButtonView btnPlayPause, @NonNull ConstraintLayout container,
      @NonNull FwCtaButtonView ctaButton, @NonNull PipAwareConstraintLayout pipAwareContainer,
      @NonNull PollView pollView,
      @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
      @NonNull ProductCardsView productCardsView, @NonNull QuestionView questionView,
      @NonNull ShoppingOverlay shoppingOverlay, @NonNull SubtitleView subtitleView,
      @NonNull FwPlayerCommonLayoutTitleBarBinding titleBar,
      @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.container = container;
    this.ctaButton = ctaButton;
    this.pipAwareContainer = pipAwareContainer;
    this.pollView = pollView;
    this.previousNextVideoLayout = previousNextVideoLayout;
    this.productCardsView = productCardsView;
    this.questionView = questionView;
    this.shoppingOverlay = shoppingOverlay;
    this.subtitleView = subtitleView;
    this.titleBar = titleBar;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind received, which is the inflated layout root when
    // inflate created it.
    return rootView;
  }

  @NonNull
  public static FwAdsPlayerImaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwAdsPlayerImaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so bind gets the layout root.
    // The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fw_ads_player__ima_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwAdsPlayerImaFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that could not be
    // found.
    int id;
    // Every missing view takes the same break to the shared error path below. The first gap in
    // lookup order is the one reported, even if later views are also missing.
    missingId: {
      id = R.id.btn_play_pause;
      PlayButtonView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cta_button;
      FwCtaButtonView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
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
      // The included root is bound right after it is found. Any failure inside the nested bind
      // surfaces from that class rather than through this block.
      FwPlayerCommonNextPreviousVideoBinding binding_previousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

      id = R.id.productCardsView;
      ProductCardsView productCardsView = ViewBindings.findChildViewById(rootView, id);
      if (productCardsView == null) {
        break missingId;
      }

      id = R.id.questionView;
      QuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.shopping_overlay;
      ShoppingOverlay shoppingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shoppingOverlay == null) {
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
      // Same nesting as previousNextVideoLayout: the title bar's inner views are validated by its
      // own binding class.
      FwPlayerCommonLayoutTitleBarBinding binding_titleBar = FwPlayerCommonLayoutTitleBarBinding.bind(titleBar);

      id = R.id.video_player_view;
      VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Argument order must match
      // the constructor's parameter list exactly, or views of the same type could be swapped
      // silently.
      return new FwAdsPlayerImaFragmentBinding((ConstraintLayout) rootView, btnPlayPause, container,
          ctaButton, pipAwareContainer, pollView, binding_previousNextVideoLayout, productCardsView,
          questionView, shoppingOverlay, subtitleView, binding_titleBar, videoPlayerView);
    }
    // Example: with no pollView in the layout, lookups succeed through pip_aware_container, id
    // becomes R.id.pollView, and the message ends in "id/pollView". getResourceName can itself
    // throw if the ID is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
