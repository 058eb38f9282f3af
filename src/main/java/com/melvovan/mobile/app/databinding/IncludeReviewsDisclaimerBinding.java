/*
 * Binds the include_reviews_disclaimer layout, a RelativeLayout root with a single ImageView
 * child, into a typed object. Both inflate paths create the view detached, attach it only when
 * asked, and pass it to bind. bind requires the reviewsdisclaimer_informationicon child to be
 * present. Any failure is reported to HandleExceptionUtils.handleException, and the method returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class IncludeReviewsDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child that bind looks up. Without it no binding is built.
   */
  @NonNull
  public final ImageView reviewsdisclaimerInformationicon;

  private IncludeReviewsDisclaimerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reviewsdisclaimerInformationicon) {
    this.rootView = rootView;
    this.reviewsdisclaimerInformationicon = reviewsdisclaimerInformationicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeReviewsDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeReviewsDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, the returned View is the layout root that bind expects; attaching
      // is done separately by addView.
      View root = inflater.inflate(R.layout.include_reviews_disclaimer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeReviewsDisclaimerBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The block holds one lookup, so leaving it by break means the icon was not found and id
      // still names it.
      missingId: {
        id = R.id.reviewsdisclaimer_informationicon;
        ImageView reviewsdisclaimerInformationicon = ViewBindings.findChildViewById(rootView, id);
        if (reviewsdisclaimerInformationicon == null) {
          break missingId;
        }

        // The root is cast only after the icon is found, so a missing icon is reported before a
        // wrong root type would be.
        return new IncludeReviewsDisclaimerBinding((RelativeLayout) rootView, reviewsdisclaimerInformationicon);
      }
      // Builds the message from the icon's resource name. The throw lands in the catch below and
      // ends in null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
