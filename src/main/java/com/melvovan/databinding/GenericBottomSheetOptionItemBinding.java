/*
 * Wraps the option row layout of a bottom sheet. Both inflate overloads end in bind, which looks
 * up five required child views by ID and stores them in final fields, so callers reach the title,
 * details text, image and two click areas without repeated lookups. A binding exists only once all
 * five were found. The layout field and the root refer to the same ConstraintLayout.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class GenericBottomSheetOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetItemDetails;

  @NonNull
  public final ImageView bottomSheetItemImage;

  @NonNull
  public final ConstraintLayout bottomSheetItemLayout;

  @NonNull
  public final TextView bottomSheetItemTitle;

  @NonNull
  public final View containerDetailsClickarea;

  @NonNull
  public final View containerItemClickarea;

  private GenericBottomSheetOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetItemDetails, @NonNull ImageView bottomSheetItemImage,
      @NonNull ConstraintLayout bottomSheetItemLayout, @NonNull TextView bottomSheetItemTitle,
      @NonNull View containerDetailsClickarea, @NonNull View containerItemClickarea) {
    this.rootView = rootView;
    this.bottomSheetItemDetails = bottomSheetItemDetails;
    this.bottomSheetItemImage = bottomSheetItemImage;
    this.bottomSheetItemLayout = bottomSheetItemLayout;
    this.bottomSheetItemTitle = bottomSheetItemTitle;
    this.containerDetailsClickarea = containerDetailsClickarea;
    this.containerItemClickarea = containerItemClickarea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root
    // is built without them and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the attach
    // happens through addView below, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.generic_bottom_sheet_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBottomSheetOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a null result that breaks out of the
    // labeled block leaves id naming the missing view; e.g. an absent image stops at
    // bottom_sheet_item_image, and the title and click-area lookups never run.
    missingId: {
      id = R.id.bottom_sheet_item_details;
      TextView bottomSheetItemDetails = rootView.findViewById(id);
      if (bottomSheetItemDetails == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_item_image;
      ImageView bottomSheetItemImage = rootView.findViewById(id);
      if (bottomSheetItemImage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no ID is involved; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout bottomSheetItemLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_sheet_item_title;
      TextView bottomSheetItemTitle = rootView.findViewById(id);
      if (bottomSheetItemTitle == null) {
        break missingId;
      }

      id = R.id.container_details_clickarea;
      View containerDetailsClickarea = rootView.findViewById(id);
      if (containerDetailsClickarea == null) {
        break missingId;
      }

      id = R.id.container_item_clickarea;
      View containerItemClickarea = rootView.findViewById(id);
      if (containerItemClickarea == null) {
        break missingId;
      }

      return new GenericBottomSheetOptionItemBinding((ConstraintLayout) rootView,
          bottomSheetItemDetails, bottomSheetItemImage, bottomSheetItemLayout, bottomSheetItemTitle,
          containerDetailsClickarea, containerItemClickarea);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
