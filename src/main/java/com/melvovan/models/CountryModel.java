/*
 * Reads a country's name, code and zip requirement from a JSON object at construction and exposes
 * them through simple accessors.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import org.json.JSONObject;

public class CountryModel {
	
	private String m_sName;
	private String m_sCode;
	private boolean m_bRequiresZip;
	
	public CountryModel(JSONObject jsonObj)
	{
		init(jsonObj);
	}
	
	public void init(JSONObject jsonObj)
	{
		try
		{
			setName(jsonObj.optString("name"));
			setCode(jsonObj.optString("code"));
			// optBoolean returns false when requiresZip is missing or can't be converted, and
			// optString returns "" for missing keys. A null jsonObj throws instead, and the catch
			// logs it.
			setRequiresZip(jsonObj.optBoolean("requiresZip"));
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("CountryModel", "init", ex.getMessage());
		}
	}
	
	public String getName()
	{
		return m_sName;
	}
	
	public String getCode()
	{
		return m_sCode;
	}
	
	public boolean getRequiresZip()
	{
		return m_bRequiresZip;
	}
	
	public void setName(String value)
	{
		m_sName = value;
	}
	
	public void setCode(String value)
	{
		m_sCode = value;
	}
	
	public void setRequiresZip(boolean value)
	{
		m_bRequiresZip = value;
	}
}
