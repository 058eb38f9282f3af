/*
 * Gives typed access to the views of the product_sale_list_swipe_item layout, whose root must be a
 * SwipeLayout. An instance comes either from inflate, which inflates that layout and hands the new
 * view to bind, or from bind called on a view the caller already has. bind looks up each required
 * child by id, one after another, and only when every lookup succeeds does it pass the views to
 * the private constructor, which stores them in final fields. An exception on any of these paths
 * goes to HandleExceptionUtils.handleException, and the method then returns null, so every caller
 * must check the result for null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

/**
 * The constructor is private, so instances exist only through bind. Every field is final and set
 * once there, so a binding stays tied to the single view tree it was built from.
 */
public final class ProductSaleListSwipeItemBinding implements ViewBinding {
    public final LinearLayout appliedDiscountsWrapper;
    /**
     * bind checks this view for null before construction, as it does every view field except
     * shippingSaverContainer.
     */
    public final CustomDiscountLabelFlowLayout discountLabelList;
    public final LinearLayout discountMsgList;
    public final TextView discountPercentage;
    public final LinearLayout errorMsgList;
    public final TextView flashdealCountdownText;
    public final TextView itemPrice;
    public final TextView itemStatus;
    public final TextView originalPrice;
    public final ImageButton overflowMenu;
    public final LinearLayout priceWrapper;
    public final CustomImageViewWithProgressBar prodInfoImg;
    public final RelativeLayout productInfoItem;
    public final TextView productInfoText;
    public final LinearLayout productNameWrapper;
    public final TextView productSaleRemovedItemTextview;
    public final TextView productSaleRemovedTextview;
    /**
     * This is the same object as productSaleSwipeContainer, because bind passes the root view for
     * both constructor parameters.
     */
    private final SwipeLayout rootView;
    public final SwipeLayout productSaleSwipeContainer;
    public final RelativeLayout productSaleSwipeDelete;
    public final ImageView productSaleSwipeHearticon;
    public final LinearLayout productSaleSwipeInnerContainer;
    public final ImageView productSaleSwipeTrashicon;
    public final RelativeLayout productSaleSwipeWishlist;
    public final TextView productSaleUndoTextview;
    public final LinearLayout promoEligibleLinesWrapper;
    public final LinearLayout promoEligibleSectionsWrapper;
    public final Spinner quantitySpinner;
    public final TextView reshippedMsg;
    /**
     * This holds a nested binding built by ShippingSaverContainerSmallBinding.bind on the child
     * with id shipping_saver_container, not a raw view, so that subtree's children are reached
     * through it.
     */
    public final ShippingSaverContainerSmallBinding shippingSaverContainer;
    public final TextView stockStatus;
    public final ImageView storeLogo;
    public final TextView surchargeText;
    public final TextView totalPrice;
    public final LinearLayout warningMsgList;
    public final TextView weight;

    /**
     * Returns the SwipeLayout that bind cast from the view it was given, which is the top of the
     * bound tree.
     */
    @Override
    public SwipeLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            // This handler path returns null in place of the root, so getRoot callers get no
            // exception.
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Inflates with no parent and attachToParent false. The root therefore gets no layout params
     * generated from a parent, and the caller must add it to a container itself.
     */
    public static ProductSaleListSwipeItemBinding inflate(LayoutInflater layoutInflater) {
        try {
            return inflate(layoutInflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * attachToParent true with a null viewGroup makes addView throw a NullPointerException. The
     * catch turns that into a null result.
     */
    public static ProductSaleListSwipeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        try {
            // The parent is passed so the inflater can build layout params for the root from it.
            // false keeps the view detached at this point, so adding it stays under this method's
            // control below.
            View inflate = layoutInflater.inflate(R.layout.product_sale_list_swipe_item, viewGroup, false);
            if (attachToParent) {
                // The view is added before bind runs. If bind then returns null, the view stays in
                // viewGroup anyway.
                viewGroup.addView(inflate);
            }
            // A failed bind already yields null, so that null passes straight through as this
            // method's result.
            return bind(inflate);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Builds a binding from an existing root view by finding each required child, in a fixed
     * order, through ViewBindings.findChildViewById. Any missing child, wrong view type, or root
     * that is not a SwipeLayout ends in the handler below, and the method returns null.
     */
    public static ProductSaleListSwipeItemBinding bind(View view) {
        try {
            // id always holds the id of the lookup being tried. When a lookup returns null, all
            // the nested ifs fall through to the throw after them, and the throw reads id to name
            // the first missing view. Example: if applied_discounts_wrapper and
            // discount_label_list are found but discount_msg_list is not, id equals
            // R.id.discount_msg_list at the throw.
            int id = R.id.applied_discounts_wrapper;
            // Each cast assumes the layout declares the id on that exact widget class. A different
            // class raises ClassCastException, which the catch below turns into null just like a
            // missing view.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.applied_discounts_wrapper);
            if (linearLayout != null) {
                id = R.id.discount_label_list;
                // Every later lookup follows the same pattern: set id, fetch, cast, and go deeper
                // only on non-null. A new required view needs a new level here, in the order it
                // appears among the constructor's parameters.
                CustomDiscountLabelFlowLayout customDiscountLabelFlowLayout = (CustomDiscountLabelFlowLayout) ViewBindings.findChildViewById(view, R.id.discount_label_list);
                if (customDiscountLabelFlowLayout != null) {
                    id = R.id.discount_msg_list;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.discount_msg_list);
                    if (linearLayout2 != null) {
                        id = R.id.discount_percentage;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
                        if (textView != null) {
                            id = R.id.error_msg_list;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.error_msg_list);
                            if (linearLayout3 != null) {
                                id = R.id.flashdeal_countdown_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.flashdeal_countdown_text);
                                if (textView2 != null) {
                                    id = R.id.item_price;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.item_price);
                                    if (textView3 != null) {
                                        id = R.id.item_status;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.item_status);
                                        if (textView4 != null) {
                                            id = R.id.original_price;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.original_price);
                                            if (textView5 != null) {
                                                id = R.id.overflow_menu;
                                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.overflow_menu);
                                                if (imageButton != null) {
                                                    id = R.id.price_wrapper;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_wrapper);
                                                    if (linearLayout4 != null) {
                                                        id = R.id.prod_info_img;
                                                        CustomImageViewWithProgressBar customImageViewWithProgressBar = (CustomImageViewWithProgressBar) ViewBindings.findChildViewById(view, R.id.prod_info_img);
                                                        if (customImageViewWithProgressBar != null) {
                                                            id = R.id.product_info_item;
                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.product_info_item);
                                                            if (relativeLayout != null) {
                                                                id = R.id.product_info_text;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.product_info_text);
                                                                if (textView6 != null) {
                                                                    id = R.id.product_name_wrapper;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.product_name_wrapper);
                                                                    if (linearLayout5 != null) {
                                                                        id = R.id.product_sale_removed_item_textview;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.product_sale_removed_item_textview);
                                                                        if (textView7 != null) {
                                                                            id = R.id.product_sale_removed_textview;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.product_sale_removed_textview);
                                                                            if (textView8 != null) {
                                                                                // The root cast happens only after eighteen child
                                                                                // lookups have succeeded. If the root is not a
                                                                                // SwipeLayout, the ClassCastException is raised here
                                                                                // and caught, and null is returned.
                                                                                SwipeLayout swipeLayout = (SwipeLayout) view;
                                                                                id = R.id.product_sale_swipe_delete;
                                                                                // The delete and wishlist containers and their icons
                                                                                // are looked up only after the root cast.
                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.product_sale_swipe_delete);
                                                                                if (relativeLayout2 != null) {
                                                                                    id = R.id.product_sale_swipe_hearticon;
                                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.product_sale_swipe_hearticon);
                                                                                    if (imageView != null) {
                                                                                        id = R.id.product_sale_swipe_inner_container;
                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.product_sale_swipe_inner_container);
                                                                                        if (linearLayout6 != null) {
                                                                                            id = R.id.product_sale_swipe_trashicon;
                                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.product_sale_swipe_trashicon);
                                                                                            if (imageView2 != null) {
                                                                                                id = R.id.product_sale_swipe_wishlist;
                                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.product_sale_swipe_wishlist);
                                                                                                if (relativeLayout3 != null) {
                                                                                                    id = R.id.product_sale_undo_textview;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.product_sale_undo_textview);
                                                                                                    if (textView9 != null) {
                                                                                                        id = R.id.promo_eligible_lines_wrapper;
                                                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.promo_eligible_lines_wrapper);
                                                                                                        if (linearLayout7 != null) {
                                                                                                            id = R.id.promo_eligible_sections_wrapper;
                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.promo_eligible_sections_wrapper);
                                                                                                            if (linearLayout8 != null) {
                                                                                                                id = R.id.quantity_spinner;
                                                                                                                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.quantity_spinner);
                                                                                                                if (spinner != null) {
                                                                                                                    id = R.id.reshipped_msg;
                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.reshipped_msg);
                                                                                                                    if (textView10 != null) {
                                                                                                                        id = R.id.shipping_saver_container;
                                                                                                                        // This child is fetched as a plain View because its
                                                                                                                        // concrete class is never needed here. The nested
                                                                                                                        // binding does its own lookups inside this subtree.
                                                                                                                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.shipping_saver_container);
                                                                                                                        if (findChildViewById != null) {
                                                                                                                            // The nested bind runs before the remaining lookups.
                                                                                                                            // Its result is not null-checked here and is stored
                                                                                                                            // as returned.
                                                                                                                            ShippingSaverContainerSmallBinding bind = ShippingSaverContainerSmallBinding.bind(findChildViewById);
                                                                                                                            id = R.id.stock_status;
                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.stock_status);
                                                                                                                            if (textView11 != null) {
                                                                                                                                id = R.id.store_logo;
                                                                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.store_logo);
                                                                                                                                if (imageView3 != null) {
                                                                                                                                    id = R.id.surcharge_text;
                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.surcharge_text);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        id = R.id.total_price;
                                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.total_price);
                                                                                                                                        if (textView13 != null) {
                                                                                                                                            id = R.id.warning_msg_list;
                                                                                                                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.warning_msg_list);
                                                                                                                                            if (linearLayout9 != null) {
                                                                                                                                                id = R.id.weight;
                                                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.weight);
                                                                                                                                                if (textView14 != null) {
                                                                                                                                                    // All views were found, so the binding is built.
                                                                                                                                                    // Arguments are matched by position, and swipeLayout
                                                                                                                                                    // appears twice, first as the root and again as
                                                                                                                                                    // productSaleSwipeContainer, so adding or removing a
                                                                                                                                                    // view means editing this call and the constructor's
                                                                                                                                                    // parameter list in the same order.
                                                                                                                                                    return new ProductSaleListSwipeItemBinding(swipeLayout, linearLayout, customDiscountLabelFlowLayout, linearLayout2, textView, linearLayout3, textView2, textView3, textView4, textView5, imageButton, linearLayout4, customImageViewWithProgressBar, relativeLayout, textView6, linearLayout5, textView7, textView8, swipeLayout, relativeLayout2, imageView, linearLayout6, imageView2, relativeLayout3, textView9, linearLayout7, linearLayout8, spinner, textView10, bind, textView11, imageView3, textView12, textView13, linearLayout9, textView14);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when a lookup returned null. getResourceName gives the full resource
            // name of the failed id, so for the earlier example the message ends in
            // id/discount_msg_list. The exception is caught right below, so it only reaches the
            // handler and never the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } catch (Exception e) {
            // Missing-view errors, cast errors, and errors from the nested bind all end here, so a
            // null result does not tell the caller which one happened.
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * The parameter order must match the argument list in bind exactly, because both SwipeLayout
     * parameters and the many TextView and LinearLayout parameters share types, so a swapped pair
     * still compiles.
     */
    private ProductSaleListSwipeItemBinding(SwipeLayout swipeLayout, LinearLayout linearLayout, CustomDiscountLabelFlowLayout customDiscountLabelFlowLayout, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageButton imageButton, LinearLayout linearLayout4, CustomImageViewWithProgressBar customImageViewWithProgressBar, RelativeLayout relativeLayout, TextView textView6, LinearLayout linearLayout5, TextView textView7, TextView textView8, SwipeLayout swipeLayout2, RelativeLayout relativeLayout2, ImageView imageView, LinearLayout linearLayout6, ImageView imageView2, RelativeLayout relativeLayout3, TextView textView9, LinearLayout linearLayout7, LinearLayout linearLayout8, Spinner spinner, TextView textView10, ShippingSaverContainerSmallBinding shippingSaverContainerSmallBinding, TextView textView11, ImageView imageView3, TextView textView12, TextView textView13, LinearLayout linearLayout9, TextView textView14) {
        // The first parameter becomes the root returned by getRoot.
        this.rootView = swipeLayout;
        this.appliedDiscountsWrapper = linearLayout;
        this.discountLabelList = customDiscountLabelFlowLayout;
        this.discountMsgList = linearLayout2;
        this.discountPercentage = textView;
        this.errorMsgList = linearLayout3;
        this.flashdealCountdownText = textView2;
        this.itemPrice = textView3;
        this.itemStatus = textView4;
        this.originalPrice = textView5;
        this.overflowMenu = imageButton;
        this.priceWrapper = linearLayout4;
        this.prodInfoImg = customImageViewWithProgressBar;
        this.productInfoItem = relativeLayout;
        this.productInfoText = textView6;
        this.productNameWrapper = linearLayout5;
        this.productSaleRemovedItemTextview = textView7;
        this.productSaleRemovedTextview = textView8;
        // swipeLayout2 receives the same root object as swipeLayout, so this field and rootView
        // always refer to one view.
        this.productSaleSwipeContainer = swipeLayout2;
        this.productSaleSwipeDelete = relativeLayout2;
        this.productSaleSwipeHearticon = imageView;
        this.productSaleSwipeInnerContainer = linearLayout6;
        this.productSaleSwipeTrashicon = imageView2;
        this.productSaleSwipeWishlist = relativeLayout3;
        this.productSaleUndoTextview = textView9;
        this.promoEligibleLinesWrapper = linearLayout7;
        this.promoEligibleSectionsWrapper = linearLayout8;
        this.quantitySpinner = spinner;
        this.reshippedMsg = textView10;
        // This stores the nested binding, not its root view.
        this.shippingSaverContainer = shippingSaverContainerSmallBinding;
        this.stockStatus = textView11;
        this.storeLogo = imageView3;
        this.surchargeText = textView12;
        this.totalPrice = textView13;
        this.warningMsgList = linearLayout9;
        this.weight = textView14;
    }
}
