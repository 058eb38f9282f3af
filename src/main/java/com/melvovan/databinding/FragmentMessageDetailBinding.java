/*
 * Gathers the date and title text views and the web view of the fragment_message_detail layout
 * into one object with a LinearLayout root. The inflate overloads create the view tree and funnel
 * into bind, which resolves the three views in a fixed order and throws at the first one it cannot
 * find.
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

public final class FragmentMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageDateTextview;

  @NonNull
  public final TextView messageTitleTextview;

  @NonNull
  public final WebView webview;

  private FragmentMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageDateTextview, @NonNull TextView messageTitleTextview,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.messageDateTextview = messageDateTextview;
    this.messageTitleTextview = messageTitleTextview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, and is added only when
    // attachToParent is true; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id; for example, if the date view is found but the title
    // view is not, the break leaves R.id.message_title_textview in id, the exception names it, and
    // the web view is never searched.
    missingId: {
      id = R.id.message_date_textview;
      TextView messageDateTextview = rootView.findViewById(R.id.message_date_textview);
      if (messageDateTextview == null) {
        break missingId;
      }

      id = R.id.message_title_textview;
      TextView messageTitleTextview = rootView.findViewById(R.id.message_title_textview);
      if (messageTitleTextview == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMessageDetailBinding((LinearLayout) rootView, messageDateTextview,
          messageTitleTextview, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
