/*
 * Binds the dialog layout, whose LinearLayout root carries a title, two messages, a checkbox, a
 * floating edit text, three buttons and two separators. inflate creates the layout without
 * attaching it, adds it to parent on request and calls bind. bind finds each view by id in a fixed
 * order and stops at the first missing one. The two separators are found as plain views and
 * wrapped by SeparatorHGray10Binding.bind into nested bindings, while dialogContent is not looked
 * up at all because it is the root itself.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found at R.id.bottom_divider; topDivider is built the
   * same way.
   */
  @NonNull
  public final SeparatorHGray10Binding bottomDivider;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView contentScrollview;

  /**
   * The same LinearLayout that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final CustomFloatingEditText floatingEditText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message2;

  @NonNull
  public final LinearLayout scrollviewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final SeparatorHGray10Binding topDivider;

  private DialogBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatorHGray10Binding bottomDivider, @NonNull Button btn0, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull LinearLayout buttonContainer, @NonNull CheckBox checkbox,
      @NonNull LinearLayout contentContainer, @NonNull ScrollView contentScrollview,
      @NonNull LinearLayout dialogContent, @NonNull CustomFloatingEditText floatingEditText,
      @NonNull TextView message, @NonNull TextView message2,
      @NonNull LinearLayout scrollviewContainer, @NonNull TextView title,
      @NonNull SeparatorHGray10Binding topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.buttonContainer = buttonContainer;
    this.checkbox = checkbox;
    this.contentContainer = contentContainer;
    this.contentScrollview = contentScrollview;
    this.dialogContent = dialogContent;
    this.floatingEditText = floatingEditText;
    this.message = message;
    this.message2 = message2;
    this.scrollviewContainer = scrollviewContainer;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated layout; parent, if given, only
    // supplies layout parameters until the view is added below.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the missing view
    // for the exception message.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Wrapping happens only after the view was found, so SeparatorHGray10Binding.bind always
      // receives a non-null view here.
      SeparatorHGray10Binding bottomDivider_binding = SeparatorHGray10Binding.bind(bottomDivider);

      id = R.id.btn0;
      Button btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      ScrollView contentScrollview = rootView.findViewById(id);
      if (contentScrollview == null) {
        break missingId;
      }

      // No id lookup: the root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException once the first eight lookups have succeeded, before the remaining views
      // are checked.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.floating_edit_text;
      CustomFloatingEditText floatingEditText = rootView.findViewById(id);
      if (floatingEditText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_2;
      TextView message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.scrollview_container;
      LinearLayout scrollviewContainer = rootView.findViewById(id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }
      // Same wrapping as for bottom_divider; both separators must exist, and a missing top_divider
      // is reported only after every other view was found.
      SeparatorHGray10Binding topDivider_binding = SeparatorHGray10Binding.bind(topDivider);

      return new DialogBinding((LinearLayout) rootView, bottomDivider_binding, btn0, btn1, btn2,
          buttonContainer, checkbox, contentContainer, contentScrollview, dialogContent,
          floatingEditText, message, message2, scrollviewContainer, title, topDivider_binding);
    }
    // For example, if btn1 is missing, id equals R.id.btn1 and the message ends with that id's
    // resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
