/*
 * Holds a typed reference to the name text of a header under a LinearLayout root. The inflate
 * overloads build the tree from the shared_list_header layout and pass it to bind, which finds the
 * one child by id and sets the final fields once.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class SharedListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView sharedListName;

  private SharedListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView sharedListName) {
    this.rootView = rootView;
    this.sharedListName = sharedListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only sets layout params; the addView below attaches, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shared_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on failure it names the missing one.
    int id;
    missingId: {
      id = R.id.shared_list_name;
      CustomTextView sharedListName = rootView.findViewById(id);
      if (sharedListName == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new SharedListHeaderBinding((LinearLayout) rootView, sharedListName);
    }
    // With shared_list_name absent, id still holds it, so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
