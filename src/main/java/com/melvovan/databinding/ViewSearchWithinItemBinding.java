/*
 * Binds a ConstraintLayout-rooted item holding a close image and a content text view, under
 * iv_search_close and tv_search_content. The inflate overloads create the layout and pass the root
 * to bind. bind finds the two views in that order and throws a NullPointerException naming the
 * first missing one. The root is cast only when the binding is built.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ViewSearchWithinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final TextView tvSearchContent;

  private ViewSearchWithinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchClose, @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.ivSearchClose = ivSearchClose;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchWithinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has default layout params and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchWithinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lets the inflater build matching layout params. The manual add
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_within_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWithinItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any lookup returning null exits here to the throw, with id still set to that lookup's
    // resource id.
    missingId: {
      id = R.id.iv_search_close;
      // The generic findViewById casts on assignment, so an id bound to a view that is not an
      // ImageView throws ClassCastException instead of breaking out.
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout is
      // reported as ClassCastException only once both children are found.
      return new ViewSearchWithinItemBinding((ConstraintLayout) rootView, ivSearchClose,
          tvSearchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
