/*
 * Binds the fragment_mfa layout, whose SwipeRefreshLayout root wraps a FrameLayout container.
 * inflate builds the tree and calls bind, which finds the container by ID, takes the swipe layout
 * from the root itself, and throws if the container is missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentMfaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * This is the same object as rootView, since bind fills both from the root view cast to
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMfaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; the root is added to parent
    // only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the container needs a lookup; the swipe layout is the root itself, so it cannot be
      // missing, only of the wrong type, which the cast reports as ClassCastException.
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(R.id.flContainer);
      if (flContainer == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMfaBinding((SwipeRefreshLayout) rootView, flContainer, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
