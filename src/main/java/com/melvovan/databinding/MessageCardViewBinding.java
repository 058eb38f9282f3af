/*
 * Binds a message card laid out in a CoordinatorLayout. The card holds a CardView with a
 * background image, title and body text, a Button, a second ImageView held as messageCancelButton,
 * and a guideline. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * seven children by ID and fails on the first absent one. The root appears twice, through getRoot
 * and as iterableCoordinateLayout.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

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
   * Same object as the root; bind fills it by casting rootView, not by ID.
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

  /**
   * Called from bind with views already checked for null; the root is passed both as rootView and
   * as iterableCoordinateLayout.
   */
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
    return rootView;
  }

  @NonNull
  public static MessageCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the attach step under this method's control, while a non-null
    // parent still shapes the root's layout parameters. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, on a break, it names the missing view; lookups
    // stop at the first absent view, so only that one is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iterable_card_view;
      CardView iterableCardView = rootView.findViewById(id);
      if (iterableCardView == null) {
        break missingId;
      }

      id = R.id.iterable_card_view_bg_image;
      ImageView iterableCardViewBgImage = rootView.findViewById(id);
      if (iterableCardViewBgImage == null) {
        break missingId;
      }

      // The root doubles as this field; the cast throws ClassCastException when the root is not a
      // CoordinatorLayout, before the remaining four lookups run.
      CoordinatorLayout iterableCoordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.message_button;
      Button messageButton = rootView.findViewById(id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.message_cancel_button;
      ImageView messageCancelButton = rootView.findViewById(id);
      if (messageCancelButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      return new MessageCardViewBinding((CoordinatorLayout) rootView, guideline, iterableCardView,
          iterableCardViewBgImage, iterableCoordinateLayout, messageButton, messageCancelButton,
          messageText, messageTitle);
    }
    // Example: with every view present except R.id.message_title, the first six lookups succeed
    // and the seventh breaks, so the message carries the resource name of message_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
