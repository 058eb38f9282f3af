/*
 * Binds the peekaboo_title layout, whose LinearLayout root holds a clear Button and a TextView.
 * Both inflate overloads lead into bind. It finds the two child views in order, treats the root
 * itself as the peekabooTitle view, and builds the binding. A missing child ends in a
 * NullPointerException naming its ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PeekabooTitleBinding implements ViewBinding {
  /**
   * Same object as peekabooTitle; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearPeekabooTitle;

  @NonNull
  public final TextView peekabooText;

  @NonNull
  public final LinearLayout peekabooTitle;

  private PeekabooTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearPeekabooTitle, @NonNull TextView peekabooText,
      @NonNull LinearLayout peekabooTitle) {
    this.rootView = rootView;
    this.clearPeekabooTitle = clearPeekabooTitle;
    this.peekabooText = peekabooText;
    this.peekabooTitle = peekabooTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeekabooTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeekabooTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the layout root itself; a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.peekaboo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeekabooTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clear_peekaboo_title first, then peekaboo_text, and id is updated before each.
    // The message therefore names whichever is missing first; if both are missing, only
    // clear_peekaboo_title is reported.
    missingId: {
      id = R.id.clear_peekaboo_title;
      Button clearPeekabooTitle = (Button) rootView.findViewById(id);
      if (clearPeekabooTitle == null) {
        break missingId;
      }

      id = R.id.peekaboo_text;
      TextView peekabooText = (TextView) rootView.findViewById(id);
      if (peekabooText == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A missing child is therefore reported
      // before a wrong root type could raise ClassCastException.
      LinearLayout peekabooTitle = (LinearLayout) rootView;

      return new PeekabooTitleBinding((LinearLayout) rootView, clearPeekabooTitle, peekabooText,
          peekabooTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
