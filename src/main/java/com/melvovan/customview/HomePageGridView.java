package com.melvovan.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.home.HomeActivity;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.ImagesCache;
import com.melvovan.tasks.ImageLoader;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomePageGridView extends LinearLayout implements ScrollViewListener {

	private int m_nLastCellIndex;
	private Context m_context;
	private boolean m_bEditMode = false;
	private HomePageIconView m_selectedIcon;
	private LinearLayout m_rlTmpIcon;
	private LinearLayout m_llRemoveIconWrap;
	private HomeActivity m_homeActivity;
	private HomePageIconView m_heldIcon = null;
	private CustomScrollView m_scroll;
	private PointF m_offsetPT = new PointF();
	private int m_nIconCount = 0;
	private String m_sImgsPath = "";

	public HomePageGridView(Context context) {
		super(context);
		m_context = context;
		m_homeActivity = (HomeActivity) m_context;
	}

	public HomePageGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		m_context = context;
		m_homeActivity = (HomeActivity) m_context;
	}

	public HomePageGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		m_context = context;
		m_homeActivity = (HomeActivity) m_context;
	}

	public HomePageIconView getSelectedIcon() {
		return m_selectedIcon;
	}

	public void init(View v) {
		m_rlTmpIcon = (LinearLayout) v.findViewById(R.id.large_icon_tmp);
		m_llRemoveIconWrap = (LinearLayout) v.findViewById(R.id.remove_icon_wrap);
		m_scroll = (CustomScrollView) v.findViewById(R.id.scroll);

		m_scroll.setScrollViewListener(this);
	}

	public void init(HomeActivity homeActivity, View v) {
		m_rlTmpIcon = (LinearLayout) homeActivity.findViewById(R.id.large_icon_tmp);
		m_llRemoveIconWrap = (LinearLayout) homeActivity.findViewById(R.id.remove_icon_wrap);
		m_scroll = (CustomScrollView) v.findViewById(R.id.scroll);

		m_scroll.setScrollViewListener(this);
	}

	public void load(JSONArray jsonArr, String imgsPath) {
		m_sImgsPath = imgsPath;

		removeAllViews();

		m_nIconCount = jsonArr.length();

		try {
			// Loads all the icons
			for (int i = 0; i < jsonArr.length(); i++)
				addHomePageIconToGrid(jsonArr.getJSONObject(i));

			fillEmptyCell();

			// If the last cell or its last small cell holds an icon, add a
			// new cell after it
			LinearLayout cell1 = getCell(m_nLastCellIndex, 0);
			LinearLayout cell2 = getCell(m_nLastCellIndex, 4);

			// Checks the large slot and small slot 4 of the last cell for a real icon. In either
			// case the last cell is full, so the "Add" button has to go into the next cell.
			if ((cell1 != null && cell1.getChildCount() != 0 && cell1.getChildAt(0) instanceof HomePageIconView && !((HomePageIconView) cell1.getChildAt(0)).isAddIcon())
					|| (cell2 != null && cell2.getChildCount() != 0 && cell2.getChildAt(0) instanceof HomePageIconView && !((HomePageIconView) cell2.getChildAt(0)).isAddIcon()))
				addNewCell();
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("HomePageGridView", "load", ex.getMessage());
		}
	}

	/**
	 * Advances to the next cell, adding a new row to the grid view when
	 * needed, and puts an 'add' button into it
	 */

	public void addNewCell() {
		m_nLastCellIndex++;

		// Stop once past the row or icon limit
		if (isPastRowOrIconLimit(m_nLastCellIndex))
			return;

		// Add new row - if needed
		LinearLayout cell = null;

		// A new row is needed only when the index moves onto an odd out pos, the left half of a
		// row. An even out pos reuses the row created for the odd one before it.
		if (m_nLastCellIndex % 2 == 1) {
			cell = new LinearLayout(m_context);
			cell = (LinearLayout) LayoutInflater.from(m_context).inflate(R.layout.home_page_icon_row, this, false);
			this.addView(cell);
		}

		// Add matrix to cell(0) for the new row. if not exist
		cell = getCell(m_nLastCellIndex, 0);
		// A cell that already has content keeps it. Only an empty cell gets a matrix and an "Add"
		// button at in pos 0.
		if (cell.getChildCount() == 0) {
			// Create matrix view under cell(0)
			cell = new LinearLayout(m_context);
			cell = (LinearLayout) LayoutInflater.from(m_context).inflate(R.layout.home_page_small_icon_wrap, this, false);
			getCell(m_nLastCellIndex, 0).addView(cell);

			// Add "Add" button to the first matrix cell
			cell = getCell(m_nLastCellIndex, 1);

			if (!isPastRowOrIconLimit(m_nLastCellIndex)) {
				cell.addView(createAddIcon(m_nLastCellIndex, 0));
			}
		}
	}

	/**
	 * Checks if cell with specified out pos is empty
	 * 
	 * NOTE: This method checks 5 cells - one large and 4 small
	 * 
	 * @param outPos
	 *            - position of the cell
	 * @return TRUE if none of the cells holds an icon, FALSE o.w.
	 */

	public boolean isCellEmpty(int outPos) {
		LinearLayout cell;

		cell = getCell(outPos, 0);
		if (cell == null)
			return true;

		// Only if cell(outPos,0) has LinearLayout as a child then the content
		// of out pos is matrix and we need to check the other small cells under
		// Matrix
		if (cell.getChildCount() == 0 || !(cell.getChildAt(0) instanceof LinearLayout))
			return true;

		for (int i = 1; i <= 4; i++) {
			cell = getCell(outPos, i);
			if (cell.getChildCount() != 0 && cell.getChildAt(0) instanceof HomePageIconView && !((HomePageIconView) cell.getChildAt(0)).isAddIcon())
				return false;
		}

		return true;
	}

	/**
	 * Adds the icon to its cell, creating the rows and the small icons matrix
	 * if needed
	 * 
	 * @param jsonObj
	 *            - the icon info
	 * @return the view created
	 */

	public HomePageIconView addHomePageIconToGrid(JSONObject jsonObj) {
		HomePageIconView itemView = new HomePageIconView(m_context);
		itemView = (HomePageIconView) LayoutInflater.from(m_context).inflate(R.layout.homepage_icon, this, false);
		itemView.init(jsonObj);

		// The last cell index only grows while icons load, so after load it is the highest out pos
		// seen, whatever the JSON order.
		m_nLastCellIndex = Math.max(m_nLastCellIndex, itemView.getOutPos());

		LinearLayout cell = buildFrame(itemView);

		// Set title
		TextView title = (TextView) itemView.findViewById(R.id.text);
		title.setText(jsonObj.optString("title"));

		// Load image
		CustomImageViewWithProgressBar img = (CustomImageViewWithProgressBar) itemView.findViewById(R.id.image);
		String imgName = itemView.getImgName();
		Bitmap bitmap = ImagesCache.getInstance(m_context).getBitmapFromDiskCache(imgName);

		if (bitmap == null) {
			ImageLoader loadTask = new ImageLoader(m_context, img, 0, imgName);
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { m_sImgsPath + imgName });
		} else {
			try {
				img.setImageBitmap(bitmap);
				img.setVisibleState();
			} catch (OutOfMemoryError oom) {
				Exception ex = new Exception(oom.getMessage());
				Utils.handleException(ex);
			}
		}

		// Add long click listener - Will activate the 'edit mode'
		itemView.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View view) {
				boolean consumeEvent = true;

				// Do not enter edit mode if the icon is of recommendations
				// icon or second click is performed before drop the first one
				if (((HomePageIconView) view).getType() == Constants.IconType.RECOMMENDATION.ordinal() || m_heldIcon != null)
					return false;

				m_bEditMode = true;

				m_scroll.setScrollingLocked(true);

				showTrashIcon();
				showIconEditMode(view);
				m_heldIcon = (HomePageIconView) view;

				return consumeEvent;
			}
		});

		// Set touch listener
		itemView.setOnTouchListener(new OnTouchListener() {

			int iconPosX = 0;
			int iconPosY = 0;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean bEventControlled = false;

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.setSelected(true);
					v.setPressed(true);
					break;

				case MotionEvent.ACTION_MOVE:
					if (m_bEditMode) {
						// set the position on the tmp icon before we display it
						iconPosX = (int) (event.getX() + m_offsetPT.x - (m_rlTmpIcon.getWidth() / 2));
						iconPosY = (int) (event.getY() + m_offsetPT.y - (m_rlTmpIcon.getHeight() / 2));
						iconPosY = (int) (event.getY() + m_offsetPT.y - (m_rlTmpIcon.getHeight()));

						m_rlTmpIcon.setX(iconPosX);
						m_rlTmpIcon.setY(iconPosY);

						// Change the color of the trash icon when hovering
						if (iconPosY < m_llRemoveIconWrap.getHeight()) {
							m_llRemoveIconWrap.setBackgroundResource(R.drawable.radial_gradient_green);
						} else {
							m_llRemoveIconWrap.setBackgroundResource(R.color.overlay1);
						}
						bEventControlled = true;
					}
					break;

				case MotionEvent.ACTION_UP:
					// Clears the held icon on every release, so a new long press can start edit
					// mode again.
					m_heldIcon = null;

					if (m_bEditMode) {
						// The release test uses half the height, while the hover colouring uses
						// the full height. The two can disagree near the bar's edge.
						iconPosY = (int) (event.getY() + m_offsetPT.y - (m_rlTmpIcon.getHeight() / 2));

						// Click on the 'Trash' icon
						if (iconPosY < m_llRemoveIconWrap.getHeight()) {
							if (!MelvoVanAccountManager.isLoggedIn()) {
								m_homeActivity.showCustomDialog(null, 
										m_homeActivity.getString(R.string.customize_hp_err), 
										null, 
										null, 
										m_homeActivity.getString(R.string.cancel), 
										m_homeActivity.getString(R.string.log_in), 
										null, 5);
							} else {
								m_selectedIcon = (HomePageIconView) v;
								m_homeActivity.removeIconRequest(v);
							}
						}

						v.setPressed(false);
						hideTrashIcon();
						bEventControlled = true;
					} else {
						// Check if performed a click or a long click (with no
						// change of location of the user finger)
						HomePageIconView icon = (HomePageIconView) v;
						// In the normal mode, a release outside the icon's bounds is not treated
						// as a click.
						if (event.getX() < icon.getX() || event.getX() > icon.getX() + icon.getWidth() || event.getY() < icon.getY() || event.getY() > icon.getY() + icon.getHeight()) {
							// Long click is used
							// Do nothing
						} else {
							// Click used
							m_homeActivity.icon_OnClick(v);
						}
					}
					break;

				default:
					break;
				}

				return bEventControlled;
			}
		});

		cell.removeAllViews();
		cell.addView(itemView);

		return itemView;
	}

	/**
	 * Creates the container for the icon
	 * 
	 * @param itemView
	 *            the icon view
	 * @return container
	 */

	private LinearLayout buildFrame(HomePageIconView itemView) {
		LinearLayout largeCell = null;
		int outPos = itemView.getOutPos();
		int inPos = itemView.getInPos();
		int iconSize = itemView.getSize();
		// Rows needed to hold this out pos: out pos 5 gives ceil(2.5) = 3 rows.
		int rowCount = (int) Math.ceil(outPos / 2.0);

		try {
			// Create rows if needed first
			for (int i = getChildCount(); i < rowCount; i++) {
				if (getChildAt(i) == null) {
					largeCell = new LinearLayout(m_context);
					largeCell = (LinearLayout) LayoutInflater.from(m_context).inflate(R.layout.home_page_icon_row, this, false);
					this.addView(largeCell, i);
				}
			}

			// Get the Large icon cell
			largeCell = (LinearLayout) ((LinearLayout) getChildAt(rowCount - 1)).getChildAt((outPos + 1) % 2);

			if (iconSize == Constants.IconSize.SMALL.ordinal()) {
				// Create the small icons matrix if needed
				if (largeCell.getChildCount() == 0) {
					// Create matrix view
					LinearLayout matrixView = new LinearLayout(m_context);
					matrixView = (LinearLayout) LayoutInflater.from(m_context).inflate(R.layout.home_page_small_icon_wrap, this, false);

					// Add matrix view in the large icon place
					largeCell.addView(matrixView);
				}

				// Put the view in the right small icon place
				int firstOrSecondSmallIconRow = ((inPos == 1 || inPos == 2) ? 0 : 1);
				largeCell = (LinearLayout) largeCell.getChildAt(0);
				largeCell = (LinearLayout) largeCell.getChildAt(firstOrSecondSmallIconRow);
				largeCell = (LinearLayout) largeCell.getChildAt((inPos + 1) % 2);
			}
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("HomePageGridView", "buildFrame", ex.getMessage());
		}

		// Returns null, or a partly resolved cell, when an exception is caught above. Callers then
		// fail on addView.
		return largeCell;
	}

	/**
	 * Fills the empty cells of the grid with "Add" buttons
	 * 
	 */

	public void fillEmptyCell() {
		LinearLayout cell;
		boolean addButtonFound = false;

		// Walks every cell up to the last one. Cells whose row does not exist yet are skipped.
		for (int outPos = 1; outPos <= m_nLastCellIndex; outPos++) {
			cell = getCell(outPos, 0);
			if (cell == null)
				continue;

			// If cell(outPos,0) has no children then this cell is empty
			// Only if cell(outPos,0) has LinearLayout as a child then the
			// content of out pos is matrix and we need to check the other
			// small cells under Matrix
			if (cell.getChildCount() == 0) {
				// Create matrix view under cell(0)
				cell = new LinearLayout(m_context);
				cell = (LinearLayout) LayoutInflater.from(m_context).inflate(R.layout.home_page_small_icon_wrap, this, false);
				getCell(outPos, 0).addView(cell);

				// Add "Add" button to the first matrix cell
				cell = getCell(outPos, 1);

				// A completely empty cell gets one "Add" button if it is the last cell, or the
				// last cell allowed. Otherwise all four small slots get one.
				if (outPos == m_nLastCellIndex || outPos == getLastPossibleCellOutPos()) {
					// Last cell in the last row or in the last row allowed -
					// Add "add" button
					if (!isPastRowOrIconLimit(outPos))
						cell.addView(createAddIcon(outPos, 0));
				} else {
					// Fill the entire row with "Add" buttons
					fillEmptyCellsWithAddIcons(cell, outPos);
				}
			} else if (cell.getChildAt(0) instanceof LinearLayout) {
				if (outPos == m_nLastCellIndex) {
					// Loop 4 small cells and check if any of them empty
					for (int inPos = 4; inPos > 0; inPos--) {
						cell = getCell(outPos, inPos);

						// Add "Add" button to an empty cell that follows an
						// occupied one, once a button was added, or to the
						// first cell
						if (cell.getChildCount() == 0 && ((inPos != 1 && (getCell(outPos, inPos - 1).getChildCount() != 0)) || addButtonFound || (inPos == 1))) {
							cell.addView(createAddIcon(outPos, inPos));
							addButtonFound = true;
						}
					}
				} else {
					fillEmptyCellsWithAddIcons(cell, outPos);
				}
			}
		}
	}

	/**
	 * Returns the cell specified in the parameters
	 * 
	 * @param outPos
	 *            - position of the large cell
	 * @param inPos
	 *            - position of the small cell, 0 for the large cell itself
	 * @return the cell or null if it does not exist
	 */

	public LinearLayout getCell(int outPos, int inPos) {
		try {
			// Maps an out pos to a 1-based row: out pos 1 and 2 give row 1, 3 and 4 give row 2.
			// Math.ceil gets an int here, so the row comes from integer division alone.
			int row = (int) Math.ceil(outPos + 1) / 2;
			LinearLayout cell;

			if (row >= 1 && row <= this.getChildCount())
				cell = (LinearLayout) ((LinearLayout) this.getChildAt(row - 1)).getChildAt((outPos + 1) % 2);
			else
				// Row index out or range - Can happen if row not yet created
				return null;

			// If we need specific cell under small icon cell
			if (inPos != 0) {
				// First check if the small matrix exists - if the cell has
				// layout as a child. If not return null
				if (cell.getChildCount() != 0 && (cell.getChildAt(0) instanceof LinearLayout)) {
					// Small cells sit in a 2x2 matrix. In pos 1 and 2 are in the top matrix row
					// and 3 and 4 in the bottom one. Odd in pos is the left column and even in pos
					// the right, so in pos 3 is bottom-left.
					int firstOrSecondSmallIconRow = ((inPos == 1 || inPos == 2) ? 0 : 1);
					cell = (LinearLayout) cell.getChildAt(0);
					cell = (LinearLayout) cell.getChildAt(firstOrSecondSmallIconRow);
					cell = (LinearLayout) cell.getChildAt((inPos + 1) % 2);
				} else
					return null;
			}

			return cell;
		} catch (Exception ex) {
			Utils.setLog("HomePageGridView", "getCell", ex.getMessage());
			return null;
		}
	}

	/**
	 * Creates an "Add" icon for the specified position
	 * 
	 * @param outPos
	 * @param inPos
	 * @return the "Add" icon or null if past the row or icon limit
	 */

	private HomePageIconView createAddIcon(int outPos, int inPos) {
		HomePageIconView addIcon = null;

		if (isPastRowOrIconLimit(outPos)) {
			addIcon = null;
		} else {
			addIcon = new HomePageIconView(m_context);
			addIcon = (HomePageIconView) LayoutInflater.from(m_context).inflate(R.layout.homepage_icon, this, false);

			// Set "add" icon properties
			addIcon.setSize(0);
			addIcon.setType(0);
			addIcon.setInPos(inPos);
			addIcon.setOutPos(outPos);
			addIcon.isAddIcon(true);

			// Set text to hidden - No text under "Add" icon
			TextView title = (TextView) addIcon.findViewById(R.id.text);
			title.setVisibility(View.GONE);

			CustomImageViewWithProgressBar img = (CustomImageViewWithProgressBar) addIcon.findViewById(R.id.image);

			try {
				img.setImageResource(R.drawable.icon_add_small);
				img.setVisibleState();
			} catch (OutOfMemoryError oom) {
				Exception ex = new Exception(oom.getMessage());
				Utils.handleException(ex);
			}

			// Set on click to "Add" icon
			addIcon.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					boolean bEventControlled = true;

					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// performClick runs on press as well as inside the in-bounds release
						// branch, so one tap can call it twice.
						v.performClick();
						v.setSelected(true);
						v.setPressed(true);
						break;

					case MotionEvent.ACTION_CANCEL:
						v.setSelected(false);
						v.setPressed(false);
						break;

					case MotionEvent.ACTION_UP:
						// Check the xy coordinates to understand if we click or
						// long click
						HomePageIconView icon = (HomePageIconView) v;
						if (event.getX() < icon.getX() || event.getX() > icon.getX() + icon.getWidth() || event.getY() < icon.getY() || event.getY() > icon.getY() + icon.getHeight()) {
							// Long click performed
						} else {
							// Click was performed
							m_selectedIcon = (HomePageIconView) v;
							m_homeActivity.addIcon_OnClick(v);
							v.performClick();
						}

						// User removed the finger - Disable the image color
						v.setSelected(false);
						v.setPressed(false);
						break;

					default:
						bEventControlled = false;
					}

					return bEventControlled;
				}
			});
		}

		return addIcon;
	}

	/**
	 * Check if the specified position is past the row or icon limit
	 * 
	 * @param outPos
	 * @return
	 */

	private boolean isPastRowOrIconLimit(int outPos) {
		int rowCount = (int) Math.ceil(outPos / 2.0);

		// Both limits are hard: more than 6 rows (out pos 13 and above) or 45 icons counted by
		// getItemCount. "Add" buttons do not count toward the 45.
		return (rowCount > 6 || getItemCount() >= 45);
	}

	/**
	 * Gives the last cell out position where the edit mode can insert icon
	 * 
	 * To the user - last row in which he can insert a new icon
	 * 
	 * @return
	 */

	private int getLastPossibleCellOutPos() {
		// Out pos 12 is the right half of row 6, the last row isPastRowOrIconLimit allows.
		return 12;
	}

	private void showTrashIcon() {
		// Vibrate the phone
		Vibrator v = (Vibrator) m_context.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 500 ms to confirm that edit mode has started.
		v.vibrate(500);

		// Add the overlay
		m_homeActivity.findViewById(R.id.overlay_full).setVisibility(View.VISIBLE);

		// Slide to remove action
		Animation slideToRemove = m_homeActivity.getAnimationFromResourceId(R.anim.slide_in_top);

		if (m_llRemoveIconWrap != null) {
			m_llRemoveIconWrap.startAnimation(slideToRemove);
			m_llRemoveIconWrap.setVisibility(View.VISIBLE);
		}
	}

	// Hide the trash icon
	private void hideTrashIcon() {
		m_homeActivity.findViewById(R.id.overlay_full).setVisibility(View.GONE);

		Animation slideToRemove = m_homeActivity.getAnimationFromResourceId(R.anim.slide_out_top);
		m_llRemoveIconWrap.startAnimation(slideToRemove);
		m_llRemoveIconWrap.setVisibility(View.GONE);
		m_rlTmpIcon.setVisibility(View.GONE);
		m_bEditMode = false;

		m_scroll.setScrollingLocked(false);
	}

	/**
	 * Used to display the user icon while holding it - prepares the icon to
	 * follow the user finger
	 * 
	 * @param view
	 *            the icon that we hold
	 */

	private void showIconEditMode(View view) {
		TextView text;
		ImageView image;

		// Load image
		CustomImageViewWithProgressBar img = (CustomImageViewWithProgressBar) view.findViewById(R.id.image);

		// Assumes the image drawable exposes getBitmap. An icon whose image has not loaded yet may
		// have no such drawable.
		Bitmap bitmap = img.getDrawable().getBitmap();

		if (((HomePageIconView) view).getSize() == Constants.IconSize.LARGE.ordinal()) {
			// Set the right values to the temp large icon and show it
			m_rlTmpIcon = (LinearLayout) m_homeActivity.findViewById(R.id.large_icon_tmp);

			// Set texts to the holded item
			image = (ImageView) m_rlTmpIcon.findViewById(R.id.image_large);
			image.setImageBitmap(bitmap);

			text = (TextView) m_rlTmpIcon.findViewById(R.id.text_large);
			text.setText(((TextView) view.findViewById(R.id.text)).getText().toString());
		} else {
			// Set the right values to the temp small icon and show it
			m_rlTmpIcon = (LinearLayout) m_homeActivity.findViewById(R.id.small_icon_tmp);

			// Set texts to the holded item
			image = (ImageView) m_rlTmpIcon.findViewById(R.id.image_small);
			image.setImageBitmap(bitmap);

			text = (TextView) m_rlTmpIcon.findViewById(R.id.text_small);
			text.setText(((TextView) view.findViewById(R.id.text)).getText().toString());
		}

		m_rlTmpIcon.setVisibility(View.VISIBLE);

		// Set the temp icon in the same location of clicked icon
		int[] locationOnScreen = new int[2];
		view.getLocationOnScreen(locationOnScreen);

		m_rlTmpIcon.setX(locationOnScreen[0]);
		m_rlTmpIcon.setY(locationOnScreen[1]);

		// Stores the icon's screen position, which the move handler adds to the touch coordinates.
		// Those coordinates are relative to the icon.
		m_offsetPT = new PointF(locationOnScreen[0], locationOnScreen[1]);
	}

	public void removeSelectedIcon() {
		LinearLayout cell;
		// The count drops before the view is removed, so the limit checks below already see the
		// lower count.
		m_nIconCount--;

		int inPos = m_selectedIcon.getInPos();
		int outPos = m_selectedIcon.getOutPos();

		// Size 1 is handled as a large icon. Its slot turns back into an empty matrix, given
		// either one "Add" button or four, by the same rule as fillEmptyCell.
		if (m_selectedIcon.getSize() == 1) {
			// Replace the large icon with a small icons matrix holding
			// "add" icons
			cell = getCell(outPos, 0);

			// Delete all entries in cell(outPos,0)
			cell.removeAllViews();

			// Add simple matrix view
			cell = new LinearLayout(m_context);
			cell = (LinearLayout) LayoutInflater.from(m_context).inflate(R.layout.home_page_small_icon_wrap, this, false);
			getCell(outPos, 0).addView(cell);

			// Fill the cells of the matrix with neccessary "add" buttons
			cell = getCell(outPos, 1);

			if (outPos == m_nLastCellIndex || outPos == getLastPossibleCellOutPos()) {
				// Last cell in the last row or in the last row allowed -
				// Add "add" button
				if (!isPastRowOrIconLimit(outPos))
					cell.addView(createAddIcon(outPos, 0));
			} else
				// Fill the entire row with "Add" buttons
				fillEmptyCellsWithAddIcons(cell, outPos);
		} else {
			// Get the container of the current small icon
			cell = getCell(outPos, inPos);

			// Delete all entries in cell(outPos,inPos)
			cell.removeAllViews();

			// When removing small icon change its cell to "add" icon
			cell.addView(createAddIcon(outPos, inPos));

			// Last row - if we deleted all small icons then add Add button in
			// the large icon position
			if (isCellEmpty(outPos) && outPos == m_nLastCellIndex) {
				cell = getCell(outPos, 0);

				// Delete all entries in cell(outPos,0)
				cell.removeAllViews();

				// Add simple matrix view
				cell = new LinearLayout(m_context);
				cell = (LinearLayout) LayoutInflater.from(m_context).inflate(R.layout.home_page_small_icon_wrap, this, false);
				getCell(outPos, 0).addView(cell);
				cell = getCell(outPos, 1);
				cell.addView(createAddIcon(outPos, 0));
			}
		}

		// Update the existance of cells. Based on old ones try to insert new
		// ones
		updateCells();
		m_selectedIcon = null;
	}

	/**
	 * Adds a new icon to the grid. If it is the first small icon of its out
	 * pos, fills the rest of the out pos with "add" buttons
	 * 
	 * @param jsonObj
	 *            - the json properties of the new icon
	 */

	public void addNewIcon(JSONObject jsonObj) {
		// The count rises before the icon is placed, so any "Add" buttons created while placing it
		// already see the new total.
		m_nIconCount++;

		try {
			// Add the icon to the grid
			HomePageIconView icon = addHomePageIconToGrid(jsonObj);

			// If the added icon is small, fill the empty small cells of its
			// out pos with 'add' buttons
			if (icon.getInPos() == 1 && icon.getSize() == Constants.IconSize.SMALL.ordinal()) {
				LinearLayout cell = null;
				int outPos = icon.getOutPos();

				fillEmptyCellsWithAddIcons(cell, outPos);
			}

			// Update the cells of the grid - Checks which cells can be inserted
			// in the last location (row with 2 free cells or new row)
			updateCells();
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("HomePageGridView", "addNewIcon", ex.getMessage());
		}
	}

	/**
	 * Each horizontal row(n) is made of two vertical cells. Each vertical
	 * cell can contain 4 small icons or one big icon
	 * 
	 * Goes from the last cell back to the first, removing the empty cells and
	 * rows after the last icon, then puts an "add" button after that icon
	 */

	public void updateCells() {
		LinearLayout cell = null;
		int i, j;

		// Stores those to insert new number
		int lastOutPos = m_nLastCellIndex;
		int lastInPos = 0;

		// Go from the last cell back
		outerLoop: for (j = m_nLastCellIndex; j >= 1; j--) {
			// Get 0,outPos or null if not exist
			cell = getCell(j, 0);
			if (cell == null) {
				continue;
			} else {
				// Cell(j,0) holds an icon - stop here
				if (cell.getChildCount() != 0 && cell.getChildAt(0) instanceof HomePageIconView && !((HomePageIconView) cell.getChildAt(0)).isAddIcon())
					break;

				// cell(j,0) has no icon - Do the same for its small icons
				if (cell.getChildCount() != 0 && (cell.getChildAt(0) instanceof LinearLayout)) {
					// The out cell has inner cells - check them too
					for (i = 4; i >= 1; i--) {
						cell = getCell(j, i);

						// Inner cell holds an icon - stop here
						if (cell.getChildCount() != 0 && (cell.getChildAt(0) instanceof HomePageIconView) && !((HomePageIconView) cell.getChildAt(0)).isAddIcon()) {
							break outerLoop;
						} else if (cell.getChildCount() != 0 && (cell.getChildAt(0) instanceof HomePageIconView) && ((HomePageIconView) cell.getChildAt(0)).isAddIcon())
							cell.removeAllViews();
					}
				}

				// Delete the outer cell with inner or normal ones
				cell = getCell(j, 0);
				cell.removeAllViews();
				
				// When removing last row which is empty remove it from the view
				// container
				if (j % 2 != 0)
					removeViewAt(getChildCount() - 1);
			}
		}

		// Check if we need "add" button
		if (cell != null && this.getChildCount() != 0) {
			// Current last cell is the last child
			lastInPos = ((HomePageIconView) cell.getChildAt(0)).getInPos();
			lastOutPos = ((HomePageIconView) cell.getChildAt(0)).getOutPos();

			m_nLastCellIndex = lastOutPos;

			// A large icon (in pos 0) or a full matrix (in pos 4) fills its cell, so the button
			// goes into the next cell. Otherwise it goes into the next small slot.
			if (lastInPos == 0 || lastInPos == 4) {
				// Create another row. 'addNewCell' auto adds the AddIcon
				addNewCell();
			} else {
				cell = getCell(lastOutPos, lastInPos + 1);

				// Add "add button
				if (!isPastRowOrIconLimit(lastOutPos))

					cell.addView(createAddIcon(lastOutPos, lastInPos + 1));
			}
		}
	}

	/**
	 * Fills the empty small cells of the specified out pos with "add" buttons
	 * 
	 * @param cell
	 * @param outPos
	 * @return the last small cell
	 */

	public LinearLayout fillEmptyCellsWithAddIcons(LinearLayout cell, int outPos) {
		for (int inPos = 1; inPos <= 4; inPos++) {
			cell = getCell(outPos, inPos);
			if (!isPastRowOrIconLimit(outPos) && cell.getChildCount() == 0)
				// Add add button
				cell.addView(createAddIcon(outPos, inPos));
		}
		// Returns the slot at in pos 4, or null if the matrix is missing.
		return cell;
	}

	/**
	 * Returns the number of icons in the grid
	 * 
	 * @return The number of icons available, not counting "Add" icons
	 */

	public int getItemCount() {
		return m_nIconCount;
	}

	/**
	 * Delete the icons bitmaps and free the used resources
	 */

	public void deleteResources() {
		this.removeAllViews();

		// Call the GC
		System.gc();
	}

	public void resetCounters() {
		// Call this before reloading, because addHomePageIconToGrid only raises the last cell
		// index and the count would otherwise carry over.
		m_nLastCellIndex = 0;
		m_nIconCount = 0;
	}

	public void setScrollingLocked(boolean lockParent) {
		m_scroll.setScrollingLocked(lockParent);
	}

	@Override
	public void onScrollEnd() {
		setScrollingLocked(false);
	}
}
