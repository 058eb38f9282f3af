/*
 * Gives typed access to the include_slide_panel layout, whose RelativeLayout root holds a
 * collapsed and an expanded section. The inflate overloads build the tree and pass the root to
 * bind. bind looks up seven children by ID in a fixed order: the collapse section, two titles, the
 * expanded section, an image recycler view, an open text and an overflow button. It stops at the
 * first absent one with a NullPointerException naming its ID, and otherwise stores each child in a
 * final field.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class IncludeSlidePanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout collapseSlide;

  @NonNull
  public final TextView compareProductCollapse;

  @NonNull
  public final TextView expandedComparedTitle;

  @NonNull
  public final RelativeLayout expandedSlide;

  @NonNull
  public final RecyclerView productImageRecyclerView;

  @NonNull
  public final TextView slideOpen;

  @NonNull
  public final ImageButton slideOverflowMenu;

  private IncludeSlidePanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collapseSlide, @NonNull TextView compareProductCollapse,
      @NonNull TextView expandedComparedTitle, @NonNull RelativeLayout expandedSlide,
      @NonNull RecyclerView productImageRecyclerView, @NonNull TextView slideOpen,
      @NonNull ImageButton slideOverflowMenu) {
    this.rootView = rootView;
    this.collapseSlide = collapseSlide;
    this.compareProductCollapse = compareProductCollapse;
    this.expandedComparedTitle = expandedComparedTitle;
    this.expandedSlide = expandedSlide;
    this.productImageRecyclerView = productImageRecyclerView;
    this.slideOpen = slideOpen;
    this.slideOverflowMenu = slideOverflowMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSlidePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSlidePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_slide_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSlidePanelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id holds the last ID assigned. For example, if product_image_recyclerView is absent, the
    // first four views were found, slide_open and slide_overflow_menu are never searched, and the
    // message names product_image_recyclerView.
    missingId: {
      id = R.id.collapse_slide;
      RelativeLayout collapseSlide = rootView.findViewById(id);
      if (collapseSlide == null) {
        break missingId;
      }

      id = R.id.compare_product_collapse;
      TextView compareProductCollapse = rootView.findViewById(id);
      if (compareProductCollapse == null) {
        break missingId;
      }

      id = R.id.expanded_compared_title;
      TextView expandedComparedTitle = rootView.findViewById(id);
      if (expandedComparedTitle == null) {
        break missingId;
      }

      id = R.id.expanded_slide;
      RelativeLayout expandedSlide = rootView.findViewById(id);
      if (expandedSlide == null) {
        break missingId;
      }

      id = R.id.product_image_recyclerView;
      RecyclerView productImageRecyclerView = rootView.findViewById(id);
      if (productImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.slide_open;
      TextView slideOpen = rootView.findViewById(id);
      if (slideOpen == null) {
        break missingId;
      }

      id = R.id.slide_overflow_menu;
      ImageButton slideOverflowMenu = rootView.findViewById(id);
      if (slideOverflowMenu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed, so missing
      // children are reported before a wrong root type throws ClassCastException.
      return new IncludeSlidePanelBinding((RelativeLayout) rootView, collapseSlide,
          compareProductCollapse, expandedComparedTitle, expandedSlide, productImageRecyclerView,
          slideOpen, slideOverflowMenu);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
