// Stand-in for an unavailable SDK: AlphabetIndex Fast Scroll RecyclerView (in.myinnos) is served by no registry.
// A plain RecyclerView: the index-bar setters only keep their values, no index bar is drawn.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {

    private int indexBarTextColor;
    private float indexBarTransparentValue;
    private int indexTextSize;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexFastScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIndexBarTextColor(int color) {
        indexBarTextColor = color;
    }

    public void setIndexBarTransparentValue(float value) {
        indexBarTransparentValue = value;
    }

    public void setIndexTextSize(int size) {
        indexTextSize = size;
    }
}
