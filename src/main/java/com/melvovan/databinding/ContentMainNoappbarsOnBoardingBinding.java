/*
 * Binds the content_main_noappbars_on_boarding layout: a LinearLayout root holding a FrameLayout
 * and a TextView. bind looks up both children by ID and builds the holder only when both exist. A
 * missing child ends in a NullPointerException that names its resource. inflate creates the tree
 * from the layout and delegates to bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ContentMainNoappbarsOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the content_main bindings above, this FrameLayout is a child found by
   * R.id.content_main, not the root.
   */
  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final TextView tvSkip;

  private ContentMainNoappbarsOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentMain, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainNoappbarsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainNoappbarsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.content_main_noappbars_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainNoappbarsOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order of the checks matters only for the message: with both views absent, the
    // content_main ID is the one reported.
    missingId: {
      id = R.id.content_main;
      FrameLayout contentMain = rootView.findViewById(id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type shows up as ClassCastException only
      // after both lookups succeed.
      return new ContentMainNoappbarsOnBoardingBinding((LinearLayout) rootView, contentMain,
          tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
