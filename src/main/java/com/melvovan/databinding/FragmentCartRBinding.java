/*
 * Holds typed references to the cart fragment's views under a FrameLayout root: two content and
 * checkout-bar containers, the cart list, a checkout button and text, the total-price text, a
 * button container and the start-shopping card. inflate builds the hierarchy from
 * R.layout.fragment_cart_r and passes its root to bind, which resolves all eight children in a
 * fixed order and either returns one holder or throws. Every field is final and set once in the
 * private constructor, so a holder stays tied to the view tree it was bound to.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentCartRBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable by callers only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cartContentView;

  @NonNull
  public final RecyclerView cartRecyclerview;

  @NonNull
  public final ConstraintLayout cartStickyCheckoutBarDetailsContainer;

  @NonNull
  public final TextView detailsCheckoutButton;

  @NonNull
  public final ConstraintLayout detailsCheckoutButtonContainer;

  @NonNull
  public final TextView detailsCheckoutText;

  @NonNull
  public final AppCompatTextView detailsCheckoutTotalPrice;

  @NonNull
  public final CardView startShoppingCard;

  private FragmentCartRBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cartContentView, @NonNull RecyclerView cartRecyclerview,
      @NonNull ConstraintLayout cartStickyCheckoutBarDetailsContainer,
      @NonNull TextView detailsCheckoutButton,
      @NonNull ConstraintLayout detailsCheckoutButtonContainer,
      @NonNull TextView detailsCheckoutText, @NonNull AppCompatTextView detailsCheckoutTotalPrice,
      @NonNull CardView startShoppingCard) {
    this.rootView = rootView;
    this.cartContentView = cartContentView;
    this.cartRecyclerview = cartRecyclerview;
    this.cartStickyCheckoutBarDetailsContainer = cartStickyCheckoutBarDetailsContainer;
    this.detailsCheckoutButton = detailsCheckoutButton;
    this.detailsCheckoutButtonContainer = detailsCheckoutButtonContainer;
    this.detailsCheckoutText = detailsCheckoutText;
    this.detailsCheckoutTotalPrice = detailsCheckoutTotalPrice;
    this.startShoppingCard = startShoppingCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartRBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build layout parameters for the root; if attachToParent
    // is true it must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cart_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartRBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching, and a null result breaks out of this
    // block, skipping the constructor, so the code after it reports that ID. For example, if the
    // first three views exist but details_checkout_button does not, id holds
    // R.id.details_checkout_button at the break and the message ends with a name of the form
    // package:id/details_checkout_button.
    missingId: {
      id = R.id.cart_content_view;
      ConstraintLayout cartContentView = rootView.findViewById(R.id.cart_content_view);
      if (cartContentView == null) {
        break missingId;
      }

      id = R.id.cart_recyclerview;
      RecyclerView cartRecyclerview = rootView.findViewById(R.id.cart_recyclerview);
      if (cartRecyclerview == null) {
        break missingId;
      }

      id = R.id.cart_sticky_checkout_bar_details_container;
      ConstraintLayout cartStickyCheckoutBarDetailsContainer = rootView.findViewById(R.id.cart_sticky_checkout_bar_details_container);
      if (cartStickyCheckoutBarDetailsContainer == null) {
        break missingId;
      }

      id = R.id.details_checkout_button;
      TextView detailsCheckoutButton = rootView.findViewById(R.id.details_checkout_button);
      if (detailsCheckoutButton == null) {
        break missingId;
      }

      id = R.id.details_checkout_button_container;
      ConstraintLayout detailsCheckoutButtonContainer = rootView.findViewById(R.id.details_checkout_button_container);
      if (detailsCheckoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.details_checkout_text;
      TextView detailsCheckoutText = rootView.findViewById(R.id.details_checkout_text);
      if (detailsCheckoutText == null) {
        break missingId;
      }

      id = R.id.details_checkout_total_price;
      // Declared as AppCompatTextView, so the view under this ID must be that class or a subclass
      // for the assignment to succeed.
      AppCompatTextView detailsCheckoutTotalPrice = rootView.findViewById(R.id.details_checkout_total_price);
      if (detailsCheckoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.start_shopping_card;
      CardView startShoppingCard = rootView.findViewById(R.id.start_shopping_card);
      if (startShoppingCard == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null; the cast requires the layout's root
      // to be a FrameLayout and throws ClassCastException otherwise.
      return new FragmentCartRBinding((FrameLayout) rootView, cartContentView, cartRecyclerview,
          cartStickyCheckoutBarDetailsContainer, detailsCheckoutButton,
          detailsCheckoutButtonContainer, detailsCheckoutText, detailsCheckoutTotalPrice,
          startShoppingCard);
    }
    // getResourceName turns the recorded integer ID into a readable resource name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
