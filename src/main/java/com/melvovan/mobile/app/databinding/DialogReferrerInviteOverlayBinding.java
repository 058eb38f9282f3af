/*
 * Gives typed access to the views of the dialog_referrer_invite_overlay layout, whose root is a
 * CardView. inflate builds the tree and calls bind, which looks up the image, the LinearLayout and
 * both text views by id and passes them to the private constructor. Every public method catches
 * any exception, passes it to HandleExceptionUtils.handleException with the method name and
 * package string, and returns null instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogReferrerInviteOverlayBinding implements ViewBinding {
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
      @NonNull AppCompatImageView ivReferrerOverlayImage,
      @NonNull LinearLayout llReferrerOverlay, @NonNull TextView tvReferrerOverlayContent,
      @NonNull TextView tvReferrerOverlayTitle) {
    this.rootView = rootView;
    this.ivReferrerOverlayImage = ivReferrerOverlayImage;
    this.llReferrerOverlay = llReferrerOverlay;
    this.tvReferrerOverlayContent = tvReferrerOverlayContent;
    this.tvReferrerOverlayTitle = tvReferrerOverlayTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogReferrerInviteOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attach, so the root is returned detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogReferrerInviteOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always called with attach false; addView below attaches when asked. A null
      // parent there throws into the catch, which returns null.
      View root = inflater.inflate(R.layout.dialog_referrer_invite_overlay, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogReferrerInviteOverlayBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is assigned before each lookup, so on the first missing view the break leaves id
      // pointing at it. For example, with the image present but ll_referrer_overlay absent, the
      // error names that id.
      missingId: {
        id = R.id.iv_referrer_overlay_image;
        AppCompatImageView ivReferrerOverlayImage = ViewBindings.findChildViewById(rootView, id);
        if (ivReferrerOverlayImage == null) {
          break missingId;
        }

        id = R.id.ll_referrer_overlay;
        LinearLayout llReferrerOverlay = ViewBindings.findChildViewById(rootView, id);
        if (llReferrerOverlay == null) {
          break missingId;
        }

        id = R.id.tv_referrer_overlay_content;
        TextView tvReferrerOverlayContent = ViewBindings.findChildViewById(rootView, id);
        if (tvReferrerOverlayContent == null) {
          break missingId;
        }

        id = R.id.tv_referrer_overlay_title;
        TextView tvReferrerOverlayTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvReferrerOverlayTitle == null) {
          break missingId;
        }

        // The CardView cast runs only after all four lookups succeed. A root of another type
        // throws ClassCastException here, and the catch turns it into null.
        return new DialogReferrerInviteOverlayBinding((CardView) rootView, ivReferrerOverlayImage,
            llReferrerOverlay, tvReferrerOverlayContent, tvReferrerOverlayTitle);
      }
      // Reached only through a break. The NullPointerException built from the resource name is
      // caught right below, so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
