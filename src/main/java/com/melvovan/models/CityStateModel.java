/*
 * Builds a country's city and state lists from a JSON object at construction. The two lists are
 * kept as raw org.json JSONArray values and are not converted.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityStateModel {
	
	private String m_sCountryCode;
	private JSONArray m_lCityList;
	private JSONArray m_lStateList;
	
	public CityStateModel(JSONObject jsonObj)
	{
		init(jsonObj);
	}
	
	public void init(JSONObject jsonObj)
	{
		try
		{
			// optString gives "" for a missing key, so an absent countryCode becomes an empty
			// string, not null.
			setCountryCode(jsonObj.optString("countryCode"));
			// has() guards getJSONArray, which throws on a missing key. If the key holds a
			// non-array, the call still throws and jumps to the catch, with the fields already set
			// kept as they are.
			if (jsonObj.has("cityList"))
				setCityList(jsonObj.getJSONArray("cityList"));
			if (jsonObj.has("stateList"))
				setStateList(jsonObj.getJSONArray("stateList"));
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("CountryModel", "init", ex.getMessage());
		}
	}
	
	public String getCountryCode()
	{
		return m_sCountryCode;
	}
	
	public JSONArray getCityList()
	{
		return m_lCityList;
	}
	
	public JSONArray getStateList()
	{
		return m_lStateList;
	}
	
	public void setCountryCode(String value)
	{
		m_sCountryCode = value;
	}
	
	public void setCityList(JSONArray value)
	{
		m_lCityList = value;
	}
	
	public void setStateList(JSONArray value)
	{
		m_lStateList = value;
	}
}
