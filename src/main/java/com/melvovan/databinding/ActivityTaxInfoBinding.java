/*
 * Binds the tax-info layout, giving typed access to a close button and a WebView under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the two children by id. If
 * one is absent, bind throws with that child's resource name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityTaxInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final WebView taxInfoWebview;

  private ActivityTaxInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull WebView taxInfoWebview) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.taxInfoWebview = taxInfoWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view manually if asked; asking to attach with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tax_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // close_button is checked before tax_info_webview, so if neither exists, the message names
    // close_button.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tax_info_webview;
      WebView taxInfoWebview = rootView.findViewById(R.id.tax_info_webview);
      if (taxInfoWebview == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ActivityTaxInfoBinding((LinearLayout) rootView, closeButton, taxInfoWebview);
    }
    // id holds the child whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
