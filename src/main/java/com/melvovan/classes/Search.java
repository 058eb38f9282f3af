/*
 * Shows a search dropdown in the hosting activity, filled either from a saved history file or from
 * suggestion results. The history file is in the app's private files directory, holds one keyword
 * per line and has the oldest entry first. getSearchHistoryList shows the history newest first,
 * with the history bar. setSmartSearchList shows the "items" array from a JSON result without the
 * bar, and falls back to the history when it gets nothing usable. showSearchListHelper rebuilds
 * the rows and keeps m_bSearchHistoryOpen in step with the container's visibility. saveToHistory
 * appends keywords that are not already in the file and keeps at most ten lines.
 */
package com.melvovan.classes;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActionBarActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search
{
	/**
	 * True only while showSearchListHelper has made the container visible. closeSearchHistory
	 * checks it before hiding.
	 */
	public boolean m_bSearchHistoryOpen = false;
	public BaseActionBarActivity m_baseActivity;
	public Search(BaseActionBarActivity baseActivity)
	{
		m_baseActivity = baseActivity;
	}
	
	public void getSearchHistoryList()
	{
		// Old rows are removed first, so nothing stale remains even when the file is missing.
		clearHistory();
		// get search list, newest first
		try
		{
			File file = m_baseActivity.getFileStreamPath("melvoVanSearchHistory.txt");
			if(file.exists())
			{
				List<String> list = new ArrayList<String>();
				FileInputStream fin = new FileInputStream(m_baseActivity.getFilesDir().getPath().toString() + "/"+ "melvoVanSearchHistory.txt");
				BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
				String strLine = null;
		        while( (strLine = reader.readLine () ) != null)
		        {
		        	strLine = strLine.trim();
		        	if (strLine.length() != 0)
		        	{
		        		// Inserting at index 0 reverses the file order. A file holding "a", "b",
		        		// "c" gives [c, b, a], so the last saved keyword comes first. Blank lines
		        		// are skipped.
		        		list.add(0, strLine);
		        	}
		        }

		        reader.close();
		        fin.close();
		        showSearchListHelper(list, true);
			}
			else
			{
				((LinearLayout) m_baseActivity.findViewById(R.id.search_history_container)).setVisibility(View.INVISIBLE);
				m_bSearchHistoryOpen = false;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public void setSmartSearchList(String jsonResult)
	{
		// Any outstanding search task held by the activity is cancelled and cleared before the
		// list is replaced.
		if (m_baseActivity.getSearchAsyncTask() != null)
		{
			m_baseActivity.getSearchAsyncTask().cancel(true);
			m_baseActivity.setSearchAsyncTask(null);
		}
		
		// jsonResult must not be null. An empty string means there are no suggestions, so the
		// saved history is shown instead.
		if(jsonResult.isEmpty())
		{
			getSearchHistoryList();
		}
		else
		{
			List<String> list = new ArrayList<String>();
			try
			{
				JSONObject json = new JSONObject(jsonResult);
				JSONArray jsonList = json.getJSONArray("items");
				for(int i = 0 ;i < jsonList.length(); i++)
				{
					list.add(jsonList.getString(i));
					// The break comes after the add, so at most 11 items are taken: i runs from 0
					// to 10 and the loop stops after adding index 10.
					if (i> 9) break;
				}
				
			}
			catch (JSONException e)
			{
				// If parsing fails partway, the items read before the failure are kept. If there
				// are none, the history is shown.
				e.printStackTrace();
			}
			if (!list.isEmpty())
			{
				showSearchListHelper(list, false);
			}
			else
			{
				getSearchHistoryList();
			}
		}
	}

	/**
	 * Rows are added in list order. Each string goes through Html.fromHtml, so any markup in it is
	 * rendered as formatting.
	 */
	private void showSearchListHelper(List<String> pList, boolean pShowHistoryBar)
	{
		// show search list
		if(pList != null && pList.size() != 0)
		{
			m_bSearchHistoryOpen = true;
			// Clearing here stops repeated calls from stacking rows on top of the old ones.
			clearHistory();
			LinearLayout myLayout = (LinearLayout) m_baseActivity.findViewById(R.id.search_history_list);
        	myLayout.setVisibility(View.VISIBLE);
			for(int i = 0; i < pList.size(); i++)
			{
				// The row is inflated with attachToRoot false and then added to the list
				// explicitly below.
				View itemView = LayoutInflater.from(m_baseActivity).inflate(R.layout.search_history_item, myLayout, false);
				TextView myText = (TextView) itemView.findViewById(R.id.search_history_item_text);
				myText.setOnClickListener(m_baseActivity.searchHistoryItem_OnClick(itemView));
				Spanned text = Html.fromHtml(pList.get(i));
				myText.setText(text);
				
				ImageView arrowSearch = (ImageView) itemView.findViewById(R.id.search_history_item_arrow);
				arrowSearch.setOnClickListener(m_baseActivity.searchHistoryItemArrow_OnClick(itemView));
				myLayout.addView(itemView);
			}
			
			LinearLayout searchHistoryContainer = (LinearLayout) m_baseActivity.findViewById(R.id.search_history_container);
			searchHistoryContainer.setVisibility(View.VISIBLE);
			LinearLayout historyBar = (LinearLayout) m_baseActivity.findViewById(R.id.history_bar);
			// The history bar is visible for saved history and GONE for suggestions, so it takes
			// up no space there.
			if(pShowHistoryBar)
			{
				historyBar.setVisibility(View.VISIBLE);
			}
			else
			{
				historyBar.setVisibility(View.GONE);
			}
		}
		else
		{
			((LinearLayout) m_baseActivity.findViewById(R.id.search_history_container)).setVisibility(View.INVISIBLE);
			m_bSearchHistoryOpen = false;
		}
	}
	
	private void clearHistory()
	{
		LinearLayout searchHistoryList = (LinearLayout) m_baseActivity.findViewById(R.id.search_history_list);
		searchHistoryList.removeAllViewsInLayout();
	}
    
	public void closeSearchHistory()
	{
    	// This hides the container only when the open flag is set.
    	if(m_bSearchHistoryOpen)
    	{
    		((LinearLayout) m_baseActivity.findViewById(R.id.search_history_container)).setVisibility(View.INVISIBLE);
    		m_bSearchHistoryOpen = false;
    	}
    }
    
	public void saveToHistory(String p_sKeyWord)
	{
    	try
		{
			File file = m_baseActivity.getFileStreamPath("melvoVanSearchHistory.txt");
			if(!file.exists())
			{
				// A new file is empty, so the duplicate check is skipped and the keyword is
				// appended straight away.
				file.createNewFile();
			}
			else
			{
				// check if text string exists in the file or not
				String filePath = m_baseActivity.getFilesDir().getPath().toString() + "/" + file.getName();
				// An existing keyword returns early, so it is not moved to the newest position.
				if(isTextInFile(p_sKeyWord, filePath))
				{
					return;
				}
			}
			FileWriter fileWritter = new FileWriter(m_baseActivity.getFilesDir().getPath().toString() + "/" + file.getName(),true);
			BufferedWriter bufferWritter = new BufferedWriter(fileWritter);
			bufferWritter.write(p_sKeyWord + "\r\n");
			bufferWritter.close();
			fileWritter.close();
			
			// keep at most 10 entries, dropping the oldest
			int fileLineCount = count(file);
			// Only one line is removed per save, so a file that already holds ten lines goes to 11
			// and then back to 10.
			if(fileLineCount > 10)
			{
				remFirstLine(file);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Consumes and discards the first line. It then reopens the file without append, which
	 * truncates it, and writes each remaining scanned line followed by a line separator.
	 */
	public void remFirstLine(File myFile) throws IOException
	{
	    Scanner fileScanner = new Scanner(myFile);
	    String s = fileScanner.nextLine();
	    FileWriter fileStream = new FileWriter(myFile);
	    BufferedWriter out = new BufferedWriter(fileStream);
	    while(fileScanner.hasNextLine())
	    {
	        s = fileScanner.nextLine();
	        if(s.equals("\n"))
	        {
	            out.newLine();
	        }
	        else
	        {
	            out.write(s);
	        }
	        out.newLine();
	    }
	    out.close();
	    fileScanner.close();
	}
	
	/**
	 * Counts lines with readLine. A trailing line break adds no extra line, and an empty file
	 * gives 0.
	 */
	public int count(File myFile) throws IOException
	{
	    BufferedReader reader = new BufferedReader(new FileReader(myFile));
	    int count = 0;

	    while (reader.readLine() != null)
	        count++;

	    reader.close();
	    return count;
	}
	
	/**
	 * Compares the keyword exactly with each trimmed, non-empty line and keeps scanning after a
	 * match. An I/O error returns false, so saveToHistory goes on to append.
	 */
	private boolean isTextInFile(String keyWord, String filePath)
	{
		boolean found = false;
		try
		{
			// read the file line by line
			FileInputStream fin = new FileInputStream(filePath);
			BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
			String strLine = null;
			while((strLine = reader.readLine ()) != null)
			{
				strLine = strLine.trim();
				if(strLine.length() != 0)
				{
					if(strLine.equals(keyWord))
					{
						found = true;
					}
				}
			}
			fin.close();
			reader.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			found = false;
		}
		return found;
	}
	
	/**
	 * Trims the row's text, saves it to history (no change if it is already there), then has the
	 * activity run the search.
	 */
	public void searchHistoryItem_OnClick(View v)
	{
		TextView myText = (TextView) v.findViewById(R.id.search_history_item_text);
		String keyWord = myText.getText().toString().trim();
		saveToHistory(keyWord);
		m_baseActivity.executeSearch(keyWord);
	}
	
	public void searchHistoryItemArrow_OnClick(View v)
	{
		// The arrow's parent must be the LinearLayout row that also holds the item's text view.
		LinearLayout parentView = (LinearLayout) v.getParent();
		TextView myText = (TextView) parentView.findViewById(R.id.search_history_item_text);
		String keyWord = myText.getText().toString().trim();
		// This only fills the search box. No search is run.
		setSearchKeyWord(keyWord);
	}
	
	public void setSearchKeyWord(String p_sKeyword)
	{
		EditText searchTxt = (EditText) m_baseActivity.findViewById(R.id.search_txtbox);
		searchTxt.setText(p_sKeyword);
		// Places the cursor after the last character of the keyword.
		searchTxt.setSelection(searchTxt.getText().length());
	}
	
	public void clearSearchHistory()
	{
		File file = m_baseActivity.getFileStreamPath("melvoVanSearchHistory.txt");
		if(file.exists())
		{
			file.delete();
		}
		clearHistory();
		// The container is hidden only if showSearchListHelper had opened it.
		closeSearchHistory();
	}
}
