/*
 * Shows favorite folders as single-choice radio rows and tracks which folder is chosen. The chosen
 * folder lives in favoriteFolderId. onBind checks the row whose item id matches it and records
 * that row's adapter position in checkedPosition. When a radio button changes, its listener stores
 * the new id and fires onItemSelected. It then redraws the previously checked row so that row
 * rebinds against the new id. updateData swaps the folder list through applyChangeTo, sets the
 * chosen id, fires onItemSelected and redraws every row. Every method reports exceptions to
 * HandleExceptionUtils with the "Checkout" tag, and only onCreateViewHolder rethrows after
 * reporting.
 */
package com.melvovan.mobile.prepay.mylist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CheckoutItemWishlistFolderBinding
import com.melvovan.mobile.prepay.mylist.adapter.ListDiffCallback.Companion.applyChangeTo

/**
 * onItemSelected takes no arguments, so a listener that needs the choice reads it back through
 * getFavoriteFolderId.
 */
class MyListItemActionAdapter(
    folders: List<UgcFavoriteFolder>,
    private val onItemSelected: (() -> Unit)

) :
    RecyclerView.Adapter<MyListItemActionAdapter.ViewHolder>() {

    /**
     * Null means nothing is chosen: no item id compares equal in onBind, so every radio button is
     * drawn unchecked.
     */
    private var favoriteFolderId: String? = null
    /**
     * Holds the adapter position of the row last drawn checked or selected, and starts at
     * NO_POSITION (-1). It tells the change listener which row to redraw when the selection moves.
     */
    private var checkedPosition = RecyclerView.NO_POSITION

    fun getFavoriteFolderId(): String? {
        return try {
            favoriteFolderId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getFavoriteFolderId",
                ex,
                "Checkout"
            )
            null
        }
    }

    fun setFavoriteFolderId(favoriteFolderId: String?) {
        try {
            this.favoriteFolderId = favoriteFolderId
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setFavoriteFolderId",
                ex,
                "Checkout"
            )
        }
    }

    /**
     * Backs getItemCount and onBindViewHolder, and updateData replaces its contents.
     */
    private  val foldersStorage =  ArrayList<UgcFavoriteFolder>()

    fun getOnItemSelected(): (() -> Unit)? {
        return try {
            onItemSelected
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getOnItemSelected",
                ex,
                "Checkout"
            )
            null
        }
    }



    fun getFoldersStorage(): ArrayList<UgcFavoriteFolder>? {
        return try {
            foldersStorage
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getFoldersStorage",
                ex,
                "Checkout"
            )
            null
        }
    }


    /**
     * Omitting foldId clears the selection, and onItemSelected still fires so the listener sees
     * the reset.
     */
    fun updateData(newFolders:List<UgcFavoriteFolder>, foldId:String? =null){
        try {
            // clear and addAll act on the receiver supplied by applyChangeTo. Their exception is
            // caught inside the lambda, so the id update and callbacks below still run.
            foldersStorage.applyChangeTo(this){
                try {
                    clear()
                    addAll(newFolders)
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException(
                        "updateData\$lambda\$0",
                        ex,
                        "Checkout"
                    )
                }
            }
            this.favoriteFolderId = foldId
            onItemSelected.invoke()
            // A full redraw makes every row re-read favoriteFolderId, so exactly the rows matching
            // the new id come out checked.
            notifyDataSetChanged()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "updateData",
                ex,
                "Checkout"
            )
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return try {
            ViewHolder(
                CheckoutItemWishlistFolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "onCreateViewHolder",
                ex,
                "Checkout"
            )
            // The exception is rethrown after reporting because this method must return a holder
            // and has no fallback view.
            throw ex
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (itemCount < position) return
            holder.onBind(foldersStorage[position])
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "onBindViewHolder",
                ex,
                "Checkout"
            )
        }
    }

    override fun getItemCount(): Int {
        return try {
            foldersStorage.size
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getItemCount",
                ex,
                "Checkout"
            )
            0 // Return 0 as a safe default
        }
    }

    /**
     * Declared inner so it can read and write the adapter's favoriteFolderId and checkedPosition
     * and call notifyItemChanged.
     */
    inner class ViewHolder(
        private val binding: CheckoutItemWishlistFolderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): CheckoutItemWishlistFolderBinding? {
            return try {
                binding
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "getBinding",
                    ex,
                    "Checkout"
                )
                null
            }
        }

        fun onBind(item: UgcFavoriteFolder) {
            try {
                // shareType 1 or 2 gets the unlocked icon, and every other value gets the locked
                // one.
                val iconInt = when (item.shareType) {
                    1, 2 -> R.drawable.icon_wish_list_unlocked
                    else -> R.drawable.icon_wish_list_locked
                }

                // A tap anywhere on the row is forwarded to the radio button, so row taps and
                // button taps take the same selection path.
                binding.itemWishlistFolderContainer.setOnClickListener {
                    try {
                        binding.radioButtonView.performClick()
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException(
                            "onBind\$lambda\$0\$0",
                            ex,
                            "Checkout"
                        )
                    }
                }

                binding.radioButtonView.apply {
                    // The old listener is removed before isChecked is set. Otherwise restoring
                    // state on a recycled view would fire the previous item's listener and
                    // overwrite the selection.
                    setOnCheckedChangeListener(null)
                    if (favoriteFolderId == item.id) {
                        // The position is recorded so that a later selection on another row knows
                        // which row to redraw.
                        checkedPosition = bindingAdapterPosition
                        isChecked = true
                    } else {
                        isChecked = false
                    }
                    // The isChecked argument is not read, so any state change makes this item the
                    // chosen one.
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        try {
                            favoriteFolderId = item.id
                            onItemSelected.let { it?.invoke() }
                            // If this row already held the check, no other row needs redrawing.
                            if (checkedPosition == bindingAdapterPosition) return@setOnCheckedChangeListener

                            // Example: row 2 is checked and the user taps row 5. The id becomes
                            // row 5's and onItemSelected fires. post then queues
                            // notifyItemChanged(2), so row 2 rebinds unchecked, and
                            // checkedPosition becomes 5. post runs this after the current callback
                            // returns.
                            if (checkedPosition > RecyclerView.NO_POSITION) {
                                post {
                                    try {
                                        notifyItemChanged(checkedPosition)
                                        checkedPosition = bindingAdapterPosition
                                    } catch (ex: Exception) {
                                        HandleExceptionUtils.handleException(
                                            "onBind\$lambda\$0\$1\$0\$0",
                                            ex,
                                            "Checkout"
                                        )
                                    }
                                }
                            } else
                                checkedPosition = bindingAdapterPosition

                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException(
                                "onBind\$lambda\$0\$1\$0",
                                ex,
                                "Checkout"
                            )
                        }
                    }
                }

                // The lock icon is always shown; only its drawable varies with shareType.
                binding.imageLock.apply {
                    visibility =
                        View.VISIBLE
                    setImageResource(iconInt)
                }

                binding.titleView.text = item.name
                // A null itemCount is shown as 0 through the placeholder string.
                binding.countView.text =
                    itemView.context.getString(
                        R.string.items_count_placeholder,
                        (item.itemCount ?: 0).toString()
                    )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "onBind",
                    ex,
                    "Checkout"
                )
            }
        }
    }
}
