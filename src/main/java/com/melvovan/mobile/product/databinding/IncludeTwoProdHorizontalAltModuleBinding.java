/*
 * Binds the views of a module that shows two product tiles side by side, with a description block,
 * three savings texts, separators, an add-to-cart text and a ComposeView. inflate builds the
 * RelativeLayout tree from the layout resource and passes its root to bind. bind resolves the
 * public fields in a fixed order. Two of them are nested bindings from
 * ProdVerticalTileAltModuleBinding.bind for the included tiles, and twoProdContainer is the root
 * itself. getRoot and both inflate overloads catch any Exception, report it through
 * HandleExceptionUtils with the tag "Product", and return null. bind has no such handler, so its
 * exceptions reach the caller directly, or reach inflate's catch when inflate called it.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

/**
 * ViewBinding implementation for include_two_prod_horizontal_alt_module.xml
 */
public final class IncludeTwoProdHorizontalAltModuleBinding implements ViewBinding {
  /**
   * bind fills this and twoProdContainer from the same cast, so both refer to one RelativeLayout.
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

  @NonNull
  public final View horizontalSeparator1;

  @NonNull
  public final View horizontalSeparator2;

  /**
   * Holds a binding object, not a View. bind finds the included tile by its id and passes that
   * view to ProdVerticalTileAltModuleBinding.bind; prodVerticalTile2 is built the same way.
   */
  @NonNull
  public final ProdVerticalTileAltModuleBinding prodVerticalTile1;

  @NonNull
  public final ProdVerticalTileAltModuleBinding prodVerticalTile2;

  @NonNull
  public final TextView saveDesc;

  @NonNull
  public final TextView saveDesc1;

  @NonNull
  public final TextView saveDesc2;

  @NonNull
  public final ComposeView sectionAiMessage;

  /**
   * This is the root view, not a child found by lookup, so it is the same object that getRoot
   * returns.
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
   * Only bind calls this, once every lookup has succeeded, so each argument is a found view or a
   * nested binding.
   */
  private IncludeTwoProdHorizontalAltModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comboOfferAddToCartBtn, @NonNull TextView descriptionBody,
      @NonNull TextView descriptionTitle, @NonNull LinearLayout descriptionWrapper,
      @NonNull View horizontalSeparator1, @NonNull View horizontalSeparator2,
      @NonNull ProdVerticalTileAltModuleBinding prodVerticalTile1,
      @NonNull ProdVerticalTileAltModuleBinding prodVerticalTile2, @NonNull TextView saveDesc,
      @NonNull TextView saveDesc1, @NonNull TextView saveDesc2, @NonNull ComposeView sectionAiMessage,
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
    this.sectionAiMessage = sectionAiMessage;
    this.twoProdContainer = twoProdContainer;
    this.twoProdTileWrapper = twoProdTileWrapper;
    this.twoProdTitle = twoProdTitle;
    this.verticalSeparator = verticalSeparator;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeTwoProdHorizontalAltModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Calls the full overload with no parent and no attach, so no parent layout params apply to
      // the root.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeTwoProdHorizontalAltModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies layout params here. The view is added on the next line when
      // attachToParent is true. If parent is null in that case, addView throws and the catch
      // returns null.
      View root = inflater.inflate(R.layout.include_two_prod_horizontal_alt_module, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeTwoProdHorizontalAltModuleBinding bind(@NonNull View rootView) {
    // No catch surrounds this method. A missing id ends in a NullPointerException and a view of
    // the wrong type in a ClassCastException, and both propagate to the caller. When inflate
    // called bind, inflate's catch reports the exception under "inflate" instead.
    int id;
    // id is set before each search, so a break leaves it holding the first identifier that was not
    // found, and later views are never looked up.
    missingId: {
      id = R.id.combo_offer_addToCart_btn;
      TextView comboOfferAddToCartBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comboOfferAddToCartBtn == null) {
        break missingId;
      }

      id = R.id.description_body;
      TextView descriptionBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionBody == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.description_wrapper;
      LinearLayout descriptionWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionWrapper == null) {
        break missingId;
      }

      id = R.id.horizontal_separator1;
      View horizontalSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator1 == null) {
        break missingId;
      }

      id = R.id.horizontal_separator2;
      View horizontalSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator2 == null) {
        break missingId;
      }

      // Each tile is first looked up as a plain View, so a missing tile breaks out with its own
      // id. Only a view that was found goes to the nested bind, and any exception from that call
      // propagates unchanged.
      View prodVerticalTile1;
      id = R.id.prod_vertical_tile_1;
      prodVerticalTile1 = ViewBindings.findChildViewById(rootView, id);
      if (prodVerticalTile1 == null) {
        break missingId;
      }
      ProdVerticalTileAltModuleBinding binding_prodVerticalTile1 = ProdVerticalTileAltModuleBinding.bind(prodVerticalTile1);

      View prodVerticalTile2;
      id = R.id.prod_vertical_tile_2;
      prodVerticalTile2 = ViewBindings.findChildViewById(rootView, id);
      if (prodVerticalTile2 == null) {
        break missingId;
      }
      ProdVerticalTileAltModuleBinding binding_prodVerticalTile2 = ProdVerticalTileAltModuleBinding.bind(prodVerticalTile2);

      id = R.id.save_desc;
      TextView saveDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveDesc == null) {
        break missingId;
      }

      id = R.id.save_desc1;
      TextView saveDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveDesc1 == null) {
        break missingId;
      }

      id = R.id.save_desc2;
      TextView saveDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveDesc2 == null) {
        break missingId;
      }

      id = R.id.section_ai_message;
      ComposeView sectionAiMessage = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (sectionAiMessage == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. This cast runs after the twelve lookups above,
      // so a root that is not a RelativeLayout fails only once those views have been found.
      RelativeLayout twoProdContainer = (RelativeLayout) rootView;

      id = R.id.two_prod_tile_wrapper;
      RelativeLayout twoProdTileWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (twoProdTileWrapper == null) {
        break missingId;
      }

      id = R.id.two_prod_title;
      TextView twoProdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twoProdTitle == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      ImageView verticalSeparator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // The same RelativeLayout object is passed twice, once as the private root and once as
      // twoProdContainer.
      return new IncludeTwoProdHorizontalAltModuleBinding((RelativeLayout) rootView,
          comboOfferAddToCartBtn, descriptionBody, descriptionTitle, descriptionWrapper,
          horizontalSeparator1, horizontalSeparator2, binding_prodVerticalTile1,
          binding_prodVerticalTile2, saveDesc, saveDesc1, saveDesc2, sectionAiMessage,
          twoProdContainer, twoProdTileWrapper, twoProdTitle, verticalSeparator);
    }
    // Only a break reaches this point. For example, if every view through section_ai_message is
    // found but two_prod_tile_wrapper is not, the message ends with that id's resource name, and
    // two_prod_title and vertical_separator are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
