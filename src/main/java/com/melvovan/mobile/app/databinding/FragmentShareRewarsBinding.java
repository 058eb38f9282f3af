/*
 * Binds the share-rewards layout: a root ConstraintLayout holding a FrameLayout, five nested
 * ConstraintLayout containers, two AppCompatImageViews, two ImageViews, six TextViews and one
 * AppCompatTextView. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the result to bind. bind looks up all seventeen children in one fixed order and calls the
 * private constructor only if every lookup succeeds. If one is missing, it builds a message from
 * that child's resource name. Any Exception in a public method is passed to
 * HandleExceptionUtils.handleException with the method name and package string, and null is
 * returned.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentShareRewarsBinding implements ViewBinding {
  /**
   * The view handed to bind, after being cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.flTitle, whose spelling differs from the snake_case ids used for the other
   * children.
   */
  @NonNull
  public final FrameLayout flTitle;

  /**
   * One of five ConstraintLayout fields besides the root; each is matched by its own id, so they
   * cannot be told apart by type alone.
   */
  @NonNull
  public final ConstraintLayout shareRewardsButtonContainer;

  @NonNull
  public final TextView shareRewardsButtonNotShowAgain;

  @NonNull
  public final TextView shareRewardsButtonSharing;

  /**
   * Typed as AppCompatImageView, so the layout must declare that class or a subclass at this id
   * for the assignment in bind to succeed.
   */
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

  /**
   * Typed as AppCompatTextView rather than TextView, matching the type bind assigns to it.
   */
  @NonNull
  public final AppCompatTextView shareRewardsTitleView;

  /**
   * Parameters follow the lookup order in bind; only bind calls this, and only after all seventeen
   * views were found non-null.
   */
  private FragmentShareRewarsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ConstraintLayout shareRewardsButtonContainer,
      @NonNull TextView shareRewardsButtonNotShowAgain,
      @NonNull TextView shareRewardsButtonSharing,
      @NonNull AppCompatImageView shareRewardsClose, @NonNull ConstraintLayout shareRewardsContainer,
      @NonNull TextView shareRewardsLearnMore, @NonNull AppCompatImageView shareRewardsLogo,
      @NonNull ConstraintLayout shareRewardsReferContainer,
      @NonNull ImageView shareRewardsReferIcon, @NonNull TextView shareRewardsReferText,
      @NonNull ConstraintLayout shareRewardsReviewContainer,
      @NonNull ImageView shareRewardsReviewIcon, @NonNull TextView shareRewardsReviewText,
      @NonNull TextView shareRewardsText,
      @NonNull ConstraintLayout shareRewardsTextContainer,
      @NonNull AppCompatTextView shareRewardsTitleView) {
    // Each field is final and set once here, so a binding keeps the same views for its whole life.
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
    try { return rootView; }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull
  public static FragmentShareRewarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no parent-derived layout params.
    try { return inflate(inflater, null, false); }
        catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull
  public static FragmentShareRewarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the inflater only uses parent for layout params; this keeps root
      // equal to the layout's own root for bind.
      View root = inflater.inflate(R.layout.fragment_share_rewars, parent, false);
      if (attachToParent) {
        // If attachToParent is true while parent is null, this line throws NullPointerException,
        // and the catch below returns null.
        parent.addView(root);
      }
      // Binding the new root runs all the child lookups, so a layout missing any expected id makes
      // this inflate call return null.
      return bind(root);
    }
        catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull
  public static FragmentShareRewarsBinding bind(@NonNull View rootView) {
    try {
      // Stops at the first missing child view; id then holds its resource id.
      int id;
      // Leaving this block by break skips the constructor and goes straight to the error path,
      // with id set to the last id tried.
      missingId:
      {
        // flTitle is checked first, so a root containing none of these children is reported with
        // the flTitle id.
        id = R.id.flTitle;
        FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
        if (flTitle == null) {
          break missingId;
        }

        // Containers are looked up like any other child; findChildViewById searches below
        // rootView, so a child nested inside a container is still found by its id.
        id = R.id.share_rewards_button_container;
        ConstraintLayout shareRewardsButtonContainer = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsButtonContainer == null) {
          break missingId;
        }

        id = R.id.share_rewards_button_not_show_again;
        TextView shareRewardsButtonNotShowAgain = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsButtonNotShowAgain == null) {
          break missingId;
        }

        id = R.id.share_rewards_button_sharing;

        TextView shareRewardsButtonSharing = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsButtonSharing == null) {
          break missingId;
        }

        id = R.id.share_rewards_close;
        AppCompatImageView shareRewardsClose = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsClose == null) {
          break missingId;
        }

        // The outer container sits in the middle of the lookup order, so its absence is reported
        // only if every earlier id was found.
        id = R.id.share_rewards_container;
        ConstraintLayout shareRewardsContainer = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsContainer == null) {
          break missingId;
        }

        id = R.id.share_rewards_learn_more;
        TextView shareRewardsLearnMore = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsLearnMore == null) {
          break missingId;
        }

        id = R.id.share_rewards_logo;
        AppCompatImageView shareRewardsLogo = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsLogo == null) {
          break missingId;
        }

        id = R.id.share_rewards_refer_container;
        ConstraintLayout shareRewardsReferContainer = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsReferContainer == null) {
          break missingId;
        }

        id = R.id.share_rewards_refer_icon;
        ImageView shareRewardsReferIcon = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsReferIcon == null) {
          break missingId;
        }

        id = R.id.share_rewards_refer_text;
        TextView shareRewardsReferText = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsReferText == null) {
          break missingId;
        }

        // Each container is checked independently of the views inside it; a missing container does
        // not stop its own children from being found if they exist elsewhere under rootView.
        id = R.id.share_rewards_review_container;
        ConstraintLayout shareRewardsReviewContainer = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsReviewContainer == null) {
          break missingId;
        }

        id = R.id.share_rewards_review_icon;
        ImageView shareRewardsReviewIcon = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsReviewIcon == null) {
          break missingId;
        }

        id = R.id.share_rewards_review_text;
        TextView shareRewardsReviewText = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsReviewText == null) {
          break missingId;
        }

        id = R.id.share_rewards_text;
        TextView shareRewardsText = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsText == null) {
          break missingId;
        }

        id = R.id.share_rewards_text_container;
        ConstraintLayout shareRewardsTextContainer = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsTextContainer == null) {
          break missingId;
        }

        // This is the last lookup, and its id mixes snake_case with camelCase; the id must match
        // the layout exactly or the binding fails here.
        id = R.id.share_rewards_titleView;
        AppCompatTextView shareRewardsTitleView = ViewBindings.findChildViewById(rootView, id);
        if (shareRewardsTitleView == null) {
          break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout; any other type throws
        // ClassCastException, which the catch turns into a null result.
        return new FragmentShareRewarsBinding((ConstraintLayout) rootView, flTitle,
            shareRewardsButtonContainer, shareRewardsButtonNotShowAgain,
            shareRewardsButtonSharing, shareRewardsClose, shareRewardsContainer,
            shareRewardsLearnMore, shareRewardsLogo, shareRewardsReferContainer,
            shareRewardsReferIcon, shareRewardsReferText, shareRewardsReviewContainer,
            shareRewardsReviewIcon, shareRewardsReviewText, shareRewardsText,
            shareRewardsTextContainer, shareRewardsTitleView);
      }
      // For example, if flTitle and the button container are found but
      // share_rewards_button_not_show_again is not, id holds that id, and its package:type/entry
      // name is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown only to report the missing view; the surrounding try catches it immediately, so
      // callers of bind see null, not this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
        catch (Exception e) {
            // Any failure inside bind, including a resource name that cannot be resolved, ends
            // here, and null goes back to inflate or to the direct caller.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }
}
