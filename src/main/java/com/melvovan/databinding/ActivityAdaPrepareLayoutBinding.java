/*
 * Binds the activity_ada_prepare_layout layout, a RelativeLayout root with a start button, a
 * progress bar and a reminder text view, to typed final fields. Both inflate overloads create the
 * view unattached, optionally add it to the parent, and then rely on bind. bind resolves the
 * button, progress bar and text view in that order and throws at the first missing one, so a
 * binding is built only when all three exist. Unlike most of the bindings above, it does not
 * expose the root under a second field name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityAdaPrepareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartChatRemind;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStartChatRemind;

  private ActivityAdaPrepareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartChatRemind, @NonNull ProgressBar progressBar,
      @NonNull TextView tvStartChatRemind) {
    this.rootView = rootView;
    this.btnStartChatRemind = btnStartChatRemind;
    this.progressBar = progressBar;
    this.tvStartChatRemind = tvStartChatRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdaPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdaPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation, and the separate add below needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.activity_ada_prepare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdaPrepareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStartChatRemind;
      // findViewById searches descendants of the root, and the inferred type means a view with
      // this id that is not a Button throws ClassCastException on assignment.
      Button btnStartChatRemind = rootView.findViewById(id);
      if (btnStartChatRemind == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_start_chat_remind;
      TextView tvStartChatRemind = rootView.findViewById(id);
      if (tvStartChatRemind == null) {
        break missingId;
      }

      // The root is cast only at construction, after all lookups, so a non-RelativeLayout root
      // throws ClassCastException only when every child is present.
      return new ActivityAdaPrepareLayoutBinding((RelativeLayout) rootView, btnStartChatRemind,
          progressBar, tvStartChatRemind);
    }
    // For example, if the button and progress bar are found but tv_start_chat_remind is not, id
    // holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
