package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding class for the include_add_to_recurring_order.xml layout file.
 */
public final class IncludeAddToRecurringOrderBinding  implements ViewBinding // NOSONAR
{
    /**
     * The layout root must be a ConstraintLayout, because bind() casts the passed view to that
     * type.
     */
    private final ConstraintLayout rootView;

    public final CheckBox checkboxAddToOrder;

    public final TextView tvAddToOrderTitle;

    public final TextView tvNextOrderInfo;

    /**
     * The constructor for the binding class.
     * 
     * @param rootView
     *            The root view of the binding.
     * @param checkboxAddToOrder
     *            A view of the binding.
     * @param tvAddToOrderTitle
     *            A view of the binding.
     * @param tvNextOrderInfo
     *            A view of the binding.
     */
    private IncludeAddToRecurringOrderBinding(ConstraintLayout rootView, CheckBox checkboxAddToOrder, TextView tvAddToOrderTitle, TextView tvNextOrderInfo)
    {
        this.rootView = rootView;
        this.checkboxAddToOrder = checkboxAddToOrder;
        this.tvAddToOrderTitle = tvAddToOrderTitle;
        this.tvNextOrderInfo = tvNextOrderInfo;
    }

    /**
     * The root view of the binding.
     */
    @Override
    public ConstraintLayout getRoot()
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
    public static IncludeAddToRecurringOrderBinding inflate(LayoutInflater inflater)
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
    public static IncludeAddToRecurringOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching, then adds the view to the parent by hand when asked. Any
        // exception, including one from a null parent when attachToParent is true, is reported and
        // turns into a null return.
        try // NOSONAR
        {
            // Passing the parent while attachToParent is false lets the inflater apply the
            // parent's layout params. The view still comes back detached.
            View itemView = inflater.inflate(R.layout.include_add_to_recurring_order, parent, false);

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
    public static IncludeAddToRecurringOrderBinding bind(View rootView)
    {
        // The checkbox and both text views are required. The first one that is missing stops
        // binding, and the failure ends in a report and a null return.
        try // NOSONAR
        {
            // Holds the id of the last lookup, so after a break it names the view that was not
            // found.
            int id;
            missingId:
            {
                id = R.id.checkbox_add_to_order;
                CheckBox checkboxAddToOrder = (CheckBox)ViewBindings.findChildViewById(rootView, id);
                if (checkboxAddToOrder == null)
                {
                    break missingId;
                }

                id = R.id.tv_add_to_order_title;
                TextView tvAddToOrderTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvAddToOrderTitle == null)
                {
                    break missingId;
                }

                id = R.id.tv_next_order_info;
                TextView tvNextOrderInfo = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvNextOrderInfo == null)
                {
                    break missingId;
                }

                // The root cast happens only here, after all children are found. A root that is
                // not a ConstraintLayout is caught and returns null.
                return new IncludeAddToRecurringOrderBinding((ConstraintLayout)rootView, checkboxAddToOrder, tvAddToOrderTitle, tvNextOrderInfo);
            }
            // Reached only through a break. The message names the resource of the missing child.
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
