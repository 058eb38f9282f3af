/*
 * Binds a message list row in a PercentRelativeLayout with title, body and date text views and a
 * checkbox. Both inflate overloads inflate the row and pass its root to bind, which requires all
 * four children and stops at the first one that is missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final CustomTextView messageBodyTextview;

  @NonNull
  public final CheckBox messageCheckbox;

  @NonNull
  public final CustomTextView messageDateTextview;

  @NonNull
  public final CustomTextView messageTitleTextview;

  /**
   * Called from bind only after all four lookups returned non-null views.
   */
  private MessageItemBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull CustomTextView messageBodyTextview, @NonNull CheckBox messageCheckbox,
      @NonNull CustomTextView messageDateTextview,
      @NonNull CustomTextView messageTitleTextview) {
    this.rootView = rootView;
    this.messageBodyTextview = messageBodyTextview;
    this.messageCheckbox = messageCheckbox;
    this.messageDateTextview = messageDateTextview;
    this.messageTitleTextview = messageTitleTextview;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes layout parameters while attaching is left to the check below,
    // so attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order body, checkbox, date, title, and id is reassigned before each one,
    // so a break leaves it naming the first missing view. A view with the right ID but another
    // type throws ClassCastException at its assignment.
    missingId: {
      id = R.id.message_body_textview;
      CustomTextView messageBodyTextview = rootView.findViewById(id);
      if (messageBodyTextview == null) {
        break missingId;
      }

      id = R.id.message_checkbox;
      CheckBox messageCheckbox = rootView.findViewById(id);
      if (messageCheckbox == null) {
        break missingId;
      }

      id = R.id.message_date_textview;
      CustomTextView messageDateTextview = rootView.findViewById(id);
      if (messageDateTextview == null) {
        break missingId;
      }

      id = R.id.message_title_textview;
      CustomTextView messageTitleTextview = rootView.findViewById(id);
      if (messageTitleTextview == null) {
        break missingId;
      }

      return new MessageItemBinding((PercentRelativeLayout) rootView, messageBodyTextview,
          messageCheckbox, messageDateTextview, messageTitleTextview);
    }
    // Example: if the date text view is absent, the body and checkbox are found and the third
    // lookup breaks, so the message carries the resource name of message_date_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
