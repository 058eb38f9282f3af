/*
 * Gives typed access to a layout whose root is a RelativeLayout holding two TextViews,
 * categoryName and rankText. inflate builds the layout, optionally adds it to a parent, and passes
 * the root to bind, which finds both children by id before building the binding. Failures
 * anywhere, including a missing child, go to HandleExceptionUtils.handleException and the method
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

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
import com.melvovan.mobile.product.R;

public final class MessageProductRankingModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView rankText;

  private MessageProductRankingModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {return rootView;
    } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductRankingModuleBinding inflate(@NonNull LayoutInflater inflater) {
   try {return inflate(inflater, null, false);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductRankingModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   try {View root = inflater.inflate(R.layout.message_product_ranking_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductRankingModuleBinding bind(@NonNull View rootView) {
   try {int id;
    // Lookups run in field order; a missing category_name is reported even if rank_text is also
    // missing, since the block breaks at the first gap.
    missingId: {
      TextView categoryName = ViewBindings.findChildViewById(rootView, R.id.category_name);
      if (categoryName == null) {
        id = R.id.category_name;
        break missingId;
      }
      TextView rankText = ViewBindings.findChildViewById(rootView, R.id.rank_text);
      if (rankText == null) {
        id = R.id.rank_text;
        break missingId;
      }
      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException, which the catch converts to a null result.
      return new MessageProductRankingModuleBinding((RelativeLayout) rootView, categoryName,
          rankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This exception, built from the resource name of the missing id, is thrown inside the try, so
    // it is handled by the catch below rather than reaching the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product");
return null; }
  }
}
