/*
 * Binds the header layout of a reviews screen: a LinearLayout root with an account picture, a
 * badge container with its image and text, a RelativeLayout, an edit button, two vote text views
 * and a username view. inflate builds the tree and calls bind, which finds the nine children by ID
 * in declaration order and keeps them in final fields. Every child is required, and the first one
 * not found stops bind with a NullPointerException naming that resource, so a layout variant
 * lacking any of them cannot be bound.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class HeaderMyReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountPicture;

  @NonNull
  public final ConstraintLayout badgeContainer;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final RelativeLayout desc1;

  @NonNull
  public final ImageButton editProfile;

  @NonNull
  public final TextView helpfulVotes;

  @NonNull
  public final TextView helpfulVotesNumber;

  @NonNull
  public final TextView username;

  private HeaderMyReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountPicture, @NonNull ConstraintLayout badgeContainer,
      @NonNull ImageView badgeImage, @NonNull TextView badgeText, @NonNull RelativeLayout desc1,
      @NonNull ImageButton editProfile, @NonNull TextView helpfulVotes,
      @NonNull TextView helpfulVotesNumber, @NonNull TextView username) {
    this.rootView = rootView;
    this.accountPicture = accountPicture;
    this.badgeContainer = badgeContainer;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
    this.desc1 = desc1;
    this.editProfile = editProfile;
    this.helpfulVotes = helpfulVotes;
    this.helpfulVotesNumber = helpfulVotesNumber;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the header is built standalone and the caller
    // must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only shapes layout params; the attach happens
    // through addView, and attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.header_my_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyReviewsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a break at the badge_text lookup, for example, leaves id at
    // R.id.badge_text, which the code after the block turns into the reported resource name.
    missingId: {
      id = R.id.account_picture;
      ImageView accountPicture = rootView.findViewById(id);
      if (accountPicture == null) {
        break missingId;
      }

      id = R.id.badge_container;
      ConstraintLayout badgeContainer = rootView.findViewById(id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.desc_1;
      // The field type must match the view class in the layout; findViewById's generic result is
      // cast on assignment, so a mismatch throws ClassCastException rather than yielding null.
      RelativeLayout desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      ImageButton editProfile = rootView.findViewById(id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.helpful_votes;
      TextView helpfulVotes = rootView.findViewById(id);
      if (helpfulVotes == null) {
        break missingId;
      }

      id = R.id.helpful_votes_number;
      TextView helpfulVotesNumber = rootView.findViewById(id);
      if (helpfulVotesNumber == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new HeaderMyReviewsBinding((LinearLayout) rootView, accountPicture, badgeContainer,
          badgeImage, badgeText, desc1, editProfile, helpfulVotes, helpfulVotesNumber, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
