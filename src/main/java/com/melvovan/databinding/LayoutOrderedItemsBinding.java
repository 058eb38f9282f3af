/*
 * Holds typed references to nine children of the layout_ordered_items layout: a RecyclerView, two
 * inner ConstraintLayout sections and six text views, all under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind runs nine lookups in a fixed order and either
 * returns a binding with every field non-null or throws naming the first missing id. Nothing here
 * sets text, adapters or visibility; the binding only stores the references.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class LayoutOrderedItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind sets no adapter or layout manager on this RecyclerView, so it shows no items until the
     * caller provides them.
     */
    @NonNull
    public final RecyclerView orderItemsSectionOrderedItemsField;

    @NonNull
    public final CustomTextView orderedItemsExpectedDateField;

    @NonNull
    public final CustomTextView orderedItemsNumberField;

    /**
     * Found with findViewById, which checks the view it is called on before its descendants. If
     * the root itself carried this id, the root would be returned here.
     */
    @NonNull
    public final ConstraintLayout orderedItemsSection1;

    @NonNull
    public final ConstraintLayout orderedItemsSection2;

    /**
     * This is a separate view from orderedItemsShowDetailsField, with its own id
     * ordered_items_show_details_2_field.
     */
    @NonNull
    public final CustomTextView orderedItemsShowDetails2Field;

    @NonNull
    public final CustomTextView orderedItemsShowDetailsField;

    @NonNull
    public final CustomTextView orderedItemsSplitOrderNumberField;

    @NonNull
    public final CustomTextView orderedItemsStatusField;

    /**
     * Private, so instances come only from bind after all nine lookups have passed their null
     * checks.
     */
    private LayoutOrderedItemsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView orderItemsSectionOrderedItemsField,
                                      @NonNull CustomTextView orderedItemsExpectedDateField,
                                      @NonNull CustomTextView orderedItemsNumberField,
                                      @NonNull ConstraintLayout orderedItemsSection1,
                                      @NonNull ConstraintLayout orderedItemsSection2,
                                      @NonNull CustomTextView orderedItemsShowDetails2Field,
                                      @NonNull CustomTextView orderedItemsShowDetailsField,
                                      @NonNull CustomTextView orderedItemsSplitOrderNumberField,
                                      @NonNull CustomTextView orderedItemsStatusField) {
        this.rootView = rootView;
        this.orderItemsSectionOrderedItemsField = orderItemsSectionOrderedItemsField;
        this.orderedItemsExpectedDateField = orderedItemsExpectedDateField;
        this.orderedItemsNumberField = orderedItemsNumberField;
        this.orderedItemsSection1 = orderedItemsSection1;
        this.orderedItemsSection2 = orderedItemsSection2;
        this.orderedItemsShowDetails2Field = orderedItemsShowDetails2Field;
        this.orderedItemsShowDetailsField = orderedItemsShowDetailsField;
        this.orderedItemsSplitOrderNumberField = orderedItemsSplitOrderNumberField;
        this.orderedItemsStatusField = orderedItemsStatusField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderedItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderedItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so inflate returns this layout's root, which bind needs. The
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_ordered_items, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderedItemsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if ordered_items_section_2 is missing, the first four lookups succeed and id
        // becomes R.id.ordered_items_section_2. The break skips the remaining four lookups, and
        // the message ends with ordered_items_section_2.
        missingId: {
            id = R.id.order_items_section_ordered_items_field;
            RecyclerView orderItemsSectionOrderedItemsField = rootView.findViewById(id);
            if (orderItemsSectionOrderedItemsField == null) {
                break missingId;
            }
            id = R.id.ordered_items_expected_date_field;
            CustomTextView orderedItemsExpectedDateField = rootView.findViewById(id);
            if (orderedItemsExpectedDateField == null) {
                break missingId;
            }
            id = R.id.ordered_items_number_field;
            CustomTextView orderedItemsNumberField = rootView.findViewById(id);
            if (orderedItemsNumberField == null) {
                break missingId;
            }
            id = R.id.ordered_items_section_1;
            // The generic findViewById result is cast on assignment. A view with this id that is
            // not a ConstraintLayout throws ClassCastException instead of being reported as
            // missing.
            ConstraintLayout orderedItemsSection1 = rootView.findViewById(id);
            if (orderedItemsSection1 == null) {
                break missingId;
            }
            id = R.id.ordered_items_section_2;
            ConstraintLayout orderedItemsSection2 = rootView.findViewById(id);
            if (orderedItemsSection2 == null) {
                break missingId;
            }
            id = R.id.ordered_items_show_details_2_field;
            CustomTextView orderedItemsShowDetails2Field = rootView.findViewById(id);
            if (orderedItemsShowDetails2Field == null) {
                break missingId;
            }
            id = R.id.ordered_items_show_details_field;
            CustomTextView orderedItemsShowDetailsField = rootView.findViewById(id);
            if (orderedItemsShowDetailsField == null) {
                break missingId;
            }
            id = R.id.ordered_items_split_order_number_field;
            CustomTextView orderedItemsSplitOrderNumberField = rootView.findViewById(id);
            if (orderedItemsSplitOrderNumberField == null) {
                break missingId;
            }
            id = R.id.ordered_items_status_field;
            CustomTextView orderedItemsStatusField = rootView.findViewById(id);
            if (orderedItemsStatusField == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all nine children were found.
            return new LayoutOrderedItemsBinding((ConstraintLayout) rootView,
                    orderItemsSectionOrderedItemsField, orderedItemsExpectedDateField,
                    orderedItemsNumberField, orderedItemsSection1, orderedItemsSection2,
                    orderedItemsShowDetails2Field, orderedItemsShowDetailsField,
                    orderedItemsSplitOrderNumberField, orderedItemsStatusField);
        }
        // Turns the id held at the break into its package:id/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
