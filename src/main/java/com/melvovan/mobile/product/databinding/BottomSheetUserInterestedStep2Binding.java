/*
 * Gives typed access to the views of the bottom_sheet_user_interested_step_2 layout. It has the
 * same card, close button, category list and three text views as step 1, plus a back button and a
 * start-shopping button instead of next. inflate builds the tree and passes it to bind. bind
 * resolves seven children by id, uses the root itself for the container field and calls the
 * private constructor. On a missing view or any exception, the error goes to HandleExceptionUtils
 * under "Product", and the method returns null.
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

public final class BottomSheetUserInterestedStep2Binding implements ViewBinding {
  /**
   * The top-level view given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView bottomContainer;

  /**
   * The same object as rootView, because bind assigns the cast root here and does no lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnStartShopping;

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

  private BottomSheetUserInterestedStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CardView bottomContainer,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull AppCompatButton btnStartShopping,
      @NonNull ImageView closeButton, @NonNull RecyclerView containerL1Categories,
      @NonNull TextView txtStep1, @NonNull TextView txtStep1Desc, @NonNull TextView txtStep1Title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnStartShopping = btnStartShopping;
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
  public static BottomSheetUserInterestedStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root stays detached and gets no parent layout
    // params.
    try { return inflate(inflater, null, false); } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null;}
  }

  @NonNull
  public static BottomSheetUserInterestedStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against parent without attaching applies its layout params; the addView call
      // then attaches, and with a null parent it throws, giving null.
      View root = inflater.inflate(R.layout.bottom_sheet_user_interested_step_2, parent, false);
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
  public static BottomSheetUserInterestedStep2Binding bind(@NonNull View rootView) {
    try {
      int id;
      // The first missing view breaks out of this block, and id still holds its id for the
      // message. If back_button and bottom_container are found but btn_start_shopping is not, id
      // equals R.id.btn_start_shopping at the break and later lookups never run.
      missingId: {
        id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
          break missingId;
        }

        id = R.id.bottom_container;
        CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer == null) {
          break missingId;
        }

        // The root is cast instead of looked up, since findChildViewById does not match the root
        // itself; a root of another type throws here and the catch returns null.
        ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

        id = R.id.btn_start_shopping;
        AppCompatButton btnStartShopping = ViewBindings.findChildViewById(rootView, id);
        if (btnStartShopping == null) {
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

        // The second cast of rootView yields the same object already stored as
        // bottomSheetContainer, so both fields refer to one view.
        return new BottomSheetUserInterestedStep2Binding((ConstraintLayout) rootView, backButton,
            bottomContainer, bottomSheetContainer, btnStartShopping, closeButton,
            containerL1Categories, txtStep1, txtStep1Desc, txtStep1Title);
      }
      String resourceName = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch below reports it and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
