/*
 * Binds a deep-link test screen: a button, a text field for the link and a RecyclerView, all under
 * a LinearLayout root. inflate creates the tree detached, optionally adds it to a parent, and
 * hands it to bind. bind resolves the three children in order and throws with the name of the
 * first one missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityTestDeepLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final RecyclerView rvLinks;

  private ActivityTestDeepLinkBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest,
      @NonNull EditText etLink, @NonNull RecyclerView rvLinks) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.etLink = etLink;
    this.rvLinks = rvLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding holds the inflated root itself; the manual add below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDeepLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order btnTest, etLink, rv_links decides the reported id: with etLink and rv_links both
    // missing, the exception names etLink.
    missingId: {
      id = R.id.btnTest;
      Button btnTest = rootView.findViewById(R.id.btnTest);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = rootView.findViewById(R.id.etLink);
      if (etLink == null) {
        break missingId;
      }

      // rv_links is also used in the remote-config test layout; the lookup is scoped to this
      // root's tree.
      id = R.id.rv_links;
      RecyclerView rvLinks = rootView.findViewById(R.id.rv_links);
      if (rvLinks == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed.
      return new ActivityTestDeepLinkBinding((LinearLayout) rootView, btnTest, etLink, rvLinks);
    }
    // id holds the child that was not found; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
