/*
 * Binds one checkout cart product row, exposing its price, quantity, image, error-list and
 * subscription views, plus two nested bindings for a separator and a shipping-saver block. inflate
 * builds the RelativeLayout tree and delegates to bind. bind walks 19 ID lookups in a fixed order,
 * casting each result as soon as it is found, and builds the binding only when every one succeeds.
 * The root itself fills both rootView and the full-container field, so the private constructor
 * receives 21 arguments from 19 lookups.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.app.databinding.ShippingSaverContainerCheckoutBinding;
import com.melvovan.mobile.commons.views.customview.recyclerviews.UntouchableRecyclerView;

public final class CheckoutcartProductItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding built by SeparatorHGray10Binding.bind from the view found under the bottom
     * separator ID, rather than a plain view.
     */
    @NonNull
    public final SeparatorHGray10Binding checkoutcartProductitemBottomseparator;

    @NonNull
    public final TextView checkoutcartProductitemBrandname;

    /**
     * Refers to the same RelativeLayout as rootView, because bind passes the root for both
     * arguments instead of looking this container up.
     */
    @NonNull
    public final RelativeLayout checkoutcartProductitemContainerfull;

    @NonNull
    public final ConstraintLayout checkoutcartProductitemContainerproduct;

    /**
     * A nested binding created from the view found under the shipping-saver ID. It is created as
     * soon as that view is found, before the remaining lookups run.
     */
    @NonNull
    public final ShippingSaverContainerCheckoutBinding checkoutcartProductitemContainershippingsaver;

    @NonNull
    public final ImageButton checkoutcartProductitemDelete;

    @NonNull
    public final TextView checkoutcartProductitemListprice;

    @NonNull
    public final FrameLayout checkoutcartProductitemPricecontainer;

    @NonNull
    public final TextView checkoutcartProductitemPriceperunit;

    @NonNull
    public final UntouchableRecyclerView checkoutcartProductitemProducterrors;

    @NonNull
    public final ImageView checkoutcartProductitemProductimage;

    @NonNull
    public final TextView checkoutcartProductitemProductname;

    @NonNull
    public final LinearLayout checkoutcartProductitemQuantitycontainer;

    @NonNull
    public final ImageButton checkoutcartProductitemQuantitydecrement;

    @NonNull
    public final ImageButton checkoutcartProductitemQuantityincrement;

    @NonNull
    public final TextView checkoutcartProductitemQuantitynumber;

    @NonNull
    public final ImageView checkoutcartProductitemStorelogo;

    @NonNull
    public final TextView checkoutcartProductitemTotalprice;

    @NonNull
    public final TextView checkoutcartProductitemWeight;

    @NonNull
    public final TextView subscribeFrequencyTv;

    /**
     * All 21 parameters are positional, and eight of them are TextViews and three are
     * ImageButtons. Passing two same-typed arguments in swapped order still compiles but wires the
     * wrong views to the fields, so the order must match the field list.
     */
    private CheckoutcartProductItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull SeparatorHGray10Binding separatorHGray10Binding, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull ShippingSaverContainerCheckoutBinding shippingSaverContainerCheckoutBinding, @NonNull ImageButton imageButton, @NonNull TextView textView2, @NonNull FrameLayout frameLayout, @NonNull TextView textView3, @NonNull UntouchableRecyclerView untouchableRecyclerView, @NonNull ImageView imageView, @NonNull TextView textView4, @NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3, @NonNull TextView textView5, @NonNull ImageView imageView2, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = relativeLayout;
        this.checkoutcartProductitemBottomseparator = separatorHGray10Binding;
        this.checkoutcartProductitemBrandname = textView;
        this.checkoutcartProductitemContainerfull = relativeLayout2;
        this.checkoutcartProductitemContainerproduct = constraintLayout;
        this.checkoutcartProductitemContainershippingsaver = shippingSaverContainerCheckoutBinding;
        this.checkoutcartProductitemDelete = imageButton;
        this.checkoutcartProductitemListprice = textView2;
        this.checkoutcartProductitemPricecontainer = frameLayout;
        this.checkoutcartProductitemPriceperunit = textView3;
        this.checkoutcartProductitemProducterrors = untouchableRecyclerView;
        this.checkoutcartProductitemProductimage = imageView;
        this.checkoutcartProductitemProductname = textView4;
        this.checkoutcartProductitemQuantitycontainer = linearLayout;
        this.checkoutcartProductitemQuantitydecrement = imageButton2;
        this.checkoutcartProductitemQuantityincrement = imageButton3;
        this.checkoutcartProductitemQuantitynumber = textView5;
        this.checkoutcartProductitemStorelogo = imageView2;
        this.checkoutcartProductitemTotalprice = textView6;
        this.checkoutcartProductitemWeight = textView7;
        this.subscribeFrequencyTv = textView8;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CheckoutcartProductItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CheckoutcartProductItemBinding.inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CheckoutcartProductItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent gives the inflater layout parameters for the root only. The manual addView
        // below needs a non-null parent when bl is true.
        View view = layoutInflater.inflate(R.layout.checkoutcart_product_item, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return CheckoutcartProductItemBinding.bind(view);
    }

    @NonNull
    public static CheckoutcartProductItemBinding bind(@NonNull View view) {
        String string2;
        // n2 is overwritten before every lookup, so when a lookup returns null the exception at
        // the end names that exact ID. For example, if quantityincrement is absent, the first
        // thirteen lookups succeed, their results are discarded, and the message names
        // checkoutcart_productitem_quantityincrement.
        int n2 = R.id.checkoutcart_productitem_bottomseparator;
        View view2 = view.findViewById(n2);
        if (view2 != null) {
            // The separator's nested binding is created right away. If a later lookup fails, this
            // nested binding has already been built and is then dropped along with everything
            // else.
            SeparatorHGray10Binding separatorHGray10Binding = SeparatorHGray10Binding.bind(view2);
            n2 = R.id.checkoutcart_productitem_brandname;
            // The brand name is kept as a plain View in its own variable and is only cast to
            // TextView in the constructor call. It cannot share view2, which is reused for every
            // later lookup.
            View view3 = view.findViewById(n2);
            if (view3 != null) {
                // The root is cast here, after two lookups have already succeeded, so a
                // non-RelativeLayout root throws ClassCastException only once the separator and
                // brand name exist.
                RelativeLayout relativeLayout = (RelativeLayout)view;
                n2 = R.id.checkoutcart_productitem_containerproduct;
                view2 = view.findViewById(n2);
                if (view2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout)view2;
                    n2 = R.id.checkoutcart_productitem_containershippingsaver;
                    view2 = view.findViewById(n2);
                    if (view2 != null) {
                        ShippingSaverContainerCheckoutBinding shippingSaverContainerCheckoutBinding = ShippingSaverContainerCheckoutBinding.bind(view2);
                        n2 = R.id.checkoutcart_productitem_delete;
                        view2 = view.findViewById(n2);
                        if (view2 != null) {
                            ImageButton imageButton = (ImageButton)view2;
                            n2 = R.id.checkoutcart_productitem_listprice;
                            view2 = view.findViewById(n2);
                            if (view2 != null) {
                                // Each cast follows its null check immediately, so a view of the
                                // wrong type throws ClassCastException at that step and no later
                                // view is searched. The local numbering differs from the
                                // constructor's: this textView is the list price but fills the
                                // parameter named textView2.
                                TextView textView = (TextView)view2;
                                n2 = R.id.checkoutcart_productitem_pricecontainer;
                                view2 = view.findViewById(n2);
                                if (view2 != null) {
                                    FrameLayout frameLayout = (FrameLayout)view2;
                                    n2 = R.id.checkoutcart_productitem_priceperunit;
                                    view2 = view.findViewById(n2);
                                    if (view2 != null) {
                                        // The local textView2 is the price-per-unit view. It is
                                        // passed where the constructor expects textView3.
                                        TextView textView2 = (TextView)view2;
                                        n2 = R.id.checkoutcart_productitem_producterrors;
                                        view2 = view.findViewById(n2);
                                        if (view2 != null) {
                                            UntouchableRecyclerView untouchableRecyclerView = (UntouchableRecyclerView)view2;
                                            n2 = R.id.checkoutcart_productitem_productimage;
                                            view2 = view.findViewById(n2);
                                            if (view2 != null) {
                                                ImageView imageView = (ImageView)view2;
                                                n2 = R.id.checkoutcart_productitem_productname;
                                                view2 = view.findViewById(n2);
                                                if (view2 != null) {
                                                    // The local textView3 is the product name and lands
                                                    // in the constructor's textView4 slot.
                                                    TextView textView3 = (TextView)view2;
                                                    n2 = R.id.checkoutcart_productitem_quantitycontainer;
                                                    view2 = view.findViewById(n2);
                                                    if (view2 != null) {
                                                        LinearLayout linearLayout = (LinearLayout)view2;
                                                        n2 = R.id.checkoutcart_productitem_quantitydecrement;
                                                        view2 = view.findViewById(n2);
                                                        if (view2 != null) {
                                                            ImageButton imageButton2 = (ImageButton)view2;
                                                            n2 = R.id.checkoutcart_productitem_quantityincrement;
                                                            view2 = view.findViewById(n2);
                                                            if (view2 != null) {
                                                                ImageButton imageButton3 = (ImageButton)view2;
                                                                n2 = R.id.checkoutcart_productitem_quantitynumber;
                                                                view2 = view.findViewById(n2);
                                                                if (view2 != null) {
                                                                    // The local textView4 is the quantity number and
                                                                    // fills the constructor's textView5.
                                                                    TextView textView4 = (TextView)view2;
                                                                    n2 = R.id.checkoutcart_productitem_storelogo;
                                                                    view2 = view.findViewById(n2);
                                                                    if (view2 != null) {
                                                                        ImageView imageView2 = (ImageView)view2;
                                                                        n2 = R.id.checkoutcart_productitem_totalprice;
                                                                        view2 = view.findViewById(n2);
                                                                        if (view2 != null) {
                                                                            // The local textView5 is the total price, which the
                                                                            // constructor takes as textView6.
                                                                            TextView textView5 = (TextView)view2;
                                                                            n2 = R.id.checkoutcart_productitem_weight;
                                                                            view2 = view.findViewById(n2);
                                                                            if (view2 != null) {
                                                                                // The local textView6 is the weight, which the
                                                                                // constructor takes as textView7.
                                                                                TextView textView6 = (TextView)view2;
                                                                                n2 = R.id.subscribe_frequency_tv;
                                                                                view2 = view.findViewById(n2);
                                                                                if (view2 != null) {
                                                                                    // view2 now holds the subscription frequency view
                                                                                    // and is cast inline as the last argument. view3,
                                                                                    // the brand name, is cast in the third position.
                                                                                    return new CheckoutcartProductItemBinding(relativeLayout, separatorHGray10Binding, (TextView)view3, relativeLayout, constraintLayout, shippingSaverContainerCheckoutBinding, imageButton, textView, frameLayout, textView2, untouchableRecyclerView, imageView, textView3, linearLayout, imageButton2, imageButton3, textView4, imageView2, textView5, textView6, (TextView)view2);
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
        // Reached only when some lookup returned null. n2 still holds the ID of that failing
        // lookup, and getResourceName turns it into a readable package:type/entry name.
        string2 = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }
}
