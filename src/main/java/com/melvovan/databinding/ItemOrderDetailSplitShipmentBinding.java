/*
 * Binds item_order_detail_split_shipment, a LinearLayout root holding a RecyclerView, two plain
 * decoration views, two ConstraintLayout sections and six CustomTextView fields. inflate builds
 * the tree, and bind resolves all eleven children in a fixed order, throwing with the first
 * missing ID. As a result, every field of a constructed holder is non-null. Nothing here sets an
 * adapter, text or visibility; the holder only stores references for callers to fill.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ItemOrderDetailSplitShipmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by ID like the rest. No adapter or layout manager is set here, so it shows nothing
     * until a caller supplies them.
     */
    @NonNull
    public final RecyclerView orderItemsSectionOrderedItemsField;

    /**
     * Typed as plain View, so any widget class under this ID is accepted without a cast failure.
     */
    @NonNull
    public final View orderedItemsDecoration;

    @NonNull
    public final View orderedItemsDecoration2;

    @NonNull
    public final CustomTextView orderedItemsExpectedDateField;

    /**
     * orderedItemsSection1 and orderedItemsSection2 are both ConstraintLayouts, told apart only by
     * ID.
     */
    @NonNull
    public final ConstraintLayout orderedItemsSection1;

    @NonNull
    public final ConstraintLayout orderedItemsSection2;

    /**
     * The two show-details fields are separate CustomTextViews; bind checks the details1 view
     * before details2.
     */
    @NonNull
    public final CustomTextView orderedItemsShowDetails1Field;

    @NonNull
    public final CustomTextView orderedItemsShowDetails2Field;

    @NonNull
    public final CustomTextView orderedItemsSplitOrderNumberField;

    @NonNull
    public final CustomTextView orderedItemsStatusField;

    @NonNull
    public final CustomTextView orderedItemsTitleField;

    /**
     * Private; the only caller is bind, once all eleven lookups have returned non-null.
     */
    private ItemOrderDetailSplitShipmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView orderItemsSectionOrderedItemsField,
            @NonNull View orderedItemsDecoration, @NonNull View orderedItemsDecoration2,
            @NonNull CustomTextView orderedItemsExpectedDateField,
            @NonNull ConstraintLayout orderedItemsSection1,
            @NonNull ConstraintLayout orderedItemsSection2,
            @NonNull CustomTextView orderedItemsShowDetails1Field,
            @NonNull CustomTextView orderedItemsShowDetails2Field,
            @NonNull CustomTextView orderedItemsSplitOrderNumberField,
            @NonNull CustomTextView orderedItemsStatusField,
            @NonNull CustomTextView orderedItemsTitleField) {
        this.rootView = rootView;
        this.orderItemsSectionOrderedItemsField = orderItemsSectionOrderedItemsField;
        this.orderedItemsDecoration = orderedItemsDecoration;
        this.orderedItemsDecoration2 = orderedItemsDecoration2;
        this.orderedItemsExpectedDateField = orderedItemsExpectedDateField;
        this.orderedItemsSection1 = orderedItemsSection1;
        this.orderedItemsSection2 = orderedItemsSection2;
        this.orderedItemsShowDetails1Field = orderedItemsShowDetails1Field;
        this.orderedItemsShowDetails2Field = orderedItemsShowDetails2Field;
        this.orderedItemsSplitOrderNumberField = orderedItemsSplitOrderNumberField;
        this.orderedItemsStatusField = orderedItemsStatusField;
        this.orderedItemsTitleField = orderedItemsTitleField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailSplitShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailSplitShipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The flag is honoured by addView below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_order_detail_split_shipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailSplitShipmentBinding bind(@NonNull View rootView) {
        // Check order: the RecyclerView, both decorations, expected date, both sections, both
        // show-details fields, split order number, status, then title. Example: a layout without
        // ordered_items_status_field passes the first eight checks and id becomes
        // R.id.ordered_items_status_field. The lookup then returns null, and control falls through
        // all enclosing blocks to the throw.
        int id = R.id.order_items_section_ordered_items_field;
        RecyclerView orderItemsSectionOrderedItemsField = rootView.findViewById(R.id.order_items_section_ordered_items_field);
        if (orderItemsSectionOrderedItemsField != null) {
            id = R.id.ordered_items_decoration;
            // A View-typed lookup never throws ClassCastException on assignment; only a missing ID
            // fails here.
            View orderedItemsDecoration = rootView.findViewById(R.id.ordered_items_decoration);
            if (orderedItemsDecoration != null) {
                id = R.id.ordered_items_decoration2;
                View orderedItemsDecoration2 = rootView.findViewById(R.id.ordered_items_decoration2);
                if (orderedItemsDecoration2 != null) {
                    id = R.id.ordered_items_expected_date_field;
                    // The view under this ID must be a CustomTextView or a subclass; a plain
                    // TextView would throw ClassCastException on assignment.
                    CustomTextView orderedItemsExpectedDateField = rootView.findViewById(R.id.ordered_items_expected_date_field);
                    if (orderedItemsExpectedDateField != null) {
                        id = R.id.ordered_items_section1;
                        ConstraintLayout orderedItemsSection1 = rootView.findViewById(R.id.ordered_items_section1);
                        if (orderedItemsSection1 != null) {
                            id = R.id.ordered_items_section2;
                            ConstraintLayout orderedItemsSection2 = rootView.findViewById(R.id.ordered_items_section2);
                            if (orderedItemsSection2 != null) {
                                id = R.id.ordered_items_show_details1_field;
                                CustomTextView orderedItemsShowDetails1Field = rootView.findViewById(R.id.ordered_items_show_details1_field);
                                if (orderedItemsShowDetails1Field != null) {
                                    id = R.id.ordered_items_show_details2_field;
                                    CustomTextView orderedItemsShowDetails2Field = rootView.findViewById(R.id.ordered_items_show_details2_field);
                                    if (orderedItemsShowDetails2Field != null) {
                                        id = R.id.ordered_items_split_order_number_field;
                                        CustomTextView orderedItemsSplitOrderNumberField = rootView.findViewById(R.id.ordered_items_split_order_number_field);
                                        if (orderedItemsSplitOrderNumberField != null) {
                                            id = R.id.ordered_items_status_field;
                                            CustomTextView orderedItemsStatusField = rootView.findViewById(R.id.ordered_items_status_field);
                                            if (orderedItemsStatusField != null) {
                                                id = R.id.ordered_items_title_field;
                                                CustomTextView orderedItemsTitleField = rootView.findViewById(R.id.ordered_items_title_field);
                                                if (orderedItemsTitleField != null) {
                                                    // Argument order must match the constructor. Many
                                                    // arguments share a type (six CustomTextViews, two
                                                    // ConstraintLayouts, two Views), so swapping
                                                    // neighbours compiles but binds the wrong views.
                                                    return new ItemOrderDetailSplitShipmentBinding((LinearLayout) rootView, orderItemsSectionOrderedItemsField, orderedItemsDecoration, orderedItemsDecoration2, orderedItemsExpectedDateField, orderedItemsSection1, orderedItemsSection2, orderedItemsShowDetails1Field, orderedItemsShowDetails2Field, orderedItemsSplitOrderNumberField, orderedItemsStatusField, orderedItemsTitleField);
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
        // Reached on any null lookup. The message holds the full resource name of the one ID that
        // failed; for example, it ends in id/ordered_items_title_field when only the title is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
