/*
 * Holds typed references to the views of the fragment_rma_issueinfo_item layout. The inflate
 * overloads build the tree and pass it to bind; bind checks seven IDs in a fixed order, wraps the
 * top separator in a SeparatorHGray10Binding, and constructs the instance only when all are
 * present, otherwise throwing a NullPointerException that names the first missing ID.
 */
package com.melvovan.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.ExpandedListView;

/**
 * This class contains the implementation of the interface {@link ViewBinding}.
 */
public final class FragmentRmaIssueinfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView rmaInfoCircle;

  @NonNull
  public final TextView rmaInfoItemAdd;

  /**
   * findViewById returns whatever view carries this ID; if it is not an ExpandedListView, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandedListView rmaInfoItemList;

  @NonNull
  public final LinearLayout rmaInfoTitleContainer;

  /**
   * Stored as a wrapper built in bind from the separator view, not as the view itself.
   */
  @NonNull
  public final SeparatorHGray10Binding rmaInfoTopSeparator;

  /**
   * Private; only bind calls it, after every lookup has found its view.
   */
  private FragmentRmaIssueinfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView continueButton,
      @NonNull ImageView rmaInfoCircle, @NonNull TextView rmaInfoItemAdd,
      @NonNull ExpandedListView rmaInfoItemList, @NonNull LinearLayout rmaInfoTitleContainer,
      @NonNull SeparatorHGray10Binding rmaInfoTopSeparator) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.continueButton = continueButton;
    this.rmaInfoCircle = rmaInfoCircle;
    this.rmaInfoItemAdd = rmaInfoItemAdd;
    this.rmaInfoItemList = rmaInfoItemList;
    this.rmaInfoTitleContainer = rmaInfoTitleContainer;
    this.rmaInfoTopSeparator = rmaInfoTopSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRmaIssueinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @NonNull
  public static FragmentRmaIssueinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the parent only shapes layout parameters; addView below does
    // any attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rma_issueinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmaIssueinfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that failed. For example,
    // with bottom_container present but continue_button absent, the break leaves id equal to
    // R.id.continue_button.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rma_info_circle;
      ImageView rmaInfoCircle = rootView.findViewById(id);
      if (rmaInfoCircle == null) {
        break missingId;
      }

      id = R.id.rma_info_item_add;
      TextView rmaInfoItemAdd = rootView.findViewById(id);
      if (rmaInfoItemAdd == null) {
        break missingId;
      }

      id = R.id.rma_info_item_list;
      ExpandedListView rmaInfoItemList = rootView.findViewById(id);
      if (rmaInfoItemList == null) {
        break missingId;
      }

      id = R.id.rma_info_title_container;
      LinearLayout rmaInfoTitleContainer = rootView.findViewById(id);
      if (rmaInfoTitleContainer == null) {
        break missingId;
      }

      id = R.id.rma_info_top_separator;
      View rmaInfoTopSeparator = rootView.findViewById(id);
      if (rmaInfoTopSeparator == null) {
        break missingId;
      }
      // Wrapping follows the null check, so the wrapper never receives a missing view.
      SeparatorHGray10Binding binding_rmaInfoTopSeparator = SeparatorHGray10Binding.bind(rmaInfoTopSeparator);

      // The root is cast to RelativeLayout here, so a tree with another root type fails at this
      // point even when all IDs were found.
      return new FragmentRmaIssueinfoItemBinding((RelativeLayout) rootView, bottomContainer,
          continueButton, rmaInfoCircle, rmaInfoItemAdd, rmaInfoItemList, rmaInfoTitleContainer,
          binding_rmaInfoTopSeparator);
    }
    // The message joins the fixed prefix with the resource name, such as one ending in
    // id/continue_button for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
