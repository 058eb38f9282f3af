package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding class for the home_personalized_item_card_rewards.xml layout file.
 */
public final class HomePersonalizedItemCardRewardsBinding  implements ViewBinding // NOSONAR
{
    /**
     * Root of the inflated layout. bind() casts the passed view to MaterialCardView, so the layout
     * root must be a card.
     */
    private final MaterialCardView rootView;

    public final MaterialButton btnBottom;

    public final AppCompatTextView cardTitle;

    public final ConstraintLayout contentContainer;

    /**
     * Guidelines are looked up like any other child. If one is removed from the layout, bind()
     * fails and returns null.
     */
    public final Guideline guidelineHorizontal;

    public final Guideline guidelineVertical;

    public final ImageView imgSlash;

    public final ImageView imgTitle;

    /**
     * Holds the same object as rootView, because the card root carries this id itself.
     */
    public final MaterialCardView itemRewards;

    public final AppCompatTextView txtBalance;

    public final AppCompatTextView txtPending;

    public final AppCompatTextView txtPendingBalance;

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
     * @param guidelineHorizontal
     *            A view of the binding.
     * @param guidelineVertical
     *            A view of the binding.
     * @param imgSlash
     *            A view of the binding.
     * @param imgTitle
     *            A view of the binding.
     * @param itemRewards
     *            A view of the binding.
     * @param txtBalance
     *            A view of the binding.
     * @param txtPending
     *            A view of the binding.
     * @param txtPendingBalance
     *            A view of the binding.
     */
    private HomePersonalizedItemCardRewardsBinding(MaterialCardView rootView, MaterialButton btnBottom, AppCompatTextView cardTitle, ConstraintLayout contentContainer, Guideline guidelineHorizontal, Guideline guidelineVertical, ImageView imgSlash, ImageView imgTitle, MaterialCardView itemRewards, AppCompatTextView txtBalance, AppCompatTextView txtPending, AppCompatTextView txtPendingBalance)
    {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.cardTitle = cardTitle;
        this.contentContainer = contentContainer;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.imgSlash = imgSlash;
        this.imgTitle = imgTitle;
        this.itemRewards = itemRewards;
        this.txtBalance = txtBalance;
        this.txtPending = txtPending;
        this.txtPendingBalance = txtPendingBalance;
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
    public static HomePersonalizedItemCardRewardsBinding inflate(LayoutInflater inflater)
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
    public static HomePersonalizedItemCardRewardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching, then adds the view to the parent by hand when asked. Any
        // exception, including one from a null parent when attachToParent is true, is reported and
        // turns into a null return.
        try // NOSONAR
        {
            // Passing the parent while attachToParent is false lets the inflater apply the
            // parent's layout params. The view still comes back detached.
            View itemView = inflater.inflate(R.layout.home_personalized_item_card_rewards, parent, false);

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
    public static HomePersonalizedItemCardRewardsBinding bind(View rootView)
    {
        // Ten child lookups run in order, and the first one that is missing aborts the bind. Every
        // failure, whether a missing id or a wrong view type in a cast, ends in a report and a
        // null return.
        try // NOSONAR
        {
            // Updated before each lookup, so after a break it identifies exactly which child was
            // absent.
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

                // Both guidelines are required, even though they only position other views.
                id = R.id.guideline_horizontal;
                Guideline guidelineHorizontal = (Guideline)ViewBindings.findChildViewById(rootView, id);
                if (guidelineHorizontal == null)
                {
                    break missingId;
                }

                id = R.id.guideline_vertical;
                Guideline guidelineVertical = (Guideline)ViewBindings.findChildViewById(rootView, id);
                if (guidelineVertical == null)
                {
                    break missingId;
                }

                id = R.id.img_slash;
                ImageView imgSlash = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (imgSlash == null)
                {
                    break missingId;
                }

                id = R.id.img_title;
                ImageView imgTitle = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (imgTitle == null)
                {
                    break missingId;
                }

                // No lookup is needed here because the root is this card. A root of a different
                // type fails the cast, and that exception is caught below.
                MaterialCardView itemRewards = (MaterialCardView)rootView;

                id = R.id.txt_balance;
                AppCompatTextView txtBalance = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (txtBalance == null)
                {
                    break missingId;
                }

                id = R.id.txt_pending;
                AppCompatTextView txtPending = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (txtPending == null)
                {
                    break missingId;
                }

                id = R.id.txt_pending_balance;
                AppCompatTextView txtPendingBalance = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (txtPendingBalance == null)
                {
                    break missingId;
                }

                return new HomePersonalizedItemCardRewardsBinding((MaterialCardView)rootView, btnBottom, cardTitle, contentContainer, guidelineHorizontal, guidelineVertical, imgSlash, imgTitle, itemRewards, txtBalance, txtPending, txtPendingBalance);
            }
            // Reached only through a break. The message names the resource of the child that was
            // missing.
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
