/*
 * Binds the views of the fragment_filter_by layout to typed final fields, so callers can reach
 * each filter section without their own findViewById calls. The layout's root is a ScrollView.
 * Both inflate overloads lead to the three-argument version, which inflates the layout and passes
 * the root to bind. bind looks up every required child by id in a fixed order and builds an
 * instance only when all of them are found. Every public entry point catches any exception,
 * reports it through HandleExceptionUtils.handleException with its method name and the tag
 * "Product", and then returns null instead of the binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

/**
 * The constructor is private, so instances come only from bind. Each instance holds forty public
 * view fields plus the private root, all final and set once.
 */
public final class FragmentFilterByBinding implements ViewBinding {
    /**
     * The inflated layout root. It is private, so callers reach it only through getRoot. bind sets
     * it by casting the view it was given to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout attributesContainer;

    /**
     * The brand section is bound as four views: brandContainer, brandList (a CustomTextView),
     * brandsArrow and brandsWrapper. The discounts, health topics, price filter, specialty filter,
     * subcategory and weight sections follow the same container, list, arrow and wrapper pattern.
     */
    @NonNull
    public final LinearLayout brandContainer;

    @NonNull
    public final CustomTextView brandList;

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
     * minPrice and maxPrice are CustomTextView fields kept apart from the price filter group. Both
     * must be present for bind to succeed.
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
     * star1 to star5 are five separate ImageView fields rather than an array, so code that handles
     * them by index has to map each index to its field.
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
     * Only bind calls this, after it has confirmed every argument is non-null. Many neighbouring
     * parameters share a type, so a swapped pair would still compile; the argument order in bind's
     * return statement must match this order exactly.
     */
    private FragmentFilterByBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout attributesContainer, @NonNull LinearLayout brandContainer,
            @NonNull CustomTextView brandList, @NonNull ImageView brandsArrow,
            @NonNull LinearLayout brandsWrapper, @NonNull ImageView discountsArrow,
            @NonNull LinearLayout discountsContainer, @NonNull CustomTextView discountsList,
            @NonNull LinearLayout discountsWrapper, @NonNull ImageView healthTopicsArrow,
            @NonNull LinearLayout healthTopicsContainer,
            @NonNull CustomTextView healthTopicsList, @NonNull LinearLayout healthTopicsWrapper,
            @NonNull CustomTextView maxPrice, @NonNull CustomTextView minPrice,
            @NonNull LinearLayout priceContainer, @NonNull ImageView priceFilterArrow,
            @NonNull LinearLayout priceFilterContainer, @NonNull CustomTextView priceFilterList,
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
        // Each assignment stores a reference, so the binding and the view hierarchy share the same
        // view objects.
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
     * The return type is narrowed from View to ScrollView, so callers get ScrollView methods
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"Product");
            return null;
        }
    }

    /**
     * With a null parent, the inflated root gets no layout parameters from a container, and it is
     * never attached.
     */
    @NonNull
    public static FragmentFilterByBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Product");
            return null;
        }
    }

    /**
     * Inflates fragment_filter_by and binds it. A non-null parent only supplies layout parameters
     * to the inflated root; attaching is done here with addView rather than by the inflater.
     */
    @NonNull
    public static FragmentFilterByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.fragment_filter_by, parent, false);
            // If attachToParent is true while parent is null, addView throws a
            // NullPointerException. The catch below reports it and returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind reports its own failures and returns null, so a missing view yields null here
            // without reaching this catch. When attachToParent was true, the root stays added to
            // parent even then.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Product");
            return null;
        }
    }

    /**
     * Builds a binding from an already inflated view. rootView must be a ScrollView whose
     * descendants include every required id; the ids are checked in the fixed order written below.
     */
    @NonNull
    public static FragmentFilterByBinding bind(@NonNull View rootView) {
        try {
            // Each lookup stores its id so the first missing view can be named in the exception.
            int id;
            // The labeled block lets any failed lookup jump past the constructor call to the error
            // path, with id still holding the missing view's id. Reaching the return inside the
            // block means all forty lookups succeeded.
            missingId: {
                id = R.id.attributes_container;
                // findChildViewById searches below rootView. Its generic result takes the declared
                // type on assignment, so an id found on a view of another class throws a
                // ClassCastException, which the catch reports.
                LinearLayout attributesContainer = ViewBindings.findChildViewById(rootView, id);
                if (attributesContainer == null) {
                    break missingId;
                }

                id = R.id.brand_container;
                LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
                // Only the first missing view is ever named. For example, if brand_container and
                // weight_list are both absent, the block exits here with id equal to
                // R.id.brand_container and never reaches weight_list.
                if (brandContainer == null) {
                    break missingId;
                }

                id = R.id.brand_list;
                CustomTextView brandList = ViewBindings.findChildViewById(rootView, id);
                if (brandList == null) {
                    break missingId;
                }

                id = R.id.brands_arrow;
                ImageView brandsArrow = ViewBindings.findChildViewById(rootView, id);
                if (brandsArrow == null) {
                    break missingId;
                }

                id = R.id.brands_wrapper;
                LinearLayout brandsWrapper = ViewBindings.findChildViewById(rootView, id);
                if (brandsWrapper == null) {
                    break missingId;
                }

                id = R.id.discounts_arrow;
                ImageView discountsArrow = ViewBindings.findChildViewById(rootView, id);
                if (discountsArrow == null) {
                    break missingId;
                }

                id = R.id.discounts_container;
                LinearLayout discountsContainer = ViewBindings.findChildViewById(rootView, id);
                if (discountsContainer == null) {
                    break missingId;
                }

                id = R.id.discounts_list;
                CustomTextView discountsList = ViewBindings.findChildViewById(rootView, id);
                if (discountsList == null) {
                    break missingId;
                }

                id = R.id.discounts_wrapper;
                LinearLayout discountsWrapper = ViewBindings.findChildViewById(rootView, id);
                if (discountsWrapper == null) {
                    break missingId;
                }

                id = R.id.health_topics_arrow;
                ImageView healthTopicsArrow = ViewBindings.findChildViewById(rootView, id);
                if (healthTopicsArrow == null) {
                    break missingId;
                }

                id = R.id.health_topics_container;
                LinearLayout healthTopicsContainer = ViewBindings.findChildViewById(rootView, id);
                if (healthTopicsContainer == null) {
                    break missingId;
                }

                id = R.id.health_topics_list;
                CustomTextView healthTopicsList = ViewBindings.findChildViewById(rootView, id);
                if (healthTopicsList == null) {
                    break missingId;
                }

                id = R.id.health_topics_wrapper;
                LinearLayout healthTopicsWrapper = ViewBindings.findChildViewById(rootView, id);
                if (healthTopicsWrapper == null) {
                    break missingId;
                }

                id = R.id.max_price;
                CustomTextView maxPrice = ViewBindings.findChildViewById(rootView, id);
                if (maxPrice == null) {
                    break missingId;
                }

                id = R.id.min_price;
                CustomTextView minPrice = ViewBindings.findChildViewById(rootView, id);
                if (minPrice == null) {
                    break missingId;
                }

                id = R.id.price_container;
                LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
                if (priceContainer == null) {
                    break missingId;
                }

                id = R.id.price_filter_arrow;
                ImageView priceFilterArrow = ViewBindings.findChildViewById(rootView, id);
                if (priceFilterArrow == null) {
                    break missingId;
                }

                id = R.id.price_filter_container;
                LinearLayout priceFilterContainer = ViewBindings.findChildViewById(rootView, id);
                if (priceFilterContainer == null) {
                    break missingId;
                }

                id = R.id.price_filter_list;
                CustomTextView priceFilterList = ViewBindings.findChildViewById(rootView, id);
                if (priceFilterList == null) {
                    break missingId;
                }

                id = R.id.price_filter_wrapper;
                LinearLayout priceFilterWrapper = ViewBindings.findChildViewById(rootView, id);
                if (priceFilterWrapper == null) {
                    break missingId;
                }

                id = R.id.rating_container;
                LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
                if (ratingContainer == null) {
                    break missingId;
                }

                id = R.id.seekbar_price;
                LinearLayout seekbarPrice = ViewBindings.findChildViewById(rootView, id);
                if (seekbarPrice == null) {
                    break missingId;
                }

                id = R.id.specialty_filter_arrow;
                ImageView specialtyFilterArrow = ViewBindings.findChildViewById(rootView, id);
                if (specialtyFilterArrow == null) {
                    break missingId;
                }

                id = R.id.specialty_filter_container;
                LinearLayout specialtyFilterContainer = ViewBindings.findChildViewById(rootView, id);
                if (specialtyFilterContainer == null) {
                    break missingId;
                }

                id = R.id.specialty_filter_list;
                CustomTextView specialtyFilterList = ViewBindings.findChildViewById(rootView, id);
                if (specialtyFilterList == null) {
                    break missingId;
                }

                id = R.id.specialty_filter_wrapper;
                LinearLayout specialtyFilterWrapper = ViewBindings.findChildViewById(rootView, id);
                if (specialtyFilterWrapper == null) {
                    break missingId;
                }

                // The five star ids are checked one after another. A layout with only four of them
                // stops at R.id.star5, and bind returns null.
                id = R.id.star1;
                ImageView star1 = ViewBindings.findChildViewById(rootView, id);
                if (star1 == null) {
                    break missingId;
                }

                id = R.id.star2;
                ImageView star2 = ViewBindings.findChildViewById(rootView, id);
                if (star2 == null) {
                    break missingId;
                }

                id = R.id.star3;
                ImageView star3 = ViewBindings.findChildViewById(rootView, id);
                if (star3 == null) {
                    break missingId;
                }

                id = R.id.star4;
                ImageView star4 = ViewBindings.findChildViewById(rootView, id);
                if (star4 == null) {
                    break missingId;
                }

                id = R.id.star5;
                ImageView star5 = ViewBindings.findChildViewById(rootView, id);
                if (star5 == null) {
                    break missingId;
                }

                id = R.id.stars_wrap;
                LinearLayout starsWrap = ViewBindings.findChildViewById(rootView, id);
                if (starsWrap == null) {
                    break missingId;
                }

                id = R.id.subCategories_wrapper;
                LinearLayout subCategoriesWrapper = ViewBindings.findChildViewById(rootView, id);
                if (subCategoriesWrapper == null) {
                    break missingId;
                }

                id = R.id.subcat_arrow;
                ImageView subcatArrow = ViewBindings.findChildViewById(rootView, id);
                if (subcatArrow == null) {
                    break missingId;
                }

                id = R.id.subcat_list;
                CustomTextView subcatList = ViewBindings.findChildViewById(rootView, id);
                if (subcatList == null) {
                    break missingId;
                }

                id = R.id.subcategory_container;
                LinearLayout subcategoryContainer = ViewBindings.findChildViewById(rootView, id);
                if (subcategoryContainer == null) {
                    break missingId;
                }

                id = R.id.weight_arrow;
                ImageView weightArrow = ViewBindings.findChildViewById(rootView, id);
                if (weightArrow == null) {
                    break missingId;
                }

                id = R.id.weight_container;
                LinearLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
                if (weightContainer == null) {
                    break missingId;
                }

                id = R.id.weight_list;
                CustomTextView weightList = ViewBindings.findChildViewById(rootView, id);
                if (weightList == null) {
                    break missingId;
                }

                id = R.id.weight_wrapper;
                LinearLayout weightWrapper = ViewBindings.findChildViewById(rootView, id);
                if (weightWrapper == null) {
                    break missingId;
                }

                // The cast to ScrollView happens only after every child is found. A root of
                // another type with all ids present therefore fails here with a
                // ClassCastException, which the catch reports, and bind returns null.
                return new FragmentFilterByBinding((ScrollView) rootView, attributesContainer,
                        brandContainer, brandList, brandsArrow, brandsWrapper, discountsArrow,
                        discountsContainer, discountsList, discountsWrapper, healthTopicsArrow,
                        healthTopicsContainer, healthTopicsList, healthTopicsWrapper, maxPrice,
                        minPrice, priceContainer, priceFilterArrow, priceFilterContainer,
                        priceFilterList, priceFilterWrapper, ratingContainer, seekbarPrice,
                        specialtyFilterArrow, specialtyFilterContainer, specialtyFilterList,
                        specialtyFilterWrapper, star1, star2, star3, star4, star5, starsWrap,
                        subCategoriesWrapper, subcatArrow, subcatList, subcategoryContainer,
                        weightArrow, weightContainer, weightList, weightWrapper);
            }
            // Reached only through a break. getResourceName turns the numeric id into its full
            // name in package:type/entry form, ending for example in id/weight_wrapper, so the
            // message can name the view.
            String missingIdName = rootView.getResources().getResourceName(id);
            // The exception is thrown only to be caught just below, so it is reported under "bind"
            // instead of reaching the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
        } catch (Exception e) {
            // A missing view, a failed cast or any other exception is handled the same way: it is
            // reported under "bind" with the tag "Product", and the caller receives null. Callers
            // must check the result before using any field.
            HandleExceptionUtils.handleException("bind",e,"Product");
            return null;
        }
    }
}
