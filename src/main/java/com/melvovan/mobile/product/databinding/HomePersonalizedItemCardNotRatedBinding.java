package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding class for the home_personalized_item_card_not_rated.xml layout file.
 */
public final class HomePersonalizedItemCardNotRatedBinding  implements ViewBinding // NOSONAR
{
    /**
     * Root of the inflated layout. bind() casts the passed view to MaterialCardView, so the layout
     * root must be a card.
     */
    private final MaterialCardView rootView;

    public final MaterialButton btnBottom;

    public final AppCompatTextView cardTitle;

    public final ConstraintLayout contentContainer;

    public final ImageView imgTitle;

    /**
     * Holds the same object as rootView, because the card root carries this id itself.
     */
    public final MaterialCardView itemNotRated;

    public final RecyclerView recyclerProducts;

    /**
     * The constructor for the binding class.
     * 
     * @param rootView
     *            The root view of the binding.
     * @param btnBottom
     *            A view of the binding.
     * @param cardTitle
     *            A view of the binding.
     * @param contentContainer
     *            A view of the binding.
     * @param imgTitle
     *            A view of the binding.
     * @param itemNotRated
     *            A view of the binding.
     * @param recyclerProducts
     *            A view of the binding.
     */
    private HomePersonalizedItemCardNotRatedBinding(MaterialCardView rootView, MaterialButton btnBottom, AppCompatTextView cardTitle, ConstraintLayout contentContainer, ImageView imgTitle, MaterialCardView itemNotRated, RecyclerView recyclerProducts)
    {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.cardTitle = cardTitle;
        this.contentContainer = contentContainer;
        this.imgTitle = imgTitle;
        this.itemNotRated = itemNotRated;
        this.recyclerProducts = recyclerProducts;
    }

    /**
     * The root view of the binding.
     */
    @Override
    public MaterialCardView getRoot()
    {
        // getRoot() only returns a field, so the catch branch is not reached in practice. Callers
        // still have to accept null because of the fallback return.
        try // NOSONAR
        {
            return rootView;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }

    /**
     * Inflates an object of this binding class.
     * 
     * @param inflater
     *            The layout inflater.
     */
    public static HomePersonalizedItemCardNotRatedBinding inflate(LayoutInflater inflater)
    {
        // Passes a null parent with attachToParent false, so the parent branch in the
        // three-argument overload never runs from here.
        try // NOSONAR
        {
            return inflate(inflater, null, false);
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    /**
     * Inflates an object of this binding class.
     * 
     * @param inflater
     *            The layout inflater.
     * @param parent
     *            The parent view.
     * @param attachToParent
     *            Whether the inflated view should be attached to the parent view.
     */
    public static HomePersonalizedItemCardNotRatedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching, then adds the view to the parent by hand when asked. Any
        // exception, including one from a null parent when attachToParent is true, is reported and
        // turns into a null return.
        try // NOSONAR
        {
            // Passing the parent while attachToParent is false lets the inflater apply the
            // parent's layout params. The view still comes back detached.
            View itemView = inflater.inflate(R.layout.home_personalized_item_card_not_rated, parent, false);

            if (attachToParent)
            {
                parent.addView(itemView);
            }

            return bind(itemView);
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    /**
     * Binds an object of this binding class.
     * 
     * @param rootView
     *            The root view for the binding.
     */
    public static HomePersonalizedItemCardNotRatedBinding bind(View rootView)
    {
        // Looks up each required child in turn and stops at the first one that is missing. Callers
        // get null instead of an exception, so they must null-check the result.
        try // NOSONAR
        {
            // Holds the id of the last lookup, so after a break it names exactly the view that was
            // not found.
            int id;
            missingId:
            {
                id = R.id.btn_bottom;
                MaterialButton btnBottom = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                if (btnBottom == null)
                {
                    break missingId;
                }

                id = R.id.card_title;
                AppCompatTextView cardTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (cardTitle == null)
                {
                    break missingId;
                }

                id = R.id.content_container;
                ConstraintLayout contentContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if (contentContainer == null)
                {
                    break missingId;
                }

                id = R.id.img_title;
                ImageView imgTitle = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (imgTitle == null)
                {
                    break missingId;
                }

                // The root needs no lookup because it is itself the view with this id. A root that
                // is not a MaterialCardView throws ClassCastException here, which is caught below.
                MaterialCardView itemNotRated = (MaterialCardView)rootView;

                id = R.id.recycler_products;
                RecyclerView recyclerProducts = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (recyclerProducts == null)
                {
                    break missingId;
                }

                return new HomePersonalizedItemCardNotRatedBinding((MaterialCardView)rootView, btnBottom, cardTitle, contentContainer, imgTitle, itemNotRated, recyclerProducts);
            }
            // Reached only through a break. Builds a message from the missing view's resource
            // name, and that exception is then caught and reported like any other.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        return null;
    }
}
