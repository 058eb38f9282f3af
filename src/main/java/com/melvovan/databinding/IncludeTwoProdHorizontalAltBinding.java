/*
 * Binds the layout that shows two product tiles side by side, rooted in a RelativeLayout. inflate
 * builds the tree and passes its root to bind, which resolves each id in a fixed order and throws
 * on the first one it cannot find. Four of the ids point to included layouts. bind wraps those in
 * their own binding objects by handing each found view to the bind method of
 * SeparatorHGray1005Binding or ProdVerticalTileAltBinding. Callers reach the tiles' inner views
 * through those nested objects, and everything else through plain view fields.
 */
package com.melvovan.databinding;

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

public final class IncludeTwoProdHorizontalAltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comboOfferAddToCartBtn;

  @NonNull
  public final TextView descriptionBody;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final LinearLayout descriptionWrapper;

  /**
   * This is a nested binding rather than a view; its own fields expose the included separator's
   * contents.
   */
  @NonNull
  public final SeparatorHGray1005Binding horizontalSeparator1;

  @NonNull
  public final SeparatorHGray1005Binding horizontalSeparator2;

  /**
   * This nested binding wraps the first included tile, so the tile's child views are read through
   * its fields.
   */
  @NonNull
  public final ProdVerticalTileAltBinding prodVerticalTile1;

  @NonNull
  public final ProdVerticalTileAltBinding prodVerticalTile2;

  @NonNull
  public final TextView saveDesc;

  @NonNull
  public final TextView saveDesc1;

  @NonNull
  public final TextView saveDesc2;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it
   * by id.
   */
  @NonNull
  public final RelativeLayout twoProdContainer;

  @NonNull
  public final RelativeLayout twoProdTileWrapper;

  @NonNull
  public final TextView twoProdTitle;

  @NonNull
  public final ImageView verticalSeparator;

  /**
   * The constructor only assigns fields. Every argument must already be resolved, including the
   * nested bindings built in bind.
   */
  private IncludeTwoProdHorizontalAltBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comboOfferAddToCartBtn, @NonNull TextView descriptionBody,
      @NonNull TextView descriptionTitle, @NonNull LinearLayout descriptionWrapper,
      @NonNull SeparatorHGray1005Binding horizontalSeparator1,
      @NonNull SeparatorHGray1005Binding horizontalSeparator2,
      @NonNull ProdVerticalTileAltBinding prodVerticalTile1,
      @NonNull ProdVerticalTileAltBinding prodVerticalTile2, @NonNull TextView saveDesc,
      @NonNull TextView saveDesc1, @NonNull TextView saveDesc2,
      @NonNull RelativeLayout twoProdContainer, @NonNull RelativeLayout twoProdTileWrapper,
      @NonNull TextView twoProdTitle, @NonNull ImageView verticalSeparator) {
    this.rootView = rootView;
    this.comboOfferAddToCartBtn = comboOfferAddToCartBtn;
    this.descriptionBody = descriptionBody;
    this.descriptionTitle = descriptionTitle;
    this.descriptionWrapper = descriptionWrapper;
    this.horizontalSeparator1 = horizontalSeparator1;
    this.horizontalSeparator2 = horizontalSeparator2;
    this.prodVerticalTile1 = prodVerticalTile1;
    this.prodVerticalTile2 = prodVerticalTile2;
    this.saveDesc = saveDesc;
    this.saveDesc1 = saveDesc1;
    this.saveDesc2 = saveDesc2;
    this.twoProdContainer = twoProdContainer;
    this.twoProdTileWrapper = twoProdTileWrapper;
    this.twoProdTitle = twoProdTitle;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Returns the outermost RelativeLayout, the view a caller places into a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with no parent and left unattached, and its root has no layout params
   * from a container.
   */
  @NonNull
  public static IncludeTwoProdHorizontalAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTwoProdHorizontalAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false because inflate with true would return the parent, and bind
    // must receive the new root. Passing the parent still supplies layout params. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_two_prod_horizontal_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and id tracks the current one, so the error names the first
   * absent view in this sequence.
   */
  @NonNull
  public static IncludeTwoProdHorizontalAltBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below. Only a full pass through every lookup
    // returns a binding.
    missingId: {
      id = R.id.combo_offer_add_to_cart_btn;
      TextView comboOfferAddToCartBtn = rootView.findViewById(id);
      if (comboOfferAddToCartBtn == null) {
        break missingId;
      }

      id = R.id.description_body;
      TextView descriptionBody = rootView.findViewById(id);
      if (descriptionBody == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = rootView.findViewById(id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.description_wrapper;
      LinearLayout descriptionWrapper = rootView.findViewById(id);
      if (descriptionWrapper == null) {
        break missingId;
      }

      id = R.id.horizontal_separator1;
      // The included layout is fetched as a plain View and null-checked before wrapping. That way,
      // a missing include is reported under this id rather than failing inside the nested bind.
      View horizontalSeparator1 = rootView.findViewById(id);
      if (horizontalSeparator1 == null) {
        break missingId;
      }
      // This delegates to the nested class's bind. Anything that call throws about the included
      // layout's own children propagates out of this method unchanged.
      SeparatorHGray1005Binding horizontalSeparator11 = SeparatorHGray1005Binding.bind(horizontalSeparator1);

      id = R.id.horizontal_separator2;
      View horizontalSeparator2 = rootView.findViewById(id);
      if (horizontalSeparator2 == null) {
        break missingId;
      }
      SeparatorHGray1005Binding horizontalSeparator21 = SeparatorHGray1005Binding.bind(horizontalSeparator2);

      id = R.id.prod_vertical_tile_1;
      View prodVerticalTile1 = rootView.findViewById(id);
      if (prodVerticalTile1 == null) {
        break missingId;
      }
      // The tile view is wrapped the same way as the separators, so later code works with
      // ProdVerticalTileAltBinding instead of the raw view.
      ProdVerticalTileAltBinding prodVerticalTile11 = ProdVerticalTileAltBinding.bind(prodVerticalTile1);

      id = R.id.prod_vertical_tile_2;
      View prodVerticalTile2 = rootView.findViewById(id);
      if (prodVerticalTile2 == null) {
        break missingId;
      }
      ProdVerticalTileAltBinding prodVerticalTile21 = ProdVerticalTileAltBinding.bind(prodVerticalTile2);

      id = R.id.save_desc;
      TextView saveDesc = rootView.findViewById(id);
      if (saveDesc == null) {
        break missingId;
      }

      id = R.id.save_desc1;
      TextView saveDesc1 = rootView.findViewById(id);
      if (saveDesc1 == null) {
        break missingId;
      }

      id = R.id.save_desc2;
      TextView saveDesc2 = rootView.findViewById(id);
      if (saveDesc2 == null) {
        break missingId;
      }

      // No lookup happens, and id still holds the save_desc2 value. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout twoProdContainer = (RelativeLayout) rootView;

      id = R.id.two_prod_tile_wrapper;
      RelativeLayout twoProdTileWrapper = rootView.findViewById(id);
      if (twoProdTileWrapper == null) {
        break missingId;
      }

      id = R.id.two_prod_title;
      TextView twoProdTitle = rootView.findViewById(id);
      if (twoProdTitle == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      ImageView verticalSeparator = rootView.findViewById(id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // The constructor receives the wrapping bindings, not the raw included views, which is why
      // the nested fields have binding types.
      return new IncludeTwoProdHorizontalAltBinding((RelativeLayout) rootView, comboOfferAddToCartBtn,
          descriptionBody, descriptionTitle, descriptionWrapper, horizontalSeparator11,
          horizontalSeparator21, prodVerticalTile11, prodVerticalTile21, saveDesc, saveDesc1,
          saveDesc2, twoProdContainer, twoProdTileWrapper, twoProdTitle, verticalSeparator);
    }
    // getResourceName converts the failing numeric id to its readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
