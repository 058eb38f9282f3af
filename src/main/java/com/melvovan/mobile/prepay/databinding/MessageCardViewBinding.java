/*
 * Inflates or wraps the message_card_view layout and keeps typed references to its card,
 * background image, guideline, title, text, action button and cancel image. The inflate overloads
 * produce a root view and hand it to bind, which resolves every child by id before constructing
 * the holder; the constructor is private, so bind is the only way in. No method lets an exception
 * escape: each one reports it through HandleExceptionUtils.handleException, tagged with its own
 * name and "Checkout", then returns null, so callers must allow for a null binding when the layout
 * lacks a view.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class MessageCardViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView iterableCardView;

  @NonNull
  public final ImageView iterableCardViewBgImage;

  /**
   * Points at the root CoordinatorLayout, not a nested one; bind assigns the root to both this
   * field and rootView.
   */
  @NonNull
  public final CoordinatorLayout iterableCoordinateLayout;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final ImageView messageCancelButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTitle;

  private MessageCardViewBinding(@NonNull CoordinatorLayout rootView, @NonNull Guideline guideline,
      @NonNull CardView iterableCardView, @NonNull ImageView iterableCardViewBgImage,
      @NonNull CoordinatorLayout iterableCoordinateLayout, @NonNull Button messageButton,
      @NonNull ImageView messageCancelButton, @NonNull TextView messageText,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.iterableCardView = iterableCardView;
    this.iterableCardViewBgImage = iterableCardViewBgImage;
    this.iterableCoordinateLayout = iterableCoordinateLayout;
    this.messageButton = messageButton;
    this.messageCancelButton = messageCancelButton;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static MessageCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attachment, so the inflated card carries no layout parameters from a
      // container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static MessageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The third argument is always false, so inflate never attaches on its own; attachment
      // happens only through the addView call below, and only when attachToParent is true, which
      // then needs a non-null parent.
      View root = inflater.inflate(R.layout.message_card_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static MessageCardViewBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id kept for the error message.
      int id;
      // Each lookup overwrites id before searching, so after a break the variable names exactly
      // the view that was not found.
      missingId: {
        id = R.id.guideline;
        // findChildViewById searches the descendants of rootView, so a view missing from this
        // layout variant yields null and ends the build.
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.iterable_card_view;
        CardView iterableCardView = ViewBindings.findChildViewById(rootView, id);
        if (iterableCardView == null) {
          break missingId;
        }

        id = R.id.iterable_card_view_bg_image;
        ImageView iterableCardViewBgImage = ViewBindings.findChildViewById(rootView, id);
        if (iterableCardViewBgImage == null) {
          break missingId;
        }

        // The root has to be a CoordinatorLayout; a different root type throws ClassCastException
        // here, which the catch turns into null.
        CoordinatorLayout iterableCoordinateLayout = (CoordinatorLayout) rootView;

        id = R.id.message_button;
        Button messageButton = ViewBindings.findChildViewById(rootView, id);
        if (messageButton == null) {
          break missingId;
        }

        id = R.id.message_cancel_button;
        ImageView messageCancelButton = ViewBindings.findChildViewById(rootView, id);
        if (messageCancelButton == null) {
          break missingId;
        }

        id = R.id.message_text;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
          break missingId;
        }

        id = R.id.message_title;
        TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
        if (messageTitle == null) {
          break missingId;
        }

        return new MessageCardViewBinding((CoordinatorLayout) rootView, guideline, iterableCardView,
            iterableCardViewBgImage, iterableCoordinateLayout, messageButton, messageCancelButton,
            messageText, messageTitle);
      }
      // Only the break paths reach here; for example, if guideline through message_button exist
      // but message_cancel_button does not, id is R.id.message_cancel_button and its resource name
      // goes into the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches both the missing-view exception thrown just above and any cast failure, so the
      // caller sees null in either case.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
