/*
 * Wraps one private SharedPreferences file behind a process-wide singleton, which
 * initalizeInstance must create before getInstance or any static helper that touches stored values
 * is used. The typed getters and setters each read or commit a single key. The static helpers
 * build small list stores on top of them by joining entries with ";;" into one string: cart
 * products, logged-in addresses and recently viewed IDs. They also parse JSON strings kept under
 * other keys into model lists or image paths. Several getters ask the current BaseActivity for
 * fresh data when a stored timestamp has expired, yet return what was stored when they read it.
 */
package com.melvovan.classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.melvovan.activities.base.BaseActivity;
import com.melvovan.models.CityStateModel;
import com.melvovan.models.CountryModel;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceManager {
    /**
     * Name of the single preferences file that holds every key used here.
     */
    private static final String PREF_NAME = "melvoVan";
	private SharedPreferences mPrefs;
	/**
	 * Set once by initalizeInstance and never reset in this class.
	 */
	private static PreferenceManager sInstance;
	
	/**
	 * Synchronized so two concurrent first calls create only one instance. Later calls ignore the
	 * context they pass.
	 */
	public static synchronized void initalizeInstance(Context context) {
		Log.d("PreferenceManager", "InitializeInstance()");
        if (sInstance == null) {
        	Log.d("PreferenceManager", "Initializing Instance");
            sInstance = new PreferenceManager(context);
        }
    }
	
	private PreferenceManager(Context context) {
		mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}
	
	/**
	 * Throws IllegalStateException until initalizeInstance has run. The static helpers that call
	 * this inside try blocks log that failure and fall back to their default result.
	 */
	public static PreferenceManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(PreferenceManager.class.getSimpleName() +
                    " is not initalized, call initializeInstance(..) method first.");
        }
        return sInstance;
    }
	
	//-----Start Country Services
	public static ArrayList<CountryModel> getCountryList(String sCountryList) 
	{
		// Parses a JSON array string into models. Null input gives an empty list, and a parse
		// error part way through keeps the models built before it.
		ArrayList<CountryModel> countries = new ArrayList<CountryModel>();
		
		try {
			if (sCountryList != null)
			{
				JSONArray jsonArr = new JSONArray(sCountryList);
				for (int i = 0; i < jsonArr.length(); i++)
				{
					CountryModel model = new CountryModel(jsonArr.getJSONObject(i));
					countries.add(model);
				}
			}
		} catch (JSONException ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getCountryList", ex.getMessage());
		}
		return countries;
	}
	
	//-----Start Cache Cart Pending Products
	public static void addOneCachedCartPendingProducts(ProductModelInterface productInfo)
	{
		try {
			if (productInfo != null)
			{
				// Stored format is entries joined by ";;" with no leading separator when this
				// method builds it. For example, "" plus P gives "P", and "P" plus Q gives "P;;Q".
				String cachedCartProducts = PreferenceManager.getInstance().getStringValue("cachedCartPendingProducts", "");
				if (cachedCartProducts != null && !cachedCartProducts.isEmpty() )
				{
					cachedCartProducts += ";;" + productInfo.toJsonObjectStringForCachedCart();
				}
				else{
					cachedCartProducts = productInfo.toJsonObjectStringForCachedCart();
				}
				PreferenceManager.getInstance().setStringValue("cachedCartPendingProducts", cachedCartProducts);
			}
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "setOneCachedCartPendingProducts", ex.getMessage());
		}
	}
	
	public static void addListCachedCartPendingProducts(ArrayList<ProductModelInterface> listProducts)
	{
		try {
			if (listProducts != null && !listProducts.isEmpty())
			{
				for(int i=0; i<listProducts.size(); i++)
				{
					// Each product is a separate read, append and commit of the whole string.
					addOneCachedCartPendingProducts(listProducts.get(i));
				}
			}
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "setListCachedCartPendingProducts", ex.getMessage());
		}
	}
	
	public static ArrayList<ProductModelInterface> getCachedCartPendingProducts()
	{
		try {
			// The null default separates "never stored", which returns null, from a stored but
			// empty list.
			String cachedCartProducts = PreferenceManager.getInstance().getStringValue("cachedCartPendingProducts", null);
			Log.d("devlog", "value: " + cachedCartProducts);
			
			if (cachedCartProducts != null)
			{
				ArrayList<ProductModelInterface> list = new ArrayList<ProductModelInterface>();
				String[]  tmpData = cachedCartProducts.split(";;");
				if (tmpData != null && tmpData.length > 0)
				{
					for (int i = 0; i < tmpData.length; i++)
					{
						// Empty segments are skipped. Strings written by
						// setAllCachedCartPendingProducts start with ";;", so their first segment
						// is empty.
						if (tmpData[i] != null && !tmpData[i].isEmpty())
						{
							ProductModelInterface temp = new ProductModel(tmpData[i]);
							list.add(temp);
						}
					}
					return list;
				}
			}
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getCachedCartPendingProducts", ex.getMessage());
		}
		
		// Reached when the key is absent or an exception was caught.
		return null;
	}
	
	public static void setAllCachedCartPendingProducts(List<ProductModelInterface> pendingCachedCartProducts)
	{
		try
		{
			String cachedCartProducts = "";
			if (pendingCachedCartProducts != null && !pendingCachedCartProducts.isEmpty())
			{
				for(int i=0; i<pendingCachedCartProducts.size(); i++)
				{
					ProductModelInterface product = pendingCachedCartProducts.get(i);
					// Every entry, including the first, gets a leading separator. For example, [P,
					// Q] becomes ";;P;;Q".
					cachedCartProducts += ";;" + product.toJsonObjectStringForCachedCart();
				}
			}
			else{
				// Putting null into SharedPreferences removes the key, so a later
				// getCachedCartPendingProducts returns null.
				cachedCartProducts = null;
			}
			PreferenceManager.getInstance().setStringValue("cachedCartPendingProducts", cachedCartProducts);
		}
		catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "setOneCachedCartPendingProducts", ex.getMessage());
		}
	}
	
	//-----Start Logged In Email Addresses
	public static void setLoggedInEmailAddresses(String strEmailAddress)
	{
		// Null or empty addresses are ignored, so the stored list never gains an empty entry from
		// here.
		if (strEmailAddress == null || strEmailAddress.isEmpty())
		{
			return;
		}
		
		try{
			String savedLoggedInEmailAddresses = PreferenceManager.getInstance().getStringValue("loggedInEmailAddresses", "");
			if (savedLoggedInEmailAddresses != null && !savedLoggedInEmailAddresses.isEmpty())
			{
				// The duplicate check is a case-insensitive comparison against each stored address.
				if (!containsEntry(savedLoggedInEmailAddresses, strEmailAddress, true)) {
					savedLoggedInEmailAddresses += ";;" + strEmailAddress;
				}
			}
			else {
				savedLoggedInEmailAddresses = strEmailAddress;
			}

			PreferenceManager.getInstance().setStringValue("loggedInEmailAddresses", savedLoggedInEmailAddresses);
		}
		catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "setLoggedInEmailAddresses", ex.getMessage());
		}
	}
	
	public static String[] getLoggedInEmailAddress()
	{
		String savedLoggedInEmailAddresses = null;
		String[] result = null;
		
		try{
			// Stays null when nothing was saved or the singleton is not initialized, and then the
			// method returns null.
			savedLoggedInEmailAddresses  = PreferenceManager.getInstance().getStringValue("loggedInEmailAddresses", null);			
		}
		catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getLoggedInEmailAddresses", ex.getMessage());
		}
		
		if (savedLoggedInEmailAddresses != null)
		{
			result = savedLoggedInEmailAddresses.split(";;");
		}
		
		return result;
	}
	
	private static boolean containsEntry(String saved, String value, boolean ignoreCase)
	{
		// An empty saved string splits into one empty entry, so only an empty value would match
		// it.
		for (String entry : saved.split(";;")) {
			// Lower-casing with the English locale keeps the comparison independent of the device
			// locale. For example, "Ab" matches "aB" only when ignoreCase is true.
			if (ignoreCase ? value.toLowerCase(Locale.ENGLISH).equals(entry.toLowerCase(Locale.ENGLISH)) : value.equals(entry)) {
				return true;
			}
		}
		return false;
	}
	
	//-----Start LastViewedProducts
	public static void setLastViewedProducts(String productID)
	{
		try {
			// The empty default lets a first call store the ID alone, without a separator.
			String savedLastViewedProducts = PreferenceManager.getInstance().getStringValue("lastViewedProd", ""); // Returns string
			
			// An ID equal to one already stored is not added.
			if (!containsEntry(savedLastViewedProducts, productID, false)) {
				if (savedLastViewedProducts == "") {
					savedLastViewedProducts = productID;
				}
				else {
					savedLastViewedProducts = savedLastViewedProducts + ";;" + productID;
					String[] arr = savedLastViewedProducts.split(";;");
					// Keep only the most recent entries by dropping the oldest one
					if (arr.length > 5) {
						StringBuilder sbStr = new StringBuilder();
				         int il = arr.length;
				         // Copies every entry except index 0. For example, "a;;b;;c;;d;;e" plus
				         // "f" has six entries and becomes "b;;c;;d;;e;;f".
				         for (int i = 1; i < il; i++) {
				            if(i>1) sbStr.append(";;");
				            sbStr.append(arr[i]);
				         }
				         savedLastViewedProducts = sbStr.toString();
					}
				}
			}
			// Written back even when the ID was already present and nothing changed.
			PreferenceManager.getInstance().setStringValue("lastViewedProd", savedLastViewedProducts);
		}
		catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "setLastViewedProducts", ex.getMessage());
		}
		
	}
	//-----Start Demo homepage image list

	public static String[] getDemoHomepage(Context context)
	{
		String[] resultArr = null;		
		try
		{
			//If expired, update new list
			if (Utils.isExpiredOneDay(PreferenceManager.getInstance().getLongValue("demoHomePageTimer")))
			{
				((BaseActivity)context).getDemoHomepageImageList();
			}
						
			String imgListInfoStr = PreferenceManager.getInstance().getStringValue("demoHomePage",null);
			
			// A missing or malformed stored value throws here, and the catch then returns null.
			JSONObject jObj = new JSONObject(imgListInfoStr);
			String imgsPath = jObj.getString("imgsPathNew");
			JSONArray arrImgs = jObj.getJSONArray("imgNameList");
			resultArr = new String[arrImgs.length()];
			for (int i=0; i<arrImgs.length(); i++)
			{
				// Each path is the shared prefix followed by one name. For example, prefix "dir/"
				// with names ["a.jpg", "b.jpg"] gives ["dir/a.jpg", "dir/b.jpg"].
				String strValue = imgsPath + arrImgs.getString(i);
				resultArr[i] = strValue;
			}
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getDemoHomepage", ex.getMessage());
			resultArr = null;
		}
		
		return resultArr;
	}
	
	
	//-----Start Demo saved search image list
	public static String[] getDemoSavedSearch(Context context)
	{
		String[] resultArr = null;
		try
		{
			//If expired, update new list
			if (Utils.isExpiredOneDay(PreferenceManager.getInstance().getLongValue("demoSavedSearchTimer")))
			{
				((BaseActivity)context).getDemoSavedSearchImageList();					
			}
			
			// The one-argument getter also defaults to null, so a missing value fails the same way
			// as in getDemoHomepage.
			String imgListInfoStr = PreferenceManager.getInstance().getStringValue("demoSavedSearch");
			JSONObject jObj = new JSONObject(imgListInfoStr);
			String imgsPath = jObj.getString("imgsPathNew");
			JSONArray arrImgs = jObj.getJSONArray("imgNameList");
			resultArr = new String[arrImgs.length()];
			for (int i=0; i<arrImgs.length(); i++)
			{
				String strValue = imgsPath + arrImgs.getString(i);
				resultArr[i] = strValue;
			}
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getDemoSavedSearch", ex.getMessage());
			resultArr = null;
		}
		
		return resultArr;
	}
	
	//-----Start City/State List Service
	public static ArrayList<CityStateModel> getCityStateLists(Context context)
	{
		ArrayList<CityStateModel> countries = new ArrayList<CityStateModel>();
		try {
			// Read before the refresh request, so data fetched by that request only shows up on a
			// later call.
			String sCountryList= PreferenceManager.getInstance().getStringValue("cityStateLists", null);
			//If expired, update new list
			if ((sCountryList == null) || Utils.isExpiredOneDay(PreferenceManager.getInstance().getLongValue("countriesTimer")))
			{
				((BaseActivity)context).getCountryList();					
			}
			// A null string skips parsing, so the first call before any data is stored returns an
			// empty list.
			if (sCountryList != null)
			{
				JSONArray jsonArr = new JSONArray(sCountryList);
				for (int i = 0; i < jsonArr.length(); i++)
				{
					CityStateModel model = new CityStateModel(jsonArr.getJSONObject(i));
					countries.add(model);
				}
			}
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getCityStateLists", ex.getMessage());
		}
		return countries;
	}
	
	//Generic Get/Set/Remove Services
	public void setLongValue(String key, long value)
	{
		// commit writes synchronously. Each setter is its own commit, so setting several keys is
		// not atomic.
		mPrefs.edit().putLong(key, value).commit();	
	}
	
	public void setStringValue(String key, String value)
	{
		mPrefs.edit().putString(key, value).commit();
	}
	
	public void setStringSetValue(String key, Set<String> value)
	{
		mPrefs.edit().putStringSet(key, value).commit();
	}
	
	public void setIntValue(String key, int value)
	{
		mPrefs.edit().putInt(key, value).commit();
	}
	
	public void setBooleanValue(String key, boolean value)
	{
		mPrefs.edit().putBoolean(key, value).commit();
	}
	
	public long getLongValue(String key)
	{
		// A missing key reads as 0. The other getters without defaults give 0, false or null.
		return mPrefs.getLong(key, 0);
	}
	
	public int getIntValue(String key)
	{
		return mPrefs.getInt(key, 0);
	}
	
	public int getIntValue(String key, int def)
	{
		return mPrefs.getInt(key, def);
	}
		
	public String getStringValue(String key)
	{
		return mPrefs.getString(key, null);
	}
	
	public String getStringValue(String key, String def)
	{
		return mPrefs.getString(key, def);
	}
	
	public Boolean getBooleanValue(String key)
	{
		return mPrefs.getBoolean(key, false);
	}
	
	public Boolean getBooleanValue(String key, boolean def)
	{
		return mPrefs.getBoolean(key, def);
	}
	
	public void remove(String key)
	{
		mPrefs.edit().remove(key).commit();
	}
	
	public boolean clear()
	{
		// Returns whether the commit succeeded. The other writers discard that result.
		return mPrefs.edit().clear().commit();
	}

	public void removeAllPreferencesExceptDomains() {
		try {
			// Everything kept is read before clear, using the same defaults as the getters. A key
			// that was never stored therefore comes back holding its default value.
			String myAccountDomainName = getStringValue("myAccountApiDomain", Paths.DEFAULT_DOMAIN_MY_ACCOUNT_NAME);
			String checkoutDomainName = getStringValue("checkoutApiDomain", Paths.DEFAULT_DOMAIN_CHECKOUT_NAME);
			String catalogDomainName = getStringValue("catalogApiDomain", Paths.DEFAULT_DOMAIN_CATALOG_NAME);
			String recommendationsDomainName = getStringValue("recommendationsApiDomain", Paths.DEFAULT_DOMAIN_RECOMMENDATIONS_NAME);
			String suggestionsDomainName = getStringValue("suggestionsApiDomain", Paths.DEFAULT_DOMAIN_SUGGESTIONS_NAME);
			String mobileWebDomainName = getStringValue("mobileWebDomain", "m.shop.example");
			String secureWebDomainName = getStringValue("secureWebDomain", "secure.shop.example");

			boolean toOverwriteApiDomains = getBooleanValue("toOverwriteApiDomains", true);
			String environmentName = getStringValue("environmentName", "PRODUCTION");

			// Must come after all the reads above, or the kept values would be lost.
			clear();

			setStringValue("myAccountApiDomain", myAccountDomainName);
			setStringValue("checkoutApiDomain", checkoutDomainName);
			setStringValue("catalogApiDomain", catalogDomainName);
			setStringValue("recommendationsApiDomain", recommendationsDomainName);
			setStringValue("suggestionsApiDomain", suggestionsDomainName);
			setStringValue("mobileWebDomain", mobileWebDomainName);
			setStringValue("secureWebDomain", secureWebDomainName);

			setBooleanValue("toOverwriteApiDomains", toOverwriteApiDomains);
			setStringValue("environmentName", environmentName);

		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "removeAllPreferencesExceptDomains", ex.getMessage());
		}
	}

	public String getMyAccountApiDomain(Context context) {
		String result = null;
		try {
			// The result is taken before any refresh request, so a changed domain shows up on a
			// later call.
			result = mPrefs.getString("myAccountApiDomain", Paths.DEFAULT_DOMAIN_MY_ACCOUNT_NAME);
			//if exist CountryCode
			String countryCode = getStringValue("countryCode");
			// Without a stored country code, the subdomain refresh is skipped entirely.
			if (countryCode != null){
				//30 minutes
				if (Utils.isExpiredThirtyMinutes(mPrefs.getLong("subdomainInfoTimer", 0)))
				{
					// The timer is stamped before the request, so calls within the next thirty
					// minutes skip the request even if it does not complete.
					setLongValue("subdomainInfoTimer", (new Date()).getTime());
					((BaseActivity)context).getSiteCountrySubdomainInfo(countryCode);
				}
			}
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getMyAccountApiDomain", ex.getMessage());
		}
		return result;
	}

	public String getCheckoutApiDomain(Context context) {
		String result = null;
		try {
			result = mPrefs.getString("checkoutApiDomain", Paths.DEFAULT_DOMAIN_CHECKOUT_NAME);
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getCheckoutApiDomain", ex.getMessage());
		}
		return result;
	}

	public String getCatalogApiDomain(Context context) {
		String result = null;
		try {
			result = mPrefs.getString("catalogApiDomain", Paths.DEFAULT_DOMAIN_CATALOG_NAME);
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getCatalogApiDomain", ex.getMessage());
		}
		return result;
	}

	public String getRecommendationsApiDomain(Context context) {
		String result = null;
		try {
			result = mPrefs.getString("recommendationsApiDomain", Paths.DEFAULT_DOMAIN_RECOMMENDATIONS_NAME);
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getRecommendationsApiDomain", ex.getMessage());
		}
		return result;
	}

	public String getSuggestionsApiDomain(Context context) {
		String result = null;
		try {
			result = mPrefs.getString("suggestionsApiDomain", Paths.DEFAULT_DOMAIN_SUGGESTIONS_NAME);
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getSuggestionsApiDomain", ex.getMessage());
		}
		return result;
	}

	public String getMobileWebDomain(Context context) {
		String result = null;
		try {
			result = mPrefs.getString("mobileWebDomain", "m.shop.example");
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getMobileWebDomain", ex.getMessage());
		}
		return result;
	}

	public String getSecureWebDomain(Context context) {
		String result = null;
		try {
			result = mPrefs.getString("secureWebDomain", "secure.shop.example");
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getSecureWebDomain", ex.getMessage());
		}
		return result;
	}

	public boolean getToOverwriteApiDomains(Context context) {
		// Builds that are not test builds always get true, whatever is stored. A context that is
		// not a BaseActivity is caught and also yields true.
		boolean result = true;
		try {
			BaseActivity baseActivity = (BaseActivity) context;

			if (!Utils.isTestBuild(baseActivity)) {
				return result;
			}
			result = getBooleanValue("toOverwriteApiDomains", true);
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("Preferences", "getToOverwriteApiDomains", ex.getMessage());
		}
		return result;
	}

	public void removeAllFingerPrintInformationForUsername(String username) {
		// Fingerprint data is stored per user under these three prefixes with the username
		// appended.
		remove("fingerprintPassword" + username);
		remove("fingerprintEncryptedIv" + username);
		remove("fingerprintSalt" + username);
	}
}
