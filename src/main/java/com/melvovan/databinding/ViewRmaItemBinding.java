/*
 * Gives typed access to a LinearLayout-rooted item layout with an extra LinearLayout and four text
 * views. bind resolves the five views by id in sequence. It stops at the first missing one with a
 * NullPointerException carrying its resource name, and casts the root only when it builds the
 * binding. The two inflate overloads differ only in the parent used for layout params and in
 * whether the root is added to it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ViewRmaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExtraView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRequestedDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ViewRmaItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llExtraView,
      @NonNull TextView tvMessage, @NonNull TextView tvOrderNumber, @NonNull TextView tvRequestedDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llExtraView = llExtraView;
    this.tvMessage = tvMessage;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRequestedDate = tvRequestedDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRmaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with default layout params, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRmaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs layout params. The addView call below is what attaches the
    // root, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_rma_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRmaItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup leaves this block early, and control reaches the throw with id naming that
    // lookup.
    missingId: {
      id = R.id.ll_extra_view;
      // The lookup covers the root and all its descendants, and a view of another type under this
      // id fails with ClassCastException on assignment.
      LinearLayout llExtraView = rootView.findViewById(id);
      if (llExtraView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_requested_date;
      TextView tvRequestedDate = rootView.findViewById(id);
      if (tvRequestedDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a wrongly typed root is detected only after all five
      // children were found.
      return new ViewRmaItemBinding((LinearLayout) rootView, llExtraView, tvMessage, tvOrderNumber,
          tvRequestedDate, tvTitle);
    }
    // Resolves the id to its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
