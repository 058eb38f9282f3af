/*
 * Binds a layout rooted in a RelativeLayout with two required TextView children, categoryName and
 * rankText. inflate(inflater) is shorthand for inflating with no parent and no attaching; the
 * three-argument inflate inflates, optionally adds the root to parent and then delegates to bind.
 * bind looks the children up in order and constructs the binding only when both exist; otherwise
 * it throws with the missing id's name. Each method catches any Exception, reports it through
 * HandleExceptionUtils.handleException with the method name and package, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class MessageProductRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView rankText;

  private MessageProductRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.rankText = rankText;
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
  public static MessageProductRankingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here so parent only shapes the root's layout params; the addView
      // below does the attaching, and only when attachToParent is true.
      View root = inflater.inflate(R.layout.message_product_ranking, parent, false);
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
  public static MessageProductRankingBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child; on a miss, id holds the one that was not found.
      int id;
      missingId: {
        id = R.id.category_name;
        TextView categoryName = ViewBindings.findChildViewById(rootView, id);
        if (categoryName == null) {
          break missingId;
        }

        // If category_name is missing the block exits before this line, so a layout missing both
        // children reports category_name only.
        id = R.id.rank_text;
        TextView rankText = ViewBindings.findChildViewById(rootView, id);
        if (rankText == null) {
          break missingId;
        }

        // The cast assumes the root is a RelativeLayout; any other root type throws
        // ClassCastException, which ends in a null return.
        return new MessageProductRankingBinding((RelativeLayout) rootView, categoryName, rankText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
