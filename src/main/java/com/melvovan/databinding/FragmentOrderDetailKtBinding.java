/*
 * Binds the views of the order-detail layout to typed fields, so callers can reach them without
 * doing their own lookups. Callers either inflate the layout, which passes its root to bind, or
 * call bind on a root they inflated themselves. bind looks up each required child by id in a fixed
 * order and wraps each included sub-layout in its own binding type. It then hands everything to
 * the private constructor. If any child is missing, bind throws instead of returning a partial
 * binding, so every public field of a returned instance is non-null.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the views it found when bind ran.
 */
public final class FragmentOrderDetailKtBinding implements ViewBinding {
    /**
     * This is the view that was passed to bind, cast to FrameLayout, and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The error page is an included layout, so its inner views are reached through this nested
     * binding rather than through fields here.
     */
    @NonNull
    public final FragmentNetworkErrorBinding orderDetailErrorPageSession;

    @NonNull
    public final SwipeRefreshLayout orderDetailErrorPageSessionContainer;

    /**
     * The first, third, fourth and fifth sections are nested bindings of included layouts, while
     * the second section is held as a plain RecyclerView.
     */
    @NonNull
    public final LayoutOrderDetailFifthSectionBinding orderDetailFifthSection;

    @NonNull
    public final LayoutOrderGeneralSectionBinding orderDetailFirstSection;

    @NonNull
    public final LayoutOrderDetailFourthSectionBinding orderDetailFourthSection;

    @NonNull
    public final LinearLayout orderDetailNormalPageSession;

    @NonNull
    public final NestedScrollView orderDetailScrollview;

    @NonNull
    public final RecyclerView orderDetailSecondSection;

    @NonNull
    public final SwipeRefreshLayout orderDetailSwipeContainer;

    @NonNull
    public final LayoutOrderDetailThirdSectionBinding orderDetailThirdSection;

    /**
     * Only bind calls this, after it has confirmed every argument is non-null, so no checks are
     * repeated here.
     */
    private FragmentOrderDetailKtBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentNetworkErrorBinding orderDetailErrorPageSession,
            @NonNull SwipeRefreshLayout orderDetailErrorPageSessionContainer,
            @NonNull LayoutOrderDetailFifthSectionBinding orderDetailFifthSection,
            @NonNull LayoutOrderGeneralSectionBinding orderDetailFirstSection,
            @NonNull LayoutOrderDetailFourthSectionBinding orderDetailFourthSection,
            @NonNull LinearLayout orderDetailNormalPageSession,
            @NonNull NestedScrollView orderDetailScrollview,
            @NonNull RecyclerView orderDetailSecondSection,
            @NonNull SwipeRefreshLayout orderDetailSwipeContainer,
            @NonNull LayoutOrderDetailThirdSectionBinding orderDetailThirdSection) {
        this.rootView = rootView;
        this.orderDetailErrorPageSession = orderDetailErrorPageSession;
        this.orderDetailErrorPageSessionContainer = orderDetailErrorPageSessionContainer;
        this.orderDetailFifthSection = orderDetailFifthSection;
        this.orderDetailFirstSection = orderDetailFirstSection;
        this.orderDetailFourthSection = orderDetailFourthSection;
        this.orderDetailNormalPageSession = orderDetailNormalPageSession;
        this.orderDetailScrollview = orderDetailScrollview;
        this.orderDetailSecondSection = orderDetailSecondSection;
        this.orderDetailSwipeContainer = orderDetailSwipeContainer;
        this.orderDetailThirdSection = orderDetailThirdSection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderDetailKtBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root, so the caller
        // must supply its own params when attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderDetailKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_order_detail_kt, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws while the root is already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentOrderDetailKtBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be named in the error.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, and full
        // success returns from inside it.
        missingId: {
            View orderDetailErrorPageSession;
            // Lookups stop at the first missing view, so the error names only that view even when
            // later ones are also absent.
            id = R.id.order_detail_error_page_session;
            orderDetailErrorPageSession = rootView.findViewById(id);
            if (orderDetailErrorPageSession != null) {
                // The included view is bound at once, before the remaining children are checked,
                // and that nested bind works on the included view's own children.
                FragmentNetworkErrorBinding binding_orderDetailErrorPageSession = FragmentNetworkErrorBinding.bind(orderDetailErrorPageSession);
                // This lookup sets id inline and leaves with an explicit break instead of nesting
                // the rest inside an if, which has the same effect. The id is a numeric literal,
                // but it is stored in id like the others, so the error can still name it.
                SwipeRefreshLayout orderDetailErrorPageSessionContainer = rootView.findViewById(id = 2131298057);
                if (orderDetailErrorPageSessionContainer == null) {
                    break missingId;
                }
                View orderDetailFifthSection;
                id = R.id.order_detail_fifth_section;
                orderDetailFifthSection = rootView.findViewById(id);
                if (orderDetailFifthSection != null) {
                    LayoutOrderDetailFifthSectionBinding binding_orderDetailFifthSection = LayoutOrderDetailFifthSectionBinding.bind(orderDetailFifthSection);
                    View orderDetailFirstSection;
                    id = R.id.order_detail_first_section;
                    orderDetailFirstSection = rootView.findViewById(id);
                    if (orderDetailFirstSection != null) {
                        LayoutOrderGeneralSectionBinding binding_orderDetailFirstSection = LayoutOrderGeneralSectionBinding.bind(orderDetailFirstSection);
                        View orderDetailFourthSection;
                        // Literal ids here and below still go through id, so getResourceName can
                        // report them if the view is missing.
                        id = 2131298060;
                        orderDetailFourthSection = rootView.findViewById(id);
                        if (orderDetailFourthSection != null) {
                            LayoutOrderDetailFourthSectionBinding binding_orderDetailFourthSection = LayoutOrderDetailFourthSectionBinding.bind(orderDetailFourthSection);
                            LinearLayout orderDetailNormalPageSession;
                            id = R.id.order_detail_normal_page_session;
                            orderDetailNormalPageSession = rootView.findViewById(id);
                            if (orderDetailNormalPageSession != null) {
                                NestedScrollView orderDetailScrollview;
                                id = R.id.order_detail_scrollview;
                                orderDetailScrollview = rootView.findViewById(id);
                                if (orderDetailScrollview != null) {
                                    RecyclerView orderDetailSecondSection;
                                    id = 2131298066;
                                    orderDetailSecondSection = rootView.findViewById(id);
                                    if (orderDetailSecondSection != null) {
                                        SwipeRefreshLayout orderDetailSwipeContainer;
                                        id = 2131298067;
                                        orderDetailSwipeContainer = rootView.findViewById(id);
                                        if (orderDetailSwipeContainer != null) {
                                            View orderDetailThirdSection;
                                            id = R.id.order_detail_third_section;
                                            orderDetailThirdSection = rootView.findViewById(id);
                                            if (orderDetailThirdSection != null) {
                                                LayoutOrderDetailThirdSectionBinding binding_orderDetailThirdSection = LayoutOrderDetailThirdSectionBinding.bind(orderDetailThirdSection);
                                                // This line is reached only when all ten children
                                                // were found. The cast throws ClassCastException if
                                                // the root is not a FrameLayout, for example when
                                                // bind is given the root of a different layout.
                                                return new FragmentOrderDetailKtBinding((FrameLayout) rootView, binding_orderDetailErrorPageSession, orderDetailErrorPageSessionContainer, binding_orderDetailFifthSection, binding_orderDetailFirstSection, binding_orderDetailFourthSection, orderDetailNormalPageSession, orderDetailScrollview, orderDetailSecondSection, orderDetailSwipeContainer, binding_orderDetailThirdSection);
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
        // Only a failed lookup reaches this line, so id is the id of the first missing view.
        // getResourceName throws Resources.NotFoundException if that id is not a resource known to
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so its @NonNull return holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
