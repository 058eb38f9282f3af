/*
 * Gives typed access to the views of the bottom_sheet_user_interested_step_1 layout: the bottom
 * card, the next button, the close button, a category list and three text views. inflate builds
 * the tree and passes it to bind. bind resolves six children by id, takes the root itself as the
 * container field and calls the private constructor. On a missing view or any exception, the error
 * goes to HandleExceptionUtils with the method name and "Product", and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BottomSheetUserInterestedStep1Binding implements ViewBinding {
  /**
   * The top-level view given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomContainer;

  /**
   * Holds the same object as rootView, because bind uses the cast root for it instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView containerL1Categories;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep1Desc;

  @NonNull
  public final TextView txtStep1Title;

  private BottomSheetUserInterestedStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomContainer, @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull AppCompatButton btnNext, @NonNull ImageView closeButton,
      @NonNull RecyclerView containerL1Categories, @NonNull TextView txtStep1,
      @NonNull TextView txtStep1Desc, @NonNull TextView txtStep1Title) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnNext = btnNext;
    this.closeButton = closeButton;
    this.containerL1Categories = containerL1Categories;
    this.txtStep1 = txtStep1;
    this.txtStep1Desc = txtStep1Desc;
    this.txtStep1Title = txtStep1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); return null;}
  }

  @NonNull
  public static BottomSheetUserInterestedStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without layout params from a parent.
    try { return inflate(inflater, null, false); } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null;}
  }

  @NonNull
  public static BottomSheetUserInterestedStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed so its layout params apply, while addView does the attaching;
      // attachToParent true with a null parent throws in addView and returns null.
      View root = inflater.inflate(R.layout.bottom_sheet_user_interested_step_1, parent, false);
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
  public static BottomSheetUserInterestedStep1Binding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run in a fixed order, and the first missing view breaks out with id naming it. If
      // bottom_container, btn_next and close_button are found but container_l1_categories is not,
      // id equals R.id.container_l1_categories at the break.
      missingId: {
        id = R.id.bottom_container;
        CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer == null) {
          break missingId;
        }

        // Cast rather than looked up, because findChildViewById searches only below the root; a
        // non-ConstraintLayout root throws here, after bottom_container was found, and ends in
        // null.
        ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

        id = R.id.btn_next;
        AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
          break missingId;
        }

        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.container_l1_categories;
        RecyclerView containerL1Categories = ViewBindings.findChildViewById(rootView, id);
        if (containerL1Categories == null) {
          break missingId;
        }

        id = R.id.txt_step_1;
        TextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
        if (txtStep1 == null) {
          break missingId;
        }

        id = R.id.txt_step_1_desc;
        TextView txtStep1Desc = ViewBindings.findChildViewById(rootView, id);
        if (txtStep1Desc == null) {
          break missingId;
        }

        id = R.id.txt_step_1_title;
        TextView txtStep1Title = ViewBindings.findChildViewById(rootView, id);
        if (txtStep1Title == null) {
          break missingId;
        }

        return new BottomSheetUserInterestedStep1Binding((ConstraintLayout) rootView,
            bottomContainer, bottomSheetContainer, btnNext, closeButton, containerL1Categories,
            txtStep1, txtStep1Desc, txtStep1Title);
      }
      String resourceName = rootView.getResources().getResourceName(id);
      // Caught below, so bind reports the missing view and returns null instead of throwing.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
