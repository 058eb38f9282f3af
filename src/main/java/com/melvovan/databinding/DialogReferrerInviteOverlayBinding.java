/*
 * Gives typed access to the dialog_referrer_invite_overlay layout, whose root is a CardView rather
 * than a ConstraintLayout. It holds an image view, a LinearLayout, and title and content text
 * views. Both inflate overloads build the tree and pass its root to bind, which finds each child
 * by id and returns a binding only when all four exist.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class DialogReferrerInviteOverlayBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout. getRoot returns it with that narrower type, so callers
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivReferrerOverlayImage;

  @NonNull
  public final LinearLayout llReferrerOverlay;

  @NonNull
  public final TextView tvReferrerOverlayContent;

  @NonNull
  public final TextView tvReferrerOverlayTitle;

  private DialogReferrerInviteOverlayBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivReferrerOverlayImage, @NonNull LinearLayout llReferrerOverlay,
      @NonNull TextView tvReferrerOverlayContent, @NonNull TextView tvReferrerOverlayTitle) {
    this.rootView = rootView;
    this.ivReferrerOverlayImage = ivReferrerOverlayImage;
    this.llReferrerOverlay = llReferrerOverlay;
    this.tvReferrerOverlayContent = tvReferrerOverlayContent;
    this.tvReferrerOverlayTitle = tvReferrerOverlayTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferrerInviteOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferrerInviteOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, and the
    // binding is always built over the CardView.
    View root = inflater.inflate(R.layout.dialog_referrer_invite_overlay, parent, false);
    // Attaching by hand keeps the returned view the CardView. A true flag with a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferrerInviteOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block with id pointing at that view. The constructor is
    // reached only after all four checks pass.
    missingId: {
      id = R.id.iv_referrer_overlay_image;
      AppCompatImageView ivReferrerOverlayImage = rootView.findViewById(id);
      if (ivReferrerOverlayImage == null) {
        break missingId;
      }

      id = R.id.ll_referrer_overlay;
      LinearLayout llReferrerOverlay = rootView.findViewById(id);
      if (llReferrerOverlay == null) {
        break missingId;
      }

      id = R.id.tv_referrer_overlay_content;
      TextView tvReferrerOverlayContent = rootView.findViewById(id);
      if (tvReferrerOverlayContent == null) {
        break missingId;
      }

      id = R.id.tv_referrer_overlay_title;
      TextView tvReferrerOverlayTitle = rootView.findViewById(id);
      if (tvReferrerOverlayTitle == null) {
        break missingId;
      }

      // A root passed to bind that is not a CardView fails this cast with a ClassCastException.
      return new DialogReferrerInviteOverlayBinding((CardView) rootView, ivReferrerOverlayImage,
          llReferrerOverlay, tvReferrerOverlayContent, tvReferrerOverlayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
