/*
 * Home screen fragment that shows a grid of home page icons and handles adding, removing and
 * opening them. getHomePageIcons chooses the guest or customer URL by login state and fetches the
 * icons without an overlay. It loads "hpIconList" and "imgsPathNew" into the grid, and it runs
 * when the view is created and again after an icon is added. Adding opens IconSizeActivity for an
 * empty cell or CustomizeIconActivity otherwise; on RESULT_OK the cached homepage icon rows in the
 * database are deleted and the grid is refetched. Removal sends a DELETE, and on a 200 for that
 * request code apiResponse clears the cache and drops the selected icon from the grid.
 */
package com.melvovan.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.tagmanager.DataLayer;
import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.activities.catalog.ProductListActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.customview.HomePageGridView;
import com.melvovan.customview.HomePageIconView;
import com.melvovan.customview.ScrollViewListener;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import java.util.Map;

import org.json.JSONObject;

public class NewHome2Fragment extends Fragment implements ScrollViewListener {

    /**
     * Holds the bindings from ButterKnife.bind; released in onDestroy.
     */
    Unbinder unbinder;

    @BindView(R.id.grid_view)
    HomePageGridView m_gridView;

    /**
     * Bound as optional, so this is null when the layout has no remove_icon_wrap.
     */
    @Nullable
    @BindView(R.id.remove_icon_wrap)
    LinearLayout m_llRemoveIconWrap;

    /**
     * URL of the last icon fetch, overwritten on every getHomePageIcons call.
     */
    String m_sRequestUrl;

    /**
     * GET_ICONS and REMOVE_ICON tag API calls, ADD_ICON tags the add-icon activity, and
     * LOG_IN_FOR_CUSTOMIZABLE_HOMEPAGE tags the login dialog.
     */
    public final int GET_ICONS_REQUEST = 1;
    public final int REMOVE_ICON_REQUEST = 2;
    public final int ADD_ICON_REQUEST = 3;
    public final int BANNERS_REQUEST = 4;
    public final int LOG_IN_FOR_CUSTOMIZABLE_HOMEPAGE_REQUEST = 5;
    public final int APP_VALIDATE_REQUEST = 6;
    String TAG = "NewHome2F";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v;
        v = inflater.inflate(R.layout.fragment_new_home_2, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The cast requires the host activity to be a HomeActivity.
        m_gridView.init((HomeActivity) getActivity(), v);

        // The fetch starts at once, and the view is returned before any response arrives.
        getHomePageIcons();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Call home page icon API - 1
     */
    public void getHomePageIcons() {

        // Guests get the general icon list and logged-in users get their own.
        if(!MelvoVanAccountManager.isLoggedIn()) {
            m_sRequestUrl = Paths.getHomepageIconsUrl(getContext());
        } else {
            m_sRequestUrl = Paths.getCustomerHomepageIconsUrl(getContext());
        }

        APIResponseCallback getHomepageIconsAPIResponseCallback = new APIResponseCallback() {
            @Override
            public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCachedResult) {
                Log.d(TAG, "HOMEPAGE GET HOMEPAGE ICON API");
                // Only status 200 is handled, so other statuses leave the grid unchanged. An empty
                // body leaves jsonObj null and skips loading, while malformed JSON or a missing
                // key is caught and logged.
                if (responseStatus == 200) {
                    JSONObject jsonObj = null;
                    try {
                        if (!jsonResult.equals("")) {
                            jsonObj = new JSONObject(jsonResult);
                        }
                        if (jsonObj != null) {
                            String imgsPath = jsonObj.getString("imgsPathNew");
                            m_gridView.load(jsonObj.getJSONArray("hpIconList"), imgsPath);
                        }
                    } catch (Exception ex) {
                        Utils.handleException(ex);
                        Utils.setLog("HomeActivity", "apiResponse", ex.getMessage());
                    }
                }
            }
        };

        // No overlay, so the screen stays usable while the icons load.
        APITaskManager.callApiTaskWithNoOverlays((BaseActivity) getActivity(), Constants.HttpType.GET, null, null, getHomepageIconsAPIResponseCallback, GET_ICONS_REQUEST, m_sRequestUrl);
    }

    public void addIcon_OnClick(View v){

        // Guests see a dialog with cancel and log in buttons, tagged with the login request code,
        // instead of the customize flow.
        if(!MelvoVanAccountManager.isLoggedIn()) {
            ((BaseActivity) getActivity()).showCustomDialog(null, getString(R.string.customize_hp_err), null, null,
                    getString(R.string.cancel), getString(R.string.log_in), null, LOG_IN_FOR_CUSTOMIZABLE_HOMEPAGE_REQUEST);
        } else {
            Intent intent;
            // An empty cell starts at size selection; a filled cell skips straight to type
            // selection and passes "fromHome" so that screen slides out to the bottom on back.
            if (m_gridView.isCellEmpty(((HomePageIconView) v).getOutPos())) {
                intent = new Intent(getContext(), IconSizeActivity.class);
            } else {
                intent = new Intent(getContext(), CustomizeIconActivity.class);
                intent.putExtra("fromHome", true);
            }
            intent.putExtra("newIcon", ((HomePageIconView) v).getData());
            // Started from the fragment, so its result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, ADD_ICON_REQUEST);
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    /**
     * Remove icon delete API - 2
     */
    public void removeIconRequest(View v) {

        try {
            // Only a positive id sends a request; for 0 or below nothing happens. Example: id 42
            // sends a DELETE to the delete URL with "?hpID=42".
            if (((HomePageIconView) v).getId() > 0) {
                int hpID = ((HomePageIconView) v).getId();
                // The answer is matched in apiResponse by REMOVE_ICON_REQUEST.
                APITaskManager.callApiTaskWithOverlays((BaseActivity) getActivity(),
                        Constants.HttpType.DELETE, null, null, Constants.CallBack.BASE,
                        REMOVE_ICON_REQUEST, Paths.getDeleteHomepageIconUrl(getContext()) + "?hpID=" + hpID);
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("HomeActivity", "removeIconRequest", ex.getMessage());
        }
    }

    /**
     * Handling the icon type on icon click
     */
    public void icon_OnClick(View v) {
        // The stored type is compared with IconType ordinals, so it must follow that enum's
        // numbering.
        int type = ((HomePageIconView) v).getType();
        if(type == Constants.IconType.RECOMMENDATION.ordinal()) {
            ((BaseActivity) getActivity()).goToRecommendations();
        }else if(type == Constants.IconType.CATEGORY.ordinal()){
            Intent intent = new Intent(getContext(), ProductListActivity.class);
            intent.putExtra("url", Paths.getCategoriesUrl(getContext()) + "?catID=" + ((HomePageIconView) v).getCatId());
            intent.putExtra("title", getResources().getString(R.string.products));
            intent.putExtra("catID", ((HomePageIconView) v).getCatId());
            intent.putExtra("showAllFilters", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(type == Constants.IconType.SAVED_SEARCH.ordinal()) {
            try{
                Intent intent = new Intent(getContext(), ProductListActivity.class);
                JSONObject jsonObj = ((HomePageIconView) v).getSavedSearchJson();
                // The saved search JSON carries its own "type". A keyword search builds a search
                // URL from "kw" and a category search builds a category URL from "catID". Any
                // other type returns early, so no activity starts and no analytics event is sent.
                int ssType = jsonObj.getInt("type");

                if (ssType == Constants.SavedSearchType.SEARCH.ordinal()) {
                    String keyword = jsonObj.getString("kw");
                    intent.putExtra("keyword", keyword);
                    // The keyword is encoded for the query string, while the raw keyword goes into
                    // the extra.
                    intent.putExtra("url", Paths.getSearchUrl(getContext()) + "?kw=" + Utils.encodeString(keyword));

                } else if (ssType == Constants.SavedSearchType.CATEGORY.ordinal()) {
                    String catID = jsonObj.getString("catID");
                    intent.putExtra("url", Paths.getCategoriesUrl(getContext()) + "?catID=" + catID);
                    intent.putExtra("catID", catID);
                } else {
                    return;
                }
                intent.putExtra("savedSearchJson", jsonObj.toString());
                intent.putExtra("title", getResources().getString(R.string.products));
                intent.putExtra("showAllFilters", true);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            } catch (Exception ex){
                Utils.handleException(ex);
                Utils.setLog("HomeActivity", "icon_OnClick", ex.getMessage());
            }
        }
        // Runs for every type except the early return above, including types that matched no
        // branch; the label is the name of the IconType constant at index type.
        pushHomepageIconClickEventToGoogleTagManager(Constants.IconType.values()[type].name());
    }

    /**
     * Push Homepage icon click event to google tag manager
     * @param iconLabel label of the homepage icon clicked
     */
    public void pushHomepageIconClickEventToGoogleTagManager(String iconLabel) {
        try {
            // Any exception is only logged, so an analytics failure does not break the click.
            Map<String, Object> homepageIconClickData = DataLayer.mapOf("label", iconLabel);
            AnalyticUtil.pushingToDataLayerAndClearing(getContext(), homepageIconClickData, "homepageIconClk");
            FirebaseUtil.pushHomepageIconClick(getContext(), iconLabel);
        } catch(Exception e) {
            Utils.setLog("HomeActivity", "pushHomepageIconClickEventToGoogleTagManager", e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("Fragment on activity Result!!!!!!!!!");
        super.onActivityResult(requestCode, resultCode, data);
        // Only ADD_ICON with RESULT_OK reloads, deleting the cached homepage icon rows before
        // refetching; cancel or back (RESULT_FIRST_USER) leaves the grid as it is.
        if (requestCode == ADD_ICON_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                ((BaseActivity) getActivity()).getDataBaseHelper().deleteByType(Constants.DataBaseType.HOMEPAGE_ICONS.ordinal());
                getHomePageIcons();
            }
        }
    }

    @Override
    public void onScrollEnd() {
        // The null check covers calls that come after the views have been unbound.
        if(m_gridView != null) {
            m_gridView.setScrollingLocked(false);
        }
    }

    /**
     * API response for icon removal
     *
     * @param jsonResult         is json response
     * @param responseStatus     is api success or failure
     */
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        // Only a 200 for REMOVE_ICON_REQUEST acts: the cached icons are cleared, the selected icon
        // is removed from the grid, and a removal event is pushed to Tag Manager and Firebase.
        try {
            if (responseStatus == 200) {
                if (requestCode == REMOVE_ICON_REQUEST) {
                    ((BaseActivity) getActivity()).getDataBaseHelper().deleteByType(Constants.DataBaseType.HOMEPAGE_ICONS.ordinal());
                    m_gridView.removeSelectedIcon();
                    AnalyticUtil.pushingToDataLayerAndClearing(getContext(), null, "homepageIconRemove");
                    FirebaseUtil.pushEventToFirebaseAnalyticForNull(getContext(), "homepageIconRemove");
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("HomeActivity", "apiResponse", ex.getMessage());
        }
    }

}
