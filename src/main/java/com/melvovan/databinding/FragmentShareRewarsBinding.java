/*
 * Binds the share rewards layout: a ConstraintLayout root holding a title frame, logo, close icon,
 * text block, refer and review containers each with an icon and text, a learn-more text, and a
 * button container with sharing and not-show-again texts. inflate builds the view tree and hands
 * it to bind, which looks up each of the seventeen child views by id and fails fast if any is
 * absent. The resulting object holds only final references to those views, so every field is
 * non-null once construction returns.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentShareRewarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ConstraintLayout shareRewardsButtonContainer;

  @NonNull
  public final TextView shareRewardsButtonNotShowAgain;

  @NonNull
  public final TextView shareRewardsButtonSharing;

  @NonNull
  public final AppCompatImageView shareRewardsClose;

  @NonNull
  public final ConstraintLayout shareRewardsContainer;

  @NonNull
  public final TextView shareRewardsLearnMore;

  @NonNull
  public final AppCompatImageView shareRewardsLogo;

  @NonNull
  public final ConstraintLayout shareRewardsReferContainer;

  @NonNull
  public final ImageView shareRewardsReferIcon;

  @NonNull
  public final TextView shareRewardsReferText;

  @NonNull
  public final ConstraintLayout shareRewardsReviewContainer;

  @NonNull
  public final ImageView shareRewardsReviewIcon;

  @NonNull
  public final TextView shareRewardsReviewText;

  @NonNull
  public final TextView shareRewardsText;

  @NonNull
  public final ConstraintLayout shareRewardsTextContainer;

  @NonNull
  public final AppCompatTextView shareRewardsTitleView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments follow
   * the order of the fields.
   */
  private FragmentShareRewarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ConstraintLayout shareRewardsButtonContainer,
      @NonNull TextView shareRewardsButtonNotShowAgain,
      @NonNull TextView shareRewardsButtonSharing, @NonNull AppCompatImageView shareRewardsClose,
      @NonNull ConstraintLayout shareRewardsContainer, @NonNull TextView shareRewardsLearnMore,
      @NonNull AppCompatImageView shareRewardsLogo,
      @NonNull ConstraintLayout shareRewardsReferContainer,
      @NonNull ImageView shareRewardsReferIcon, @NonNull TextView shareRewardsReferText,
      @NonNull ConstraintLayout shareRewardsReviewContainer,
      @NonNull ImageView shareRewardsReviewIcon, @NonNull TextView shareRewardsReviewText,
      @NonNull TextView shareRewardsText, @NonNull ConstraintLayout shareRewardsTextContainer,
      @NonNull AppCompatTextView shareRewardsTitleView) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.shareRewardsButtonContainer = shareRewardsButtonContainer;
    this.shareRewardsButtonNotShowAgain = shareRewardsButtonNotShowAgain;
    this.shareRewardsButtonSharing = shareRewardsButtonSharing;
    this.shareRewardsClose = shareRewardsClose;
    this.shareRewardsContainer = shareRewardsContainer;
    this.shareRewardsLearnMore = shareRewardsLearnMore;
    this.shareRewardsLogo = shareRewardsLogo;
    this.shareRewardsReferContainer = shareRewardsReferContainer;
    this.shareRewardsReferIcon = shareRewardsReferIcon;
    this.shareRewardsReferText = shareRewardsReferText;
    this.shareRewardsReviewContainer = shareRewardsReviewContainer;
    this.shareRewardsReviewIcon = shareRewardsReviewIcon;
    this.shareRewardsReviewText = shareRewardsReviewText;
    this.shareRewardsText = shareRewardsText;
    this.shareRewardsTextContainer = shareRewardsTextContainer;
    this.shareRewardsTitleView = shareRewardsTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; the narrowed return type of this ViewBinding method
    // spares callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentShareRewarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareRewarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent is used only to derive layout
    // params, and attaching happens in the next step, which needs parent to be non-null when the
    // flag is true.
    View root = inflater.inflate(R.layout.fragment_share_rewars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareRewarsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a forward jump: it ends in a return, so the code after it runs
    // only when some lookup breaks out, leaving id set to the view that was not found.
    missingId: {
      id = R.id.flTitle;
      // findViewById is generic, so each result is cast to the variable's type; a view with this
      // id but of another type throws ClassCastException rather than breaking out.
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.share_rewards_button_container;
      ConstraintLayout shareRewardsButtonContainer = rootView.findViewById(id);
      if (shareRewardsButtonContainer == null) {
        break missingId;
      }

      id = R.id.share_rewards_button_not_show_again;
      TextView shareRewardsButtonNotShowAgain = rootView.findViewById(id);
      if (shareRewardsButtonNotShowAgain == null) {
        break missingId;
      }

      id = R.id.share_rewards_button_sharing;
      TextView shareRewardsButtonSharing = rootView.findViewById(id);
      if (shareRewardsButtonSharing == null) {
        break missingId;
      }

      id = R.id.share_rewards_close;
      // Lookups run in a fixed order and stop at the first miss. For example, if
      // share_rewards_close is absent, the four earlier lookups succeed, id now holds
      // R.id.share_rewards_close, and the exception names that view even if later ones are missing
      // too.
      AppCompatImageView shareRewardsClose = rootView.findViewById(id);
      if (shareRewardsClose == null) {
        break missingId;
      }

      id = R.id.share_rewards_container;
      ConstraintLayout shareRewardsContainer = rootView.findViewById(id);
      if (shareRewardsContainer == null) {
        break missingId;
      }

      id = R.id.share_rewards_learn_more;
      TextView shareRewardsLearnMore = rootView.findViewById(id);
      if (shareRewardsLearnMore == null) {
        break missingId;
      }

      id = R.id.share_rewards_logo;
      AppCompatImageView shareRewardsLogo = rootView.findViewById(id);
      if (shareRewardsLogo == null) {
        break missingId;
      }

      id = R.id.share_rewards_refer_container;
      ConstraintLayout shareRewardsReferContainer = rootView.findViewById(id);
      if (shareRewardsReferContainer == null) {
        break missingId;
      }

      id = R.id.share_rewards_refer_icon;
      ImageView shareRewardsReferIcon = rootView.findViewById(id);
      if (shareRewardsReferIcon == null) {
        // The icons are requested as ImageView rather than AppCompatImageView, so any ImageView
        // subclass carrying these ids passes.
        break missingId;
      }

      id = R.id.share_rewards_refer_text;
      TextView shareRewardsReferText = rootView.findViewById(id);
      if (shareRewardsReferText == null) {
        break missingId;
      }

      id = R.id.share_rewards_review_container;
      ConstraintLayout shareRewardsReviewContainer = rootView.findViewById(id);
      if (shareRewardsReviewContainer == null) {
        break missingId;
      }

      id = R.id.share_rewards_review_icon;
      ImageView shareRewardsReviewIcon = rootView.findViewById(id);
      if (shareRewardsReviewIcon == null) {
        break missingId;
      }

      id = R.id.share_rewards_review_text;
      TextView shareRewardsReviewText = rootView.findViewById(id);
      if (shareRewardsReviewText == null) {
        break missingId;
      }

      id = R.id.share_rewards_text;
      TextView shareRewardsText = rootView.findViewById(id);
      if (shareRewardsText == null) {
        break missingId;
      }

      id = R.id.share_rewards_text_container;
      ConstraintLayout shareRewardsTextContainer = rootView.findViewById(id);
      if (shareRewardsTextContainer == null) {
        break missingId;
      }

      id = R.id.share_rewards_titleView;
      // This is the last lookup; once it passes, every local is non-null and the constructor call
      // below cannot receive a null view.
      AppCompatTextView shareRewardsTitleView = rootView.findViewById(id);
      if (shareRewardsTitleView == null) {
        break missingId;
      }

      // Only here is the root cast to ConstraintLayout, so a root of another type fails after all
      // child lookups have passed.
      return new FragmentShareRewarsBinding((ConstraintLayout) rootView, flTitle,
          shareRewardsButtonContainer, shareRewardsButtonNotShowAgain, shareRewardsButtonSharing,
          shareRewardsClose, shareRewardsContainer, shareRewardsLearnMore, shareRewardsLogo,
          shareRewardsReferContainer, shareRewardsReferIcon, shareRewardsReferText,
          shareRewardsReviewContainer, shareRewardsReviewIcon, shareRewardsReviewText,
          shareRewardsText, shareRewardsTextContainer, shareRewardsTitleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
