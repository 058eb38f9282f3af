/*
 * Binds the three views of the activity_credit_cards layout under a RelativeLayout root: a
 * continue control, a container for the card list and a no-cards message. inflate passes the new
 * tree to bind. bind looks each id up in order and either builds the object or throws, naming the
 * first id it could not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityCreditCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView continueBtn;

  /**
   * Must be a LinearLayout or a subclass of it. Its children are not examined, so an empty
   * container binds normally.
   */
  @NonNull
  public final LinearLayout creditcardListContainer;

  @NonNull
  public final CustomTextView noCreditCardsMsg;

  private ActivityCreditCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView continueBtn, @NonNull LinearLayout creditcardListContainer,
      @NonNull CustomTextView noCreditCardsMsg) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.creditcardListContainer = creditcardListContainer;
    this.noCreditCardsMsg = noCreditCardsMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens in the next
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.continue_btn;
      CustomTextView continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.creditcard_list_container;
      LinearLayout creditcardListContainer = rootView.findViewById(id);
      if (creditcardListContainer == null) {
        break missingId;
      }

      id = R.id.no_credit_cards_msg;
      CustomTextView noCreditCardsMsg = rootView.findViewById(id);
      if (noCreditCardsMsg == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even when every child was found.
      return new ActivityCreditCardsBinding((RelativeLayout) rootView, continueBtn,
          creditcardListContainer, noCreditCardsMsg);
    }
    // Example: if no_credit_cards_msg is missing, the first two lookups succeed and id ends as
    // R.id.no_credit_cards_msg, so that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
