/*
 * Binds a remote-config test screen: a clear button, a checkable toggle and a RecyclerView, all
 * under a LinearLayout root. Both inflate overloads end in bind, which finds the three children by
 * id in order. If one is missing, bind throws with that child's resource name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityTestRemoteConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final CheckedTextView enableLocalDebugLd;

  /**
   * Looked up by the rv_links id, which the deep-link test layout also uses; each binding searches
   * only its own root.
   */
  @NonNull
  public final RecyclerView rvLinks;

  private ActivityTestRemoteConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull CheckedTextView enableLocalDebugLd, @NonNull RecyclerView rvLinks) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.enableLocalDebugLd = enableLocalDebugLd;
    this.rvLinks = rvLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds manually when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_test_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRemoteConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits at the first null. For example, with enable_local_debug_ld and rv_links both
    // missing, the message names enable_local_debug_ld.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = rootView.findViewById(R.id.btnClear);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.enable_local_debug_ld;
      CheckedTextView enableLocalDebugLd = rootView.findViewById(R.id.enable_local_debug_ld);
      if (enableLocalDebugLd == null) {
        break missingId;
      }

      id = R.id.rv_links;
      RecyclerView rvLinks = rootView.findViewById(R.id.rv_links);
      if (rvLinks == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a missing child is reported before a wrong
      // root type.
      return new ActivityTestRemoteConfigBinding((LinearLayout) rootView, btnClear,
          enableLocalDebugLd, rvLinks);
    }
    // id holds the child whose lookup failed; it is converted to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
