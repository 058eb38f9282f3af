/*
 * Binds the views of the fragment_filter_by layout, whose root is a ScrollView, to typed public
 * fields so callers reach each one without a lookup of their own. Both inflate overloads inflate
 * the layout and end in bind. A caller that already holds an inflated view can call bind directly.
 * bind looks up every required id in a fixed sequence inside a labeled block; the first lookup
 * that returns null breaks out and is reported as a NullPointerException naming that resource. An
 * instance therefore exists only when all forty lookups succeed, and it holds view references and
 * no other state.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

/**
 * Every public field is final and set once by the private constructor, so the references cannot be
 * reassigned after bind returns, though the views they point to can still be changed.
 */
public final class FragmentFilterByBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
     * as a plain View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout attributesContainer;

    @NonNull
    public final LinearLayout brandContainer;

    /**
     * brandList and the other fields ending in List are typed as CustomTextView, so bind's
     * assignment casts to that class; the layout must declare that class or a subclass under the
     * id, or the cast throws ClassCastException.
     */
    @NonNull
    public final CustomTextView brandList;

    /**
     * The brands, discounts, health topics, price filter, specialty filter and weight groups each
     * pair an ImageView ending in Arrow with LinearLayout and CustomTextView fields. They are
     * separate fields with no shared type, so code that treats the groups alike must name each
     * one.
     */
    @NonNull
    public final ImageView brandsArrow;

    @NonNull
    public final LinearLayout brandsWrapper;

    @NonNull
    public final ImageView discountsArrow;

    @NonNull
    public final LinearLayout discountsContainer;

    @NonNull
    public final CustomTextView discountsList;

    @NonNull
    public final LinearLayout discountsWrapper;

    @NonNull
    public final ImageView healthTopicsArrow;

    @NonNull
    public final LinearLayout healthTopicsContainer;

    @NonNull
    public final CustomTextView healthTopicsList;

    @NonNull
    public final LinearLayout healthTopicsWrapper;

    /**
     * maxPrice and minPrice are both CustomTextView, not numeric widgets, so any value read from
     * them arrives as text.
     */
    @NonNull
    public final CustomTextView maxPrice;

    @NonNull
    public final CustomTextView minPrice;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final ImageView priceFilterArrow;

    @NonNull
    public final LinearLayout priceFilterContainer;

    @NonNull
    public final CustomTextView priceFilterList;

    @NonNull
    public final LinearLayout priceFilterWrapper;

    @NonNull
    public final LinearLayout ratingContainer;

    /**
     * Declared as LinearLayout, so only LinearLayout methods are available on it without a further
     * cast.
     */
    @NonNull
    public final LinearLayout seekbarPrice;

    @NonNull
    public final ImageView specialtyFilterArrow;

    @NonNull
    public final LinearLayout specialtyFilterContainer;

    @NonNull
    public final CustomTextView specialtyFilterList;

    @NonNull
    public final LinearLayout specialtyFilterWrapper;

    /**
     * The five star views are separate fields rather than an array, so code that updates them by
     * index has to map 1 to 5 onto star1 to star5 itself.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final LinearLayout starsWrap;

    /**
     * Its id is subCategories_wrapper with a capital C, unlike the lowercase subcat and
     * subcategory ids, so layout edits must keep that spelling or bind fails on this lookup.
     */
    @NonNull
    public final LinearLayout subCategoriesWrapper;

    @NonNull
    public final ImageView subcatArrow;

    @NonNull
    public final CustomTextView subcatList;

    @NonNull
    public final LinearLayout subcategoryContainer;

    @NonNull
    public final ImageView weightArrow;

    @NonNull
    public final LinearLayout weightContainer;

    @NonNull
    public final CustomTextView weightList;

    @NonNull
    public final LinearLayout weightWrapper;

    /**
     * Private, so instances come only from bind; arguments arrive in field declaration order and
     * are stored without checks because bind has already rejected nulls.
     */
    private FragmentFilterByBinding(@NonNull ScrollView rootView, @NonNull LinearLayout attributesContainer,
                                    @NonNull LinearLayout brandContainer, @NonNull CustomTextView brandList,
                                    @NonNull ImageView brandsArrow, @NonNull LinearLayout brandsWrapper,
                                    @NonNull ImageView discountsArrow, @NonNull LinearLayout discountsContainer,
                                    @NonNull CustomTextView discountsList, @NonNull LinearLayout discountsWrapper,
                                    @NonNull ImageView healthTopicsArrow,
                                    @NonNull LinearLayout healthTopicsContainer,
                                    @NonNull CustomTextView healthTopicsList,
                                    @NonNull LinearLayout healthTopicsWrapper, @NonNull CustomTextView maxPrice,
                                    @NonNull CustomTextView minPrice, @NonNull LinearLayout priceContainer,
                                    @NonNull ImageView priceFilterArrow,
                                    @NonNull LinearLayout priceFilterContainer,
                                    @NonNull CustomTextView priceFilterList,
                                    @NonNull LinearLayout priceFilterWrapper, @NonNull LinearLayout ratingContainer,
                                    @NonNull LinearLayout seekbarPrice, @NonNull ImageView specialtyFilterArrow,
                                    @NonNull LinearLayout specialtyFilterContainer,
                                    @NonNull CustomTextView specialtyFilterList,
                                    @NonNull LinearLayout specialtyFilterWrapper, @NonNull ImageView star1,
                                    @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
                                    @NonNull ImageView star5, @NonNull LinearLayout starsWrap,
                                    @NonNull LinearLayout subCategoriesWrapper, @NonNull ImageView subcatArrow,
                                    @NonNull CustomTextView subcatList, @NonNull LinearLayout subcategoryContainer,
                                    @NonNull ImageView weightArrow, @NonNull LinearLayout weightContainer,
                                    @NonNull CustomTextView weightList, @NonNull LinearLayout weightWrapper) {
        this.rootView = rootView;
        this.attributesContainer = attributesContainer;
        this.brandContainer = brandContainer;
        this.brandList = brandList;
        this.brandsArrow = brandsArrow;
        this.brandsWrapper = brandsWrapper;
        this.discountsArrow = discountsArrow;
        this.discountsContainer = discountsContainer;
        this.discountsList = discountsList;
        this.discountsWrapper = discountsWrapper;
        this.healthTopicsArrow = healthTopicsArrow;
        this.healthTopicsContainer = healthTopicsContainer;
        this.healthTopicsList = healthTopicsList;
        this.healthTopicsWrapper = healthTopicsWrapper;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.priceContainer = priceContainer;
        this.priceFilterArrow = priceFilterArrow;
        this.priceFilterContainer = priceFilterContainer;
        this.priceFilterList = priceFilterList;
        this.priceFilterWrapper = priceFilterWrapper;
        this.ratingContainer = ratingContainer;
        this.seekbarPrice = seekbarPrice;
        this.specialtyFilterArrow = specialtyFilterArrow;
        this.specialtyFilterContainer = specialtyFilterContainer;
        this.specialtyFilterList = specialtyFilterList;
        this.specialtyFilterWrapper = specialtyFilterWrapper;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.starsWrap = starsWrap;
        this.subCategoriesWrapper = subCategoriesWrapper;
        this.subcatArrow = subcatArrow;
        this.subcatList = subcatList;
        this.subcategoryContainer = subcategoryContainer;
        this.weightArrow = weightArrow;
        this.weightContainer = weightContainer;
        this.weightList = weightList;
        this.weightWrapper = weightWrapper;
    }

    /**
     * Returns the ScrollView given to bind; the narrower return type lets callers use ScrollView
     * methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching, so the caller must
     * add getRoot to a container itself; with no parent, the inflater also has no parent to build
     * the root's layout params from.
     */
    @NonNull
    public static FragmentFilterByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater and attaches by hand, so the view handed to bind is
     * the inflated layout itself and not parent. Parent is still passed so the inflater can build
     * layout params for the root. When attachToParent is true, parent must not be null, since
     * addView is called on it.
     */
    @NonNull
    public static FragmentFilterByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filter_by, parent, false);
        if (attachToParent) {
            // The view joins parent before bind runs, so a missing id throws with the view already
            // attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, and it is the one place that turns such
     * a view into an instance.
     */
    @NonNull
    public static FragmentFilterByBinding bind(@NonNull View rootView) {
        // Declared outside the block so it still holds the failing id after a break; each lookup
        // overwrites it before searching.
        int id;
        // The block ends in a return, so control reaches the throw below only through a break.
        // Example: if a layout has attributes_container and brand_container but lacks brand_list,
        // the third lookup returns null, id is left as R.id.brand_list, and the exception message
        // ends with that id's full resource name.
        missingId: {
            // findViewById searches rootView and its descendants. The lookup sequence only decides
            // which id is reported when several are absent, namely the first one reached here.
            id = R.id.attributes_container;
            LinearLayout attributesContainer = rootView.findViewById(id);
            if (attributesContainer == null) {
                break missingId;
            }

            id = R.id.brand_container;
            LinearLayout brandContainer = rootView.findViewById(id);
            if (brandContainer == null) {
                break missingId;
            }

            id = R.id.brand_list;
            CustomTextView brandList = rootView.findViewById(id);
            if (brandList == null) {
                break missingId;
            }

            id = R.id.brands_arrow;
            ImageView brandsArrow = rootView.findViewById(id);
            if (brandsArrow == null) {
                break missingId;
            }

            id = R.id.brands_wrapper;
            LinearLayout brandsWrapper = rootView.findViewById(id);
            if (brandsWrapper == null) {
                break missingId;
            }

            id = R.id.discounts_arrow;
            ImageView discountsArrow = rootView.findViewById(id);
            if (discountsArrow == null) {
                break missingId;
            }

            id = R.id.discounts_container;
            LinearLayout discountsContainer = rootView.findViewById(id);
            if (discountsContainer == null) {
                break missingId;
            }

            id = R.id.discounts_list;
            CustomTextView discountsList = rootView.findViewById(id);
            if (discountsList == null) {
                break missingId;
            }

            id = R.id.discounts_wrapper;
            LinearLayout discountsWrapper = rootView.findViewById(id);
            if (discountsWrapper == null) {
                break missingId;
            }

            id = R.id.health_topics_arrow;
            ImageView healthTopicsArrow = rootView.findViewById(id);
            if (healthTopicsArrow == null) {
                break missingId;
            }

            id = R.id.health_topics_container;
            LinearLayout healthTopicsContainer = rootView.findViewById(id);
            if (healthTopicsContainer == null) {
                break missingId;
            }

            id = R.id.health_topics_list;
            CustomTextView healthTopicsList = rootView.findViewById(id);
            if (healthTopicsList == null) {
                break missingId;
            }

            id = R.id.health_topics_wrapper;
            LinearLayout healthTopicsWrapper = rootView.findViewById(id);
            if (healthTopicsWrapper == null) {
                break missingId;
            }

            id = R.id.max_price;
            CustomTextView maxPrice = rootView.findViewById(id);
            if (maxPrice == null) {
                break missingId;
            }

            id = R.id.min_price;
            CustomTextView minPrice = rootView.findViewById(id);
            if (minPrice == null) {
                break missingId;
            }

            id = R.id.price_container;
            LinearLayout priceContainer = rootView.findViewById(id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.price_filter_arrow;
            ImageView priceFilterArrow = rootView.findViewById(id);
            if (priceFilterArrow == null) {
                break missingId;
            }

            id = R.id.price_filter_container;
            LinearLayout priceFilterContainer = rootView.findViewById(id);
            if (priceFilterContainer == null) {
                break missingId;
            }

            id = R.id.price_filter_list;
            CustomTextView priceFilterList = rootView.findViewById(id);
            if (priceFilterList == null) {
                break missingId;
            }

            id = R.id.price_filter_wrapper;
            LinearLayout priceFilterWrapper = rootView.findViewById(id);
            if (priceFilterWrapper == null) {
                break missingId;
            }

            id = R.id.rating_container;
            LinearLayout ratingContainer = rootView.findViewById(id);
            if (ratingContainer == null) {
                break missingId;
            }

            id = R.id.seekbar_price;
            LinearLayout seekbarPrice = rootView.findViewById(id);
            if (seekbarPrice == null) {
                break missingId;
            }

            id = R.id.specialty_filter_arrow;
            ImageView specialtyFilterArrow = rootView.findViewById(id);
            if (specialtyFilterArrow == null) {
                break missingId;
            }

            id = R.id.specialty_filter_container;
            LinearLayout specialtyFilterContainer = rootView.findViewById(id);
            if (specialtyFilterContainer == null) {
                break missingId;
            }

            id = R.id.specialty_filter_list;
            CustomTextView specialtyFilterList = rootView.findViewById(id);
            if (specialtyFilterList == null) {
                break missingId;
            }

            id = R.id.specialty_filter_wrapper;
            LinearLayout specialtyFilterWrapper = rootView.findViewById(id);
            if (specialtyFilterWrapper == null) {
                break missingId;
            }

            // Each star is looked up on its own, so a layout with only four of them fails at the
            // missing one; for example, without star5, R.id.star5 is reported.
            id = R.id.star1;
            ImageView star1 = rootView.findViewById(id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star2;
            ImageView star2 = rootView.findViewById(id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star3;
            ImageView star3 = rootView.findViewById(id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.star4;
            ImageView star4 = rootView.findViewById(id);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.star5;
            ImageView star5 = rootView.findViewById(id);
            if (star5 == null) {
                break missingId;
            }

            id = R.id.stars_wrap;
            LinearLayout starsWrap = rootView.findViewById(id);
            if (starsWrap == null) {
                break missingId;
            }

            id = R.id.subCategories_wrapper;
            LinearLayout subCategoriesWrapper = rootView.findViewById(id);
            if (subCategoriesWrapper == null) {
                break missingId;
            }

            id = R.id.subcat_arrow;
            ImageView subcatArrow = rootView.findViewById(id);
            if (subcatArrow == null) {
                break missingId;
            }

            id = R.id.subcat_list;
            CustomTextView subcatList = rootView.findViewById(id);
            if (subcatList == null) {
                break missingId;
            }

            id = R.id.subcategory_container;
            LinearLayout subcategoryContainer = rootView.findViewById(id);
            if (subcategoryContainer == null) {
                break missingId;
            }

            id = R.id.weight_arrow;
            ImageView weightArrow = rootView.findViewById(id);
            if (weightArrow == null) {
                break missingId;
            }

            id = R.id.weight_container;
            LinearLayout weightContainer = rootView.findViewById(id);
            if (weightContainer == null) {
                break missingId;
            }

            id = R.id.weight_list;
            CustomTextView weightList = rootView.findViewById(id);
            if (weightList == null) {
                break missingId;
            }

            id = R.id.weight_wrapper;
            LinearLayout weightWrapper = rootView.findViewById(id);
            if (weightWrapper == null) {
                break missingId;
            }

            // The cast to ScrollView runs only after all lookups succeed, so a layout whose root
            // is some other view passes every id check and then fails here with ClassCastException
            // instead of the missing-id message.
            return new FragmentFilterByBinding((ScrollView) rootView, attributesContainer, brandContainer, brandList,
                    brandsArrow, brandsWrapper, discountsArrow, discountsContainer, discountsList, discountsWrapper,
                    healthTopicsArrow, healthTopicsContainer, healthTopicsList, healthTopicsWrapper, maxPrice,
                    minPrice, priceContainer, priceFilterArrow, priceFilterContainer, priceFilterList,
                    priceFilterWrapper, ratingContainer, seekbarPrice, specialtyFilterArrow,
                    specialtyFilterContainer, specialtyFilterList, specialtyFilterWrapper, star1, star2, star3,
                    star4, star5, starsWrap, subCategoriesWrapper, subcatArrow, subcatList, subcategoryContainer,
                    weightArrow, weightContainer, weightList, weightWrapper);
        }
        // Turns the id left by the failed lookup into its resource name, in package:type/entry
        // form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, rather than returning a binding with a null field, keeps the @NonNull
        // promise on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
