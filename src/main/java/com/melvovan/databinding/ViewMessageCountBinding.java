/*
 * Binds the view_message_count layout by inflating it directly into a required parent and using
 * that parent as the root. getRoot therefore returns the caller's ViewGroup instead of a view of
 * the layout's own, and the message counter text is the single child exposed.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ViewMessageCountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMessageCounter;

  private ViewMessageCountBinding(@NonNull View rootView, @NonNull TextView tvMessageCounter) {
    this.rootView = rootView;
    this.tvMessageCounter = tvMessageCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches the whole
    // parent; if parent already holds a view with the tv_message_counter ID, the search may find
    // that one first.
    inflater.inflate(R.layout.view_message_count, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_message_counter;
      TextView tvMessageCounter = rootView.findViewById(id);
      if (tvMessageCounter == null) {
        break missingId;
      }

      return new ViewMessageCountBinding(rootView, tvMessageCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
