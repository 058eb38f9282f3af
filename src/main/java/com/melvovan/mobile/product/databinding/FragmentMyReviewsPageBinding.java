/*
 * Binds fragment_my_reviews_page, a LinearLayout root holding one RecyclerView, to a typed holder.
 * inflate builds the view tree and hands the root to bind, which looks up rvList and wraps both
 * views. Each public method catches exceptions, reports them to HandleExceptionUtils with its own
 * method name and the "Product" tag, and returns null. Callers therefore receive null, not an
 * exception, when inflation or lookup fails.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentMyReviewsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentMyReviewsPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentMyReviewsPageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentMyReviewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies layout params here. Adding the root happens below when attachToParent
      // is true, and that step requires parent to be non-null.
      View root = inflater.inflate(R.layout.fragment_my_reviews_page, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentMyReviewsPageBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.rvList;
        // Looks the id up under rootView; a null result means the layout lacks the list and leads
        // to the break.
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a LinearLayout, and the catch
        // below turns that into a null result.
        return new FragmentMyReviewsPageBinding((LinearLayout) rootView, rvList);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so a missing rvList ends in handleException("bind", ...) and a null
      // return rather than a thrown error.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
