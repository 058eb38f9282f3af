package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding class for the home_personalized_item_waiting_for_payment.xml layout file.
 */
public final class HomePersonalizedItemWaitingForPaymentBinding  implements ViewBinding // NOSONAR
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
    public final MaterialCardView itemWaitForPayment;

    public final TextView txtOrderCancelledIn;

    public final TextView txtOrderNumber;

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
     * @param itemWaitForPayment
     *            A view of the binding.
     * @param txtOrderCancelledIn
     *            A view of the binding.
     * @param txtOrderNumber
     *            A view of the binding.
     */
    private HomePersonalizedItemWaitingForPaymentBinding(MaterialCardView rootView, MaterialButton btnBottom, AppCompatTextView cardTitle, ConstraintLayout contentContainer, ImageView imgTitle, MaterialCardView itemWaitForPayment, TextView txtOrderCancelledIn, TextView txtOrderNumber)
    {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.cardTitle = cardTitle;
        this.contentContainer = contentContainer;
        this.imgTitle = imgTitle;
        this.itemWaitForPayment = itemWaitForPayment;
        this.txtOrderCancelledIn = txtOrderCancelledIn;
        this.txtOrderNumber = txtOrderNumber;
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
    public static HomePersonalizedItemWaitingForPaymentBinding inflate(LayoutInflater inflater)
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
    public static HomePersonalizedItemWaitingForPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching, then adds the view to the parent by hand when asked. Any
        // exception, including one from a null parent when attachToParent is true, is reported and
        // turns into a null return.
        try // NOSONAR
        {
            // Passing the parent while attachToParent is false lets the inflater apply the
            // parent's layout params. The view still comes back detached.
            View itemView = inflater.inflate(R.layout.home_personalized_item_waiting_for_payment, parent, false);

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
    public static HomePersonalizedItemWaitingForPaymentBinding bind(View rootView)
    {
        // Looks up every required child in order and stops at the first one that is missing.
        // Failures are reported and return null, so callers must null-check the result.
        try // NOSONAR
        {
            // Tracks the id of the current lookup so the error message can name the missing view.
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

                // No lookup is needed here because the root view is this item. A root of a
                // different type fails the cast, and that exception is caught below.
                MaterialCardView itemWaitForPayment = (MaterialCardView)rootView;

                id = R.id.txt_order_cancelled_in;
                TextView txtOrderCancelledIn = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (txtOrderCancelledIn == null)
                {
                    break missingId;
                }

                id = R.id.txt_order_number;
                TextView txtOrderNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (txtOrderNumber == null)
                {
                    break missingId;
                }

                return new HomePersonalizedItemWaitingForPaymentBinding((MaterialCardView)rootView, btnBottom, cardTitle, contentContainer, imgTitle, itemWaitForPayment, txtOrderCancelledIn, txtOrderNumber);
            }
            // Reached only through a break. The exception built here is caught right away by the
            // handler below.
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
