/*
 * Holds a country code with optional city and state arrays taken from an org.json object, with no
 * Jackson mapping involved. The constructor passes its argument to init, which fills the fields
 * through the setters. The getters hand back the stored JSONArray objects themselves.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityStateModel {
    private String m_sCountryCode;
    private JSONArray m_lCityList;
    private JSONArray m_lStateList;

    public CityStateModel(JSONObject obj){
        init(obj);
    }

    /**
     * Reads countryCode first, then the two lists. A failure part way, such as a cityList that is
     * not an array, jumps to the catch and leaves the code set but stateList unread. A null obj
     * fails on the first line, leaving every field unset.
     */
    public void init(JSONObject obj){
        try{
            setCountryCode(obj.optString("countryCode"));
            // The has and isNull checks keep getJSONArray from throwing on an absent or JSON null
            // entry. In that case the list keeps whatever it held before, so calling init again
            // does not clear it.
            if (obj.has("cityList") && !obj.isNull("cityList")) setCityList(obj.getJSONArray("cityList"));
            if (obj.has("stateList") && !obj.isNull("stateList")) setStateList(obj.getJSONArray("stateList"));
        }catch (Exception e){
            // A failure while handling or logging the first exception is passed on to
            // HandleExceptionUtils instead of leaving init.
            try
            {
                NonBusinessUtils.handleException(e);
                Utils.setLog("CountryModel", "init", e.getMessage());
            }
            catch (Exception ex)
            {
                HandleExceptionUtils.handleException("init", ex, "com.melvovan.mobile.core.models.legacy");
            }
        }
    }

    public String getCountryCode(){
        try
        {
            return m_sCountryCode;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getCountryCode", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    public JSONArray getCityList(){
        try
        {
            // Returns the stored array, not a copy; it is null if init never found a cityList.
            return m_lCityList;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getCityList", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    public JSONArray getStateList(){
        try
        {
            return m_lStateList;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getStateList", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    public void setCountryCode(String sCountryCode){
        try
        {
            this.m_sCountryCode = sCountryCode;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setCountryCode", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    public void setCityList(JSONArray cityList){
        try
        {
            this.m_lCityList = cityList;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setCityList", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    public void setStateList(JSONArray stateList){
        try
        {
            this.m_lStateList = stateList;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setStateList", e, "com.melvovan.mobile.core.models.legacy");

        }
    }
}
