/*
 * Binds the views of the include_two_prod_horizontal_alt layout to typed fields, so callers can
 * reach them without doing their own lookups. Both inflate methods end in bind. bind looks up each
 * required child by id, wraps two separator views and two tile views in their own binding classes,
 * and passes everything to the private constructor. Any exception in these methods, including the
 * one raised for a missing view, goes to HandleExceptionUtils.handleException with the method name
 * and package. The method then returns null instead of a binding, so callers can receive null
 * despite the @NonNull annotations.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * Instances are built only by bind, through the private constructor, so each field holds a view or
 * nested binding obtained at bind time, and the final fields are never reassigned.
 */
public final class IncludeTwoProdHorizontalAltBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and twoProdContainer refers to the same object.
   */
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
   * Holds a nested binding rather than a view, built by passing the view found under
   * horizontal_separator1 to SeparatorHGray1005Binding.bind.
   */
  @NonNull
  public final SeparatorHGray1005Binding horizontalSeparator1;

  @NonNull
  public final SeparatorHGray1005Binding horizontalSeparator2;

  /**
   * Holds a nested binding built by passing the view found under prod_vertical_tile_1 to
   * ProdVerticalTileAltBinding.bind.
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
   * Same object as rootView, because bind takes it from the root by a cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout twoProdContainer;

  @NonNull
  public final RelativeLayout twoProdTileWrapper;

  @NonNull
  public final TextView twoProdTitle;

  @NonNull
  public final ImageView verticalSeparator;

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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root held since construction. If anything throws, it reports through
    // HandleExceptionUtils and returns null, like the other methods here.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeTwoProdHorizontalAltBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attach, so the XML root's layout_ attributes are not
      // turned into layout params, and whoever adds the root must supply them.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeTwoProdHorizontalAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflates with attachToRoot false, so parent only supplies layout params. Attaching
      // is done below by hand, so bind receives the inflated root itself rather than the parent
      // that inflate returns when it attaches.
      View root = inflater.inflate(R.layout.include_two_prod_horizontal_alt, parent, false);
      if (attachToParent) {
        // With attachToParent true, parent must be non-null. A null parent throws here, and the
        // catch returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeTwoProdHorizontalAltBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      // Checks run in a fixed order through fourteen lookups, and the constructor call is reached
      // only when every one of them found its view.
      missingId: {
        id = R.id.combo_offer_addToCart_btn;
        // findChildViewById gives null when the id is absent. Its generic result is assigned to
        // TextView without a check, so a view of another type under this id throws
        // ClassCastException, which the catch handles.
        TextView comboOfferAddToCartBtn = ViewBindings.findChildViewById(rootView, id);
        if (comboOfferAddToCartBtn == null) {
          break missingId;
        }

        id = R.id.description_body;
        TextView descriptionBody = ViewBindings.findChildViewById(rootView, id);
        if (descriptionBody == null) {
          break missingId;
        }

        id = R.id.description_title;
        TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTitle == null) {
          break missingId;
        }

        id = R.id.description_wrapper;
        LinearLayout descriptionWrapper = ViewBindings.findChildViewById(rootView, id);
        if (descriptionWrapper == null) {
          break missingId;
        }

        id = R.id.horizontal_separator1;
        View horizontalSeparator1 = ViewBindings.findChildViewById(rootView, id);
        if (horizontalSeparator1 == null) {
          break missingId;
        }
        // Wrapping happens right after each lookup. If SeparatorHGray1005Binding.bind throws, the
        // later ids are never checked and the catch returns null.
        SeparatorHGray1005Binding binding_horizontalSeparator1 = SeparatorHGray1005Binding.bind(horizontalSeparator1);

        id = R.id.horizontal_separator2;
        View horizontalSeparator2 = ViewBindings.findChildViewById(rootView, id);
        if (horizontalSeparator2 == null) {
          break missingId;
        }
        SeparatorHGray1005Binding binding_horizontalSeparator2 = SeparatorHGray1005Binding.bind(horizontalSeparator2);

        id = R.id.prod_vertical_tile_1;
        View prodVerticalTile1 = ViewBindings.findChildViewById(rootView, id);
        if (prodVerticalTile1 == null) {
          break missingId;
        }
        ProdVerticalTileAltBinding binding_prodVerticalTile1 = ProdVerticalTileAltBinding.bind(prodVerticalTile1);

        id = R.id.prod_vertical_tile_2;
        View prodVerticalTile2 = ViewBindings.findChildViewById(rootView, id);
        if (prodVerticalTile2 == null) {
          break missingId;
        }
        ProdVerticalTileAltBinding binding_prodVerticalTile2 = ProdVerticalTileAltBinding.bind(prodVerticalTile2);

        id = R.id.save_desc;
        TextView saveDesc = ViewBindings.findChildViewById(rootView, id);
        if (saveDesc == null) {
          break missingId;
        }

        id = R.id.save_desc1;
        TextView saveDesc1 = ViewBindings.findChildViewById(rootView, id);
        if (saveDesc1 == null) {
          break missingId;
        }

        id = R.id.save_desc2;
        TextView saveDesc2 = ViewBindings.findChildViewById(rootView, id);
        if (saveDesc2 == null) {
          break missingId;
        }

        // Taken from the root by a cast instead of a lookup. If the root is not a RelativeLayout,
        // this throws ClassCastException and no later id is checked.
        RelativeLayout twoProdContainer = (RelativeLayout) rootView;

        id = R.id.two_prod_tile_wrapper;
        RelativeLayout twoProdTileWrapper = ViewBindings.findChildViewById(rootView, id);
        if (twoProdTileWrapper == null) {
          break missingId;
        }

        id = R.id.two_prod_title;
        TextView twoProdTitle = ViewBindings.findChildViewById(rootView, id);
        if (twoProdTitle == null) {
          break missingId;
        }

        id = R.id.vertical_separator;
        ImageView verticalSeparator = ViewBindings.findChildViewById(rootView, id);
        if (verticalSeparator == null) {
          break missingId;
        }

        // twoProdContainer and the cast root are passed as separate arguments, so both the
        // rootView field and the twoProdContainer field point at the same view.
        return new IncludeTwoProdHorizontalAltBinding((RelativeLayout) rootView,
            comboOfferAddToCartBtn, descriptionBody, descriptionTitle, descriptionWrapper,
            binding_horizontalSeparator1, binding_horizontalSeparator2, binding_prodVerticalTile1,
            binding_prodVerticalTile2, saveDesc, saveDesc1, saveDesc2, twoProdContainer,
            twoProdTileWrapper, twoProdTitle, verticalSeparator);
      }
      // Example: if save_desc1 is absent, the block breaks with id equal to R.id.save_desc1, and
      // that id's resource name is resolved here for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is thrown inside the try, so it does not reach the caller. The catch below
      // reports it and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Every failure ends here under the name "bind": a missing view, a wrong cast, or a nested
      // bind that throws.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
