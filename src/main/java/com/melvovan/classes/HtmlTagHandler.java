/*
 * Html.fromHtml hands this handler tags it does not render itself, once on opening and once on
 * closing. The handler turns lists into bullet or number prefixes and tables into tab-indented
 * rows. One shared counter drives both; for example, "<ol><li>a</li><li>b</li></ol>" becomes "1.
 * a\n2. b".
 */
package com.melvovan.classes;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
	String parentListType = null; 
    int index = 1;
	@Override
    public void handleTag(boolean opening, String tag, Editable output,
                          XMLReader xmlReader) { 
        // Closing tags also set parentListType, so after a nested list closes, later items of the
        // outer list take the inner list's style.
        if (tag.equals("ul")){
            parentListType = "ul";
            if (opening) index = 1;
        }
        else if (tag.equals("ol")){
            parentListType = "ol";
            if (opening) index = 1;
        }
        else if (opening && tag.equals("li")){
            // An "li" outside any list leaves parentListType null and is numbered here.
            if ("ul".equals(parentListType)){
                if (index == 1)
                    output.append("• ");
                else output.append("\n• ");
            }
            else {
                if (index == 1)
                    output.append(index + ". ");
                else output.append("\n" + index + ". ");
            }
            index++;
        }
        else if (tag.equals("table")){
        	if (opening) index = 1;
        }
        else if (opening && tag.equals("tr")){
        	// The index counts rows here, so only rows after the first get a leading newline.
        	if(index != 1)
        		 output.append("\n");
        	index++;
        }
        else if (opening && (tag.equals("td"))){
        	output.append("\t\t\t");
        }
    }
}
