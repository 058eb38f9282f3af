/*
 * Binds the message_product_ranking layout: a RelativeLayout root with categoryName and rankText
 * TextViews. inflate builds the tree and calls bind, which finds each child by id, categoryName
 * first. It either returns the filled binding or throws naming the first id that is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class MessageProductRankingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView categoryName;

  public final TextView rankText;

  private MessageProductRankingBinding(RelativeLayout rootView, TextView categoryName,
      TextView rankText) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.rankText = rankText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MessageProductRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageProductRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_product_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageProductRankingBinding bind(View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. If both views are absent, only category_name is reported.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MessageProductRankingBinding((RelativeLayout) rootView, categoryName, rankText);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
