/*
 * Binds a warning message block in a ConstraintLayout with an icon, a title and content text. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds three children by ID,
 * fails on the first absent one, and reuses the root as warningMessageLayout.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class MessageOrderHistoryWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView warningMessageContent;

  @NonNull
  public final ImageView warningMessageIcon;

  /**
   * Same object as the root from getRoot; bind casts rootView instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout warningMessageLayout;

  @NonNull
  public final CustomTextView warningMessageTitle;

  private MessageOrderHistoryWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView warningMessageContent, @NonNull ImageView warningMessageIcon,
      @NonNull ConstraintLayout warningMessageLayout,
      @NonNull CustomTextView warningMessageTitle) {
    this.rootView = rootView;
    this.warningMessageContent = warningMessageContent;
    this.warningMessageIcon = warningMessageIcon;
    this.warningMessageLayout = warningMessageLayout;
    this.warningMessageTitle = warningMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOrderHistoryWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOrderHistoryWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the check below while letting a non-null parent shape
    // layout parameters; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_order_history_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOrderHistoryWithIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view; the lookup
    // order is content, icon, title.
    missingId: {
      id = R.id.warning_message_content;
      CustomTextView warningMessageContent = rootView.findViewById(id);
      if (warningMessageContent == null) {
        break missingId;
      }

      id = R.id.warning_message_icon;
      ImageView warningMessageIcon = rootView.findViewById(id);
      if (warningMessageIcon == null) {
        break missingId;
      }

      // The cast needs no lookup and throws ClassCastException when the root is not a
      // ConstraintLayout, before the title lookup runs.
      ConstraintLayout warningMessageLayout = (ConstraintLayout) rootView;

      id = R.id.warning_message_title;
      CustomTextView warningMessageTitle = rootView.findViewById(id);
      if (warningMessageTitle == null) {
        break missingId;
      }

      return new MessageOrderHistoryWithIconBinding((ConstraintLayout) rootView,
          warningMessageContent, warningMessageIcon, warningMessageLayout, warningMessageTitle);
    }
    // Example: with the content and icon present but no R.id.warning_message_title, the third
    // lookup breaks, so the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
