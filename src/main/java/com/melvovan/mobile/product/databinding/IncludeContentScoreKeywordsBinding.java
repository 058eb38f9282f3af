/*
 * Holds typed references to the views of the include_content_score_keywords layout. Both inflate
 * overloads end in bind, which finds the CustomRecyclerView by id and then casts the root to
 * LinearLayout. The root is exposed both as getRoot and as includeContentScoreKeywordsLayout. Each
 * public method routes any Exception to HandleExceptionUtils.handleException with its method name
 * and the "Product" tag, and then returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.product.R;

public final class IncludeContentScoreKeywordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child found by id content_score_keywords_recyclerview; bind gives up when it is
   * absent.
   */
  @NonNull
  public final CustomRecyclerView contentScoreKeywordsRecyclerview;

  /**
   * The same object as rootView, because bind casts the root once and passes it twice.
   */
  @NonNull
  public final LinearLayout includeContentScoreKeywordsLayout;

  /**
   * Private, so every instance comes from bind after the recycler view has been found.
   */
  private IncludeContentScoreKeywordsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView contentScoreKeywordsRecyclerview,
      @NonNull LinearLayout includeContentScoreKeywordsLayout) {
    this.rootView = rootView;
    this.contentScoreKeywordsRecyclerview = contentScoreKeywordsRecyclerview;
    this.includeContentScoreKeywordsLayout = includeContentScoreKeywordsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {

        try {

          return rootView;

        } catch (Exception e) {

            HandleExceptionUtils.handleException("getRoot", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeContentScoreKeywordsBinding inflate(@NonNull LayoutInflater inflater) {

        try {

          // Inflates without a container, so the caller must attach the root and give it layout
          // params.
          return inflate(inflater, null, false);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeContentScoreKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        try {

          // attachToRoot stays false so the call returns the layout root, not parent; the manual
          // addView below does the attaching when asked.
          View root = inflater.inflate(R.layout.include_content_score_keywords, parent, false);
          // A true flag with a null parent makes addView throw, and the catch then turns the call
          // into a null return.
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeContentScoreKeywordsBinding bind(@NonNull View rootView) {

        try {

          // Reports the id of the first required view that is missing.
              int id;
              missingId: {
                  // The recycler lookup comes before the root cast, so a missing child is reported
                  // by name even when the root type is also wrong.
                  id = R.id.content_score_keywords_recyclerview;
                  CustomRecyclerView contentScoreKeywordsRecyclerview = ViewBindings.findChildViewById(rootView, id);
                  if (contentScoreKeywordsRecyclerview == null) {
                      break missingId;
                  }

                  // A root that is not a LinearLayout throws ClassCastException here, which the
                  // catch turns into a null return.
                  LinearLayout includeContentScoreKeywordsLayout = (LinearLayout) rootView;

                  return new IncludeContentScoreKeywordsBinding((LinearLayout) rootView,
                          contentScoreKeywordsRecyclerview, includeContentScoreKeywordsLayout);
              }
              // id still holds R.id.content_score_keywords_recyclerview, the only lookup that can
              // break out, so the message names that view.
              String missingId = rootView.getResources().getResourceName(id);
              // The catch below swallows this, so callers see only null.
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));


        } catch (Exception e) {

            HandleExceptionUtils.handleException("bind", e, "Product");

        } return null;

  }
}
