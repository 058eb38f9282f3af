/*
 * Builds a saved-search JSON payload from the current sort and filter state, posts it to the
 * secure account API, and reports the result on the calling activity. There are two paths. One
 * reads the selected IDs straight from the SortFilterModelInterface getters. The other takes lists
 * of selectable items and keeps only those marked selected. Both write the name, keyword,
 * category, deal, sort, rating and price fields through setNonListValues first, then add the list
 * fields, and callSavedListApi serialises the result and enqueues the request.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.core.models.legacy.AttributeFilterModel;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;
import com.melvovan.mobile.core.models.legacy.SortFilterModelInterface;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ProductListManager {

    /**
     * Sentinel returned by getDealType when no deal marker matches. It cannot collide with a real
     * deal type, because enum ordinals are never negative.
     */
    private final int NO_DEAL_TYPE = -1;
    private static final String TAG = "ProductListManager";

    /**
     * Each list key is written only when its getter returns non-null, so an empty selection still
     * sends an empty array while a null one omits the key. A null categoryID becomes -1, which
     * setNonListValues treats as "no category". A non-numeric categoryID throws
     * NumberFormatException, which the JSONException handler below does not catch. Returns null
     * only when a JSONException escapes, and callers then return without sending anything.
     */
    private JSONObject setUpJsonModel(String name, SortFilterModelInterface sortFilterModel, String keyword, String categoryID) {
        int intCatID = categoryID == null ? -1 : Integer.parseInt(categoryID);
        JSONObject jsonModel;
        try {
            jsonModel = new JSONObject();

            setNonListValues(jsonModel, name, keyword, intCatID, sortFilterModel);

            if (sortFilterModel.getSelectedCategoryList() != null) {
                JSONArray catList = new JSONArray();
                for (String categoryID1 : sortFilterModel.getSelectedCategoryList()) {
                    catList.put(categoryID1);
                }
                jsonModel.put("catList", catList);
            }

            if (sortFilterModel.getSelectedBrandList() != null) {
                JSONArray brList = new JSONArray();
                for (String brandID1 : sortFilterModel.getSelectedBrandList()) {
                    brList.put(brandID1);
                }
                jsonModel.put("brList", brList);
            }

            if (sortFilterModel.getAttributeListJsonModelList() != null) {
                JSONArray attList = new JSONArray();
                for (String attributeID : sortFilterModel.getSelectedAttributeList()) {
                    attList.put(attributeID);
                }
                jsonModel.put("attList", attList);
            }

            if (sortFilterModel.getFilterFlagList() != null) {
                JSONArray filterFlagList = new JSONArray();
                for (String filterFlag : sortFilterModel.getSelectedFilterFlagList()) {
                    filterFlagList.put(filterFlag);
                }
                jsonModel.put("filterFlagList", filterFlagList);
            }

            if (sortFilterModel.getSelectedHealthTopicsList() != null) {
                JSONArray htList = new JSONArray();
                for (String selectedHealthTopic : sortFilterModel.getSelectedHealthTopicsList()) {
                    htList.put(selectedHealthTopic);
                }
                jsonModel.put("htList", htList);
            }

            if (sortFilterModel.getSelectedSpecialtyFilterList() != null) {
                JSONArray specialtyList = new JSONArray();
                for (String specialtyFilterID : sortFilterModel.getSelectedSpecialtyFilterList()) {
                    specialtyList.put(specialtyFilterID);
                }
                jsonModel.put("specialtyList", specialtyList);
            }

            if (sortFilterModel.getSelectedWeightList() != null) {
                JSONArray weightList = new JSONArray();
                for (String weightID : sortFilterModel.getSelectedWeightList()) {
                    weightList.put(weightID);
                }
                jsonModel.put("weightList", weightList);
            }

            return jsonModel;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Same payload shape as the other overload, but every list holds items and only those whose
     * isSelected is true contribute their ID, in list order. For example, categories [A selected,
     * B not, C selected] give catList ["A","C"]. Null lists omit their key; a non-null list with
     * nothing selected still writes an empty array.
     */
    private JSONObject setUpJsonModel(String name, SortFilterModelInterface sortFilterModel, String keyword, String categoryID,
                                      ArrayList<SelectableItemModel> categories,
                                      ArrayList<SelectableItemModel> brands,
                                      ArrayList<AttributeFilterModel> attributes,
                                      ArrayList<SelectableItemModel> specialties,
                                      ArrayList<SelectableItemModel> healthTopics,
                                      ArrayList<SelectableItemModel> weights,
                                      ArrayList<SelectableItemModel> singleSelectList) {

        int intCatID = categoryID == null ? -1 : Integer.parseInt(categoryID);

        JSONObject jsonModel;
        try {
            jsonModel = new JSONObject();

            setNonListValues(jsonModel, name, keyword, intCatID, sortFilterModel);

            if (categories != null) {
                JSONArray catList = new JSONArray();

                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).isSelected()) {
                        String categoryID1 = categories.get(i).getID();
                        catList.put(categoryID1);
                    }
                }
                jsonModel.put("catList", catList);
            }

            if (brands != null) {
                JSONArray brList = new JSONArray();

                for (int i = 0; i < brands.size(); i++) {
                    if (brands.get(i).isSelected()) {
                        String brandID1 = brands.get(i).getID();
                        brList.put(brandID1);
                    }
                }
                jsonModel.put("brList", brList);
            }

            if (attributes != null) {
                Log.d(TAG, "Attr " + attributes.toString());
                JSONArray attList = new JSONArray();

                // Attributes are flattened into one attList across every AttributeFilterModel, so
                // the server cannot tell which attribute group an ID came from.
                for (int i = 0; i < attributes.size(); i++) {
                    // The nested item list is iterated without a null check, so each
                    // AttributeFilterModel must return a list here.
                    ArrayList<SelectableItemModel> SelectableItemModelList = attributes.get(i).getSelectableFilterItems();

                    for (int j = 0; j < SelectableItemModelList.size(); j++) {

                        SelectableItemModel singleAttributeItem = SelectableItemModelList.get(j);
                        if (singleAttributeItem.isSelected()) {
                            attList.put(singleAttributeItem.getID());
                        }
                    }
                }

                jsonModel.put("attList", attList);
            }

            if (specialties != null) {
                JSONArray specialtyList = new JSONArray();
                Log.d(TAG, " setupjsonmdoel " + specialties.toString());
                for (int i = 0; i < specialties.size(); i++) {
                    if (specialties.get(i).isSelected()) {
                        String specialtyID = specialties.get(i).getID();
                        specialtyList.put(specialtyID);
                    }
                }

                jsonModel.put("specialtyList", specialtyList);
            }

            if (healthTopics != null) {
                JSONArray htList = new JSONArray();

                for (int i = 0; i < healthTopics.size(); i++) {
                    if (healthTopics.get(i).isSelected()) {
                        String healthTopicID = healthTopics.get(i).getID();
                        htList.put(healthTopicID);
                    }
                }

                jsonModel.put("htList", htList);
            }

            if (weights != null) {
                JSONArray weightList = new JSONArray();

                for (int i = 0; i < weights.size(); i++) {
                    if (weights.get(i).isSelected()) {
                        String weightID = weights.get(i).getID();
                        weightList.put(weightID);
                    }
                }

                jsonModel.put("weightList", weightList);
            }

            // Unlike the other lists, nothing selected means the "sss" key is left out entirely
            // rather than written as an empty value.
            if (singleSelectList != null) {
                String selectedValue = null;

                // the last selected item wins
                for (int i = 0; i < singleSelectList.size(); i++) {
                    if (singleSelectList.get(i).isSelected()) {
                        String weightID = singleSelectList.get(i).getID();

                        selectedValue = weightID;
                    }
                }

                // For items X (selected) and Y (selected), selectedValue ends as Y's ID and "sss"
                // is Y's ID; with none selected it stays null and nothing is written.
                if (selectedValue != null) {
                    jsonModel.put("sss", selectedValue);
                }
            }

            return jsonModel;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sends a saved search built from the SortFilterModelInterface selections. It returns
     * silently, with no overlay and no message, when the payload could not be built. The dialog
     * may be null; it is dismissed only after a successful save.
     */
    public void callSavedListApi(final DialogFragment dialog, final BaseActivity context, String name, SortFilterModelInterface sortFilterModel, String keyword, String categoryID) {
        final BaseActivity activity = context;

        JSONObject jsonModel = setUpJsonModel(name, sortFilterModel, keyword, categoryID);

        if (jsonModel == null) {
            return;
        }

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        RequestBody jsonBody;

        jsonBody = RequestBody.create(mediaType, jsonModel.toString());
        Log.d(TAG, jsonModel.toString());

        Call<ResponseBody> callObj = activity.getApiManager().getSecureMyAccountApi().postSavedSearch(MelvoVanAccountManager.getAuthorizationHeader(), jsonBody);
        // The overlay is shown before the call is enqueued, so it is already visible when the
        // callback runs.
        activity.showGrayOverlayDialog();
        callObj.enqueue(new BaseCallback<ResponseBody>(activity) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The base handling runs before the finishing check, so it still happens when the
                // activity is closing.
                super.onResponse(call, response);

                // Avoids showing dialogs or toasts on an activity that is being torn down.
                if (activity.isFinishing()) {
                    return;
                }

                JSONObject response_obj = null;

                // A non-successful HTTP status or a missing body shows nothing here beyond what
                // the base callback does.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // The body stream is read once into a string. An empty body leaves
                        // response_obj null, and that counts as success.
                        String body = response.body().string();

                        if (!body.equals("")) {
                            response_obj = new JSONObject(body);
                        }

                        // optInt yields 0 when errCode is absent, so {} or {"errCode":0} counts as
                        // success, while {"errCode":3,"errMsg":"..."} shows the alert.
                        if (response_obj != null && response_obj.optInt("errCode") != 0) {
                            // getString throws when errMsg is missing; the catch below only prints
                            // it, so the user then sees neither the alert nor the toast.
                            activity.showCustomAlertDialog(response_obj.getString("errMsg"));
                        } else {
                            activity.showToastMessage(activity.getString(R.string.saved_successively));
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                super.onFailure(call, t);
            }

        });
    }

    /**
     * Same request and response handling as the other callSavedListApi, but the payload comes from
     * the item-list overload of setUpJsonModel. Selections are therefore read from each item's
     * isSelected flag rather than from the model's selected-ID lists.
     */
    public void callSavedListApi(final DialogFragment dialog, final BaseActivity context, String name, SortFilterModelInterface sortFilterModel, String keyword, String categoryID,
                                 ArrayList<SelectableItemModel> categories,
                                 ArrayList<SelectableItemModel> brands,
                                 ArrayList<AttributeFilterModel> attributes,
                                 ArrayList<SelectableItemModel> specialties,
                                 ArrayList<SelectableItemModel> healthTopics,
                                 ArrayList<SelectableItemModel> weights,
                                 ArrayList<SelectableItemModel> singleSelectList
    ) {

        final BaseActivity activity = context;

        JSONObject jsonModel = setUpJsonModel(
                name, sortFilterModel, keyword, categoryID, categories, brands, attributes, specialties, healthTopics, weights, singleSelectList
        );

        if (jsonModel == null) {
            return;
        }

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        RequestBody jsonBody;

        jsonBody = RequestBody.create(mediaType, jsonModel.toString());
        Log.d(TAG, jsonModel.toString());

        Call<ResponseBody> callObj = activity.getApiManager().getSecureMyAccountApi().postSavedSearch(MelvoVanAccountManager.getAuthorizationHeader(), jsonBody);
        activity.showGrayOverlayDialog();
        callObj.enqueue(new BaseCallback<ResponseBody>(activity) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);

                if (activity.isFinishing()) {
                    return;
                }

                JSONObject response_obj = null;

                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String body = response.body().string();

                        // Equivalent to the equals("") test in the other overload: an empty body
                        // means success with no JSON to parse.
                        if (!body.isEmpty()) {
                            response_obj = new JSONObject(body);
                        }

                        if (response_obj != null && response_obj.optInt("errCode") != 0) {
                            activity.showCustomAlertDialog(response_obj.getString("errMsg"));
                        } else {
                            activity.showToastMessage(activity.getString(R.string.saved_successively));
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                super.onFailure(call, t);
            }

        });
    }

    /**
     * Maps a special-type string to a Constants.Deals ordinal by substring match. The markers are
     * tried in the order gsp, gnp, gtp, gbw, and the first hit wins, so "gnp-gsp" yields SPECIALS.
     * Null or no match gives NO_DEAL_TYPE.
     */
    private int getDealType(String specialType) {
        if (specialType != null) {
            if (specialType.contains("gsp")) {
                return Constants.Deals.SPECIALS.ordinal();
            } else if (specialType.contains("gnp")) {
                return Constants.Deals.NEW.ordinal();
            } else if (specialType.contains("gtp")) {
                return Constants.Deals.TRIALS.ordinal();
            } else if (specialType.contains("gbw")) {
                return Constants.Deals.BRANDS_OF_THE_WEEK.ordinal();
            }
        }

        return NO_DEAL_TYPE;
    }

    /**
     * The "type" key is overwritten step by step: a keyword sets SEARCH, a category then sets
     * CATEGORY, and a recognised deal then sets DEAL. The last applicable step therefore decides
     * the type. For example, keyword "milk" with catID 12 and no deal ends as CATEGORY. With none
     * of these, no "type" key is written.
     */
    private void setNonListValues(JSONObject jsonModel, String name, String keyword, int intCatID, SortFilterModelInterface sortFilterModel) {
        if (jsonModel == null) {
            throw new RuntimeException("You must instantiate JSONObject jsonObj before using this method.");
        }
        try {
            jsonModel.put("name", name);

            // A null or empty keyword still writes "kw" as an empty string, so the key is always
            // present.
            if (keyword != null && !keyword.isEmpty()) {
                jsonModel.put("kw", keyword);
                jsonModel.put("type", Constants.SavedSearchType.SEARCH);
            } else {
                jsonModel.put("kw", "");
            }

            // Both 0 and -1 mean "no category"; -1 is what a null categoryID becomes in
            // setUpJsonModel.
            if (intCatID != 0 && intCatID != -1) {
                jsonModel.put("catID", intCatID);
                jsonModel.put("type", Constants.SavedSearchType.CATEGORY);
            }

            // getDealType accepts null and returns NO_DEAL_TYPE for it, so no deal fields are
            // written when the special type is null.
            int dealtype = getDealType(sortFilterModel.getSpecialType());

            if (sortFilterModel.getSpecialType() != null && dealtype != NO_DEAL_TYPE) {
                jsonModel.put("type", Constants.SavedSearchType.DEAL.ordinal());
                jsonModel.put("dealType", dealtype);
            }


            // Sort order and both price bounds are always written, whatever their values.
            jsonModel.put("sr", sortFilterModel.getSortBy());

            // A minimum rating of 1 is left out, so only stricter ratings reach the payload.
            if (sortFilterModel.getMinimumRatingValue() != 1) {
                jsonModel.put("minRating", sortFilterModel.getMinimumRatingValue());
            }

            jsonModel.put("minPrice", sortFilterModel.getMinimumPrice());

            jsonModel.put("maxPrice", sortFilterModel.getMaximumPrice());

        } catch (JSONException e) {
            // The exception is swallowed here, so the caller goes on to add list fields to a
            // partly filled object and may still send it.
            e.printStackTrace();
        }
    }
}
