/*
 * Gives typed access to the edit answer layout: a RelativeLayout root with a title, an input
 * field, cancel and save TextViews, and two dividers. Both inflate overloads pass the new root to
 * bind. bind checks each id in turn, wraps the two divider views in bindings of the same included
 * layout, and builds the instance only when all six are found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public final class FragmentEditAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two fields share this binding type; each wraps a separate view found under its own id,
   * bottom_divider and top_divider.
   */
  @NonNull
  public final SeparatorHGray1005Binding bottomDivider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView editAnswerTitle;

  @NonNull
  public final CustomFloatingEditText editInputText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final SeparatorHGray1005Binding topDivider;

  private FragmentEditAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull SeparatorHGray1005Binding bottomDivider, @NonNull TextView cancelButton,
      @NonNull TextView editAnswerTitle, @NonNull CustomFloatingEditText editInputText,
      @NonNull TextView saveButton, @NonNull SeparatorHGray1005Binding topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cancelButton = cancelButton;
    this.editAnswerTitle = editAnswerTitle;
    this.editInputText = editInputText;
    this.saveButton = saveButton;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root that bind expects.
    // addView attaches it afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAnswerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Order is bottom_divider, cancel_button, edit_answer_title, edit_input_text, save_button,
    // top_divider; the first null result ends the block, and later ids are not checked.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }
      SeparatorHGray1005Binding binding_bottomDivider = SeparatorHGray1005Binding.bind(bottomDivider);

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_answer_title;
      TextView editAnswerTitle = rootView.findViewById(id);
      if (editAnswerTitle == null) {
        break missingId;
      }

      id = R.id.edit_input_text;
      // Must be a CustomFloatingEditText or a subclass; any other view under this id fails the
      // implied cast with ClassCastException.
      CustomFloatingEditText editInputText = rootView.findViewById(id);
      if (editInputText == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }
      SeparatorHGray1005Binding binding_topDivider = SeparatorHGray1005Binding.bind(topDivider);

      // Both divider arguments are bindings of the same type, so passing them in swapped order
      // would still compile; bottom comes before cancelButton and top comes last.
      return new FragmentEditAnswerBinding((RelativeLayout) rootView, binding_bottomDivider,
          cancelButton, editAnswerTitle, editInputText, saveButton, binding_topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
