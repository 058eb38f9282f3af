/*
 * Adds fast-scroll sections to the multi-select list. The constructor records each item's
 * uppercased first letter, plus the distinct letters in order of first appearance. The
 * SectionIndexer methods map between the two lists with indexOf, so sections come out alphabetical
 * only if the list is sorted by name.
 */
package com.melvovan.customview;

import android.content.Context;
import android.widget.SectionIndexer;

import com.melvovan.models.SelectableItemModel;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class MultiSelectableListAdapterWithSectionIndexer extends MultiSelectableListAdapter 
	implements SectionIndexer {

	private ArrayList<SelectableItemModel> mList = null;
	
	private ArrayList<String> mAlphaNameList = new ArrayList<String>();
	private ArrayList<String> mSections = new ArrayList<String>();
	
	public MultiSelectableListAdapterWithSectionIndexer(Context context, int layoutResourceId, ArrayList<SelectableItemModel> data) {
		
		super(context, layoutResourceId, data);
		
		mList = data;

		for (int i = 0; i < mList.size(); i++) {
			
			try {
				
				String ch = mList.get(i).getName().substring(0, 1);
				ch = ch.toUpperCase(Locale.US);
				
				mAlphaNameList.add(ch);

				if (!mSections.contains(ch))
				{
					mSections.add(ch);
				}

			} catch(Exception e) {
				
				Utils.setLog("MultiSelectableListAdapter", "MultiSelectableListAdapter()", e.getMessage());
			}
		}		
	}
	
	@Override
	public int getPositionForSection(int section)
	{
		// E.g. names apple, Banana, avocado, cherry give letters A, B, A, C and sections A, B, C,
		// so section 2 maps to position 3. Section 0 or an out-of-range section gives 0.
		return section > 0 && section < mSections.size() 
				? mAlphaNameList.indexOf(mSections.get(section)) : 0;
	}

	@Override
	public int getSectionForPosition(int position)
	{
		// E.g. with the letters above, position 2 (A) gives section 0.
		return position > 0 && position < mAlphaNameList.size() 
				? mSections.indexOf(mAlphaNameList.get(position)) : 0;
	}

	@Override
	public Object[] getSections()
	{
		return mSections.toArray();
	}
}
