/*
 * Turns user actions on the product filter list into the next screen State plus a list of change
 * transactions for the displayed rows. reduce picks a handler by payload type and action type.
 * Each handler changes the shared Section objects in place (selection, expansion, show-more,
 * search filter), then either keeps the current rows or rebuilds them with
 * newSections(state.groups). When rows are inserted or removed, the count is the size difference
 * between the old and rebuilt lists; other handlers emit per-row or range changes, or one full
 * data-set refresh. Every handler wraps SUCCESS around a copied State, and on any exception logs
 * it and returns null.
 */
package com.melvovan.mobile.product.filter.refactor.reducers

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status.SUCCESS
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.GroupCheckedStatus
import com.melvovan.mobile.product.filter.refactor.InsertedTransaction
import com.melvovan.mobile.product.filter.refactor.ItemChangedTransaction
import com.melvovan.mobile.product.filter.refactor.ItemRangeChangedTransaction
import com.melvovan.mobile.product.filter.refactor.NotifyDataSetChangedTransaction
import com.melvovan.mobile.product.filter.refactor.RemovedRangeTransaction
import com.melvovan.mobile.product.filter.refactor.SearchPayload
import com.melvovan.mobile.product.filter.refactor.State
import com.melvovan.mobile.product.filter.refactor.actionType
import com.melvovan.mobile.product.filter.refactor.expandedGroup
import com.melvovan.mobile.product.filter.refactor.groups
import com.melvovan.mobile.product.filter.refactor.sections
import com.melvovan.mobile.product.filter.refactor.Transaction
import com.melvovan.mobile.product.filter.refactor.getCheckedStatus
import com.melvovan.mobile.product.filter.refactor.newSections
import com.melvovan.mobile.product.filter.refactor.refreshSubtitle
import com.melvovan.mobile.product.filter.refactor.models.GroupSection
import com.melvovan.mobile.product.filter.refactor.models.Section
import kotlin.math.abs

class UserInteractionReducer : Reducer {
    /**
     * A Section payload is routed by action type, and a SearchPayload is routed only for
     * ACTION_SEARCH. Any other payload, including null, which fails both type checks, returns the
     * incoming state unchanged with SUCCESS.
     */
    override fun reduce(state: State, action: Action): ViewData<State, Throwable>? {
        try {
            val payload = action.payload
            if (payload is Section) {
                when (action.actionType) {
                    ActionType.ACTION_EXPAND_OR_COLLAPSE -> return newExpandedOrCollapsedViewData(
                            action.actionType,
                            state,
                            payload
                    )
                    ActionType.ACTION_MORE_OR_LESS -> return newMoreOrLessViewData(
                            action.actionType,
                            state,
                            payload
                    )
                    ActionType.ACTION_SINGLE_SELECT -> return newSingleSelectViewData(
                            action.actionType,
                            state,
                            payload
                    )
                    // Toggled inline because the row count does not change. The sections stay as
                    // they are, and only the payload's row is redrawn, found by its index in the
                    // current sections.
                    ActionType.ACTION_SWITCH -> {
                        payload.isSelected = !payload.isSelected
                        return ViewData(
                                SUCCESS,
                                state.copy(
                                        actionType = action.actionType,
                                        transactions = mutableListOf(
                                                ItemChangedTransaction(
                                                        state.sections.indexOf(payload)
                                                )
                                        )
                                )
                        )
                    }
                    ActionType.ACTION_UNSELECT -> return newUnselectViewState(
                            action.actionType,
                            state,
                            payload
                    )
                    ActionType.ACTION_MULTI_SELECT -> return newMultiSelectViewData(
                            action.actionType,
                            state,
                            payload
                    )
                    ActionType.ACTION_SELECT_ALL_CHILDREN -> return newSelectAllTransactions(
                            action.actionType,
                            state,
                            payload
                    )
                    ActionType.ACTION_CLEAR -> return newClearAllViewData(
                            action.actionType,
                            state
                    )
                    ActionType.ACTION_CATEGORY_SHOW_MORE -> return newCategoryShowMoreViewData(
                            action.actionType,
                            state,
                            payload
                    )
                    else -> return ViewData(SUCCESS, state)
                }
            } else if (payload is SearchPayload &&
                    action.actionType == ActionType.ACTION_SEARCH
            ) {
                return newSearchedViewData(
                        action.actionType,
                        state,
                        payload.section,
                        payload.query
                )
            } else {
                return ViewData(SUCCESS, state)
            }
        } catch (e: Exception) {
            // Any exception thrown while dispatching is logged under the "Product" tag and turned
            // into a null result, so callers receive null rather than an exception.
            HandleExceptionUtils.handleException("reduce", e, "Product")
            return null
        }
    }

    /**
     * Flips a header's expansion flag, rebuilds the visible rows and reports them as one inserted
     * or removed block starting on the row after the header, then a redraw of the header itself.
     * It also decides which group the new State records as expandedGroup. Example: with 10 rows
     * before and 14 after expanding the header at index 3, the transactions are
     * InsertedTransaction(4, 4) then ItemChangedTransaction(3).
     */
    private fun newExpandedOrCollapsedViewData(
            actionType: ActionType,
            state: State,
            payload: Section
    ): ViewData<State, Throwable>? {
        try {
            val oldSections = state.sections
            // The old list reference is taken before the flag is flipped and the rows are rebuilt,
            // so the size difference measured later compares the rows before and after the toggle.
            payload.isGroupExpanded = !payload.isGroupExpanded
            // The !! turns a null rebuild into an exception, which the catch below converts into a
            // null result.
            val newMainSections = newSections(state.groups)!!
            val changedTrans = mutableListOf<Transaction>()
            // The index is looked up in the rebuilt list, and the block of child rows is addressed
            // from index + 1, the row after the header.
            val index = newMainSections.indexOf(payload)
            val expandedGroup = if (payload.isGroupExpanded) {
                changedTrans.add(
                        InsertedTransaction(
                                index + 1,
                                oldSections.getChangedCount(newMainSections)
                        )
                )
                // A top-level header becomes the recorded expandedGroup when it is a GroupSection,
                // otherwise null. Expanding a nested header keeps whatever group was already
                // recorded.
                if (payload.isTopSection) {
                    if (payload is GroupSection) {
                        payload
                    } else {
                        null
                    }
                } else {
                    state.expandedGroup
                }
            } else {
                changedTrans.add(
                        RemovedRangeTransaction(
                                index + 1,
                                oldSections.getChangedCount(newMainSections)
                        )
                )
                // Collapsing a top-level header clears the recorded group. Collapsing a nested
                // header records that header's top-level section instead.
                if (payload.isTopSection) {
                    null
                } else {
                    payload.topLeveSection
                }
            }
            // Added in both branches, after the block change, so the header row itself is redrawn
            // at its index in the rebuilt list.
            changedTrans.add(
                    ItemChangedTransaction(index)
            )

            return ViewData(
                    SUCCESS,
                    state.copy(
                            actionType = actionType,
                            sections = newMainSections,
                            expandedGroup = expandedGroup,
                            transactions = changedTrans
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newExpandedOrCollapsedViewData", e, "Product")
            return null
        }
    }

    /**
     * Toggles a group's show-more flag and reports the extra or hidden rows as one block. On
     * show-more, the block is inserted at the payload's old index and the payload's new index is
     * redrawn; on show-less, the block is removed at the payload's new index. Example: if the
     * payload row sits at 8, the list grows from 12 to 15 and the row moves to 11, the
     * transactions are InsertedTransaction(8, 3) and ItemChangedTransaction(11).
     */
    private fun newMoreOrLessViewData(
            actionType: ActionType,
            state: State,
            payloadSection: Section
    ): ViewData<State, Throwable>? {
        try {
            val oldSections = state.sections
            payloadSection.isGroupShowMore = !payloadSection.isGroupShowMore
            val newMainSections = newSections(state.groups)!!
            val changedTrans = mutableListOf<Transaction>()
            if (payloadSection.isGroupShowMore) {
                changedTrans.add(
                        InsertedTransaction(
                                oldSections.indexOf(payloadSection),
                                oldSections.getChangedCount(newMainSections)
                        )
                )
                changedTrans.add(
                        ItemChangedTransaction(
                                newMainSections.indexOf(payloadSection)
                        )
                )
            } else {
                // In the show-less branch, both the removal start and the redraw use the payload's
                // index in the rebuilt list.
                val index = newMainSections.indexOf(payloadSection)
                changedTrans.add(
                        RemovedRangeTransaction(
                                index,
                                oldSections.getChangedCount(newMainSections)
                        )
                )
                changedTrans.add(
                        ItemChangedTransaction(
                                newMainSections.indexOf(payloadSection)
                        )
                )
            }

            // expandedGroup is passed through unchanged, because show-more never alters which
            // group is recorded as open.
            return ViewData(
                    SUCCESS,
                    state.copy(
                            actionType = actionType,
                            sections = newMainSections,
                            expandedGroup = state.expandedGroup,
                            transactions = changedTrans
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newMoreOrLessViewData", e, "Product")
            return null
        }
    }

    /**
     * Clears one selection without touching the row list. The section is set unselected rather
     * than toggled, so repeating the action gives the same result. Its top-level group's subtitle
     * is refreshed after the change, and both rows are redrawn, each located through
     * state.indexOf.
     */
    private fun newUnselectViewState(
            action: ActionType,
            state: State,
            section: Section
    ): ViewData<State, Throwable>? {
        try {
            val parent = section.topLeveSection
            section.isSelected = false
            parent.refreshSubtitle()
            val changed = mutableListOf<Transaction>()
            changed.add(ItemChangedTransaction(state.indexOf(section)))
            changed.add(ItemChangedTransaction(state.indexOf(parent)))
            return ViewData(
                    SUCCESS,
                    state.copy(
                            actionType = action,
                            transactions = changed
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newUnselectViewState", e, "Product")
            return null
        }
    }

    /**
     * Radio-style selection within the payload's top-level group. Every child is cleared first and
     * only then is the payload set, so it ends as the one selected child even if it was already
     * selected. The group row is redrawn, and so is the block of its visible children, starting at
     * the first visible child and spanning visibleChildren.size rows.
     */
    private fun newSingleSelectViewData(
            action: ActionType,
            state: State,
            payloadSection: Section
    ): ViewData<State, Throwable>? {
        try {
            val parent: GroupSection = payloadSection.topLeveSection

            for (child in parent.children) {
                child.isSelected = false
            }

            payloadSection.isSelected = true
            parent.refreshSubtitle()
            val changed = mutableListOf<Transaction>()
            changed.add(ItemChangedTransaction(state.indexOf(parent)))
            changed.add(
                    ItemRangeChangedTransaction(
                            state.indexOf(parent.firstVisibleChild),
                            parent.visibleChildren.size
                    )
            )
            return ViewData(
                    SUCCESS,
                    state.copy(
                            actionType = action,
                            transactions = changed
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newSingleSelectViewData", e, "Product")
            return null
        }
    }

    /**
     * Toggles one checkbox-style selection and refreshes the top-level group's subtitle. What gets
     * redrawn depends on the payload's kind. A nested group redraws itself, the top-level row, its
     * parent row and the parent's visible children; a leaf redraws itself and a range that begins
     * at the parent's own row.
     */
    private fun newMultiSelectViewData(
            action: ActionType,
            state: State,
            payloadSection: Section
    ): ViewData<State, Throwable>? {
        try {
            payloadSection.isSelected = !payloadSection.isSelected
            payloadSection.topLeveSection.refreshSubtitle()
            // parent is nullable. state.indexOf receives it as is, and the ?. chains below give a
            // range length of 0 when it is null.
            val parent = payloadSection.parent
            val changed = mutableListOf<Transaction>()

            if (payloadSection is GroupSection) {
                changed.add(
                        ItemChangedTransaction(
                                state.indexOf(payloadSection)
                        )
                )
                changed.add(
                        ItemChangedTransaction(
                                state.indexOf(payloadSection.topLeveSection)
                        )
                )

                changed.add(ItemChangedTransaction(state.indexOf(parent)))
                changed.add(
                        ItemRangeChangedTransaction(
                                state.indexOf(parent?.firstVisibleChild),
                                parent?.visibleChildren?.size ?: 0
                        )
                )
            } else {
                changed.add(
                        ItemChangedTransaction(
                                state.indexOf(payloadSection)
                        )
                )
                // Example: a parent at row 5 with 4 visible children gives
                // ItemRangeChangedTransaction(5, 4), a range that starts on the parent row itself
                // rather than its first child.
                changed.add(
                        ItemRangeChangedTransaction(
                                state.indexOf(parent),
                                parent?.visibleChildren?.size ?: 0
                        )
                )
            }

            return ViewData(
                    SUCCESS,
                    state.copy(
                            actionType = action,
                            transactions = changed
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newMultiSelectViewData", e, "Product")
            return null
        }
    }

    /**
     * Select-all toggle for a group. When the group's status is UNCHECKED or HOVERED, every direct
     * child is selected; in any other status every direct child is cleared. A GroupSection payload
     * yields redraws of its top-level row, itself and its visible children. Any other payload only
     * gets its top-level subtitle refreshed and a State whose transactions is null.
     */
    private fun newSelectAllTransactions(
            action: ActionType,
            state: State,
            payloadSection: Section
    ): ViewData<State, Throwable>? {
        try {
            if (payloadSection is GroupSection) {
                val status = payloadSection.getCheckedStatus()

                when (status) {
                    GroupCheckedStatus.UNCHECKED, GroupCheckedStatus.HOVERED -> {
                        // map is used only for its side effect, and the resulting list is
                        // discarded.
                        payloadSection.children.map {
                            it.isSelected = true
                        }
                    }
                    else -> payloadSection.children.map { it.isSelected = false }
                }
            }

            payloadSection.topLeveSection.refreshSubtitle()
            // Only group sections produce change transactions
            val changed = if (payloadSection is GroupSection) {
                mutableListOf<Transaction>()
            } else {
                null
            }

            changed?.add(
                    ItemChangedTransaction(
                            state.indexOf(payloadSection.topLeveSection)
                    )
            )

            changed?.add(ItemChangedTransaction(state.indexOf(payloadSection)))

            // For a non-group payload, each ?.add is skipped. A skipped safe call does not
            // evaluate its arguments, so this GroupSection cast only runs when the payload is a
            // group.
            changed?.add(
                    ItemRangeChangedTransaction(
                            state.indexOf((payloadSection as GroupSection).firstVisibleChild),
                            payloadSection.visibleChildren.size
                    )
            )

            return ViewData(
                    SUCCESS,
                    state.copy(
                            actionType = action,
                            transactions = changed
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newSelectAllTransactions", e, "Product")
            return null
        }
    }

    /**
     * Applies a search query to the group that owns the searched section, or to the section itself
     * when it has no parent. Filtering can drop or restore any number of rows, so the rows are
     * rebuilt and a single full data-set refresh is emitted. If that owner is not a GroupSection,
     * the original State is returned as is, keeping its previous actionType and transactions.
     */
    private fun newSearchedViewData(
            action: ActionType,
            state: State,
            payloadSection: Section,
            query: String
    ): ViewData<State, Throwable>? {
        try {
            val parent = payloadSection.parent ?: payloadSection
            var newState = state
            if (parent is GroupSection) {

                parent.filter(query)
                val newMainSections = newSections(state.groups)!!
                newState = state.copy(
                        actionType = action,
                        sections = newMainSections,
                        expandedGroup = state.expandedGroup,
                        transactions = mutableListOf(NotifyDataSetChangedTransaction())
                )
            }

            return ViewData(
                    SUCCESS,
                    newState
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newSearchedViewData", e, "Product")
            return null
        }
    }

    /**
     * Resets the filter. The "HideOutOfStock" group is unselected, "HideDiscontinued" is selected
     * and "Sort" keeps its selection. Every other group has itself and all descendants cleared and
     * its subtitle refreshed, and, if it is expanded with a non-blank query, its search reset to
     * the empty query. The rows are then rebuilt and fully refreshed.
     */
    private fun newClearAllViewData(
            action: ActionType,
            state: State
    ): ViewData<State, Throwable>? {
        try {
            state.groups.map {
                if (it.id == "HideOutOfStock") {
                    it.apply { isSelected = false }
                } else if (it.id == "HideDiscontinued") {
                    it.apply { isSelected = true }
                } else {
                    val section = it
                    if (section.id != "Sort") {
                        section.clearSelectedStatus()
                        section.refreshSubtitle()
                        // Only expanded groups with a non-blank query are re-filtered here; a
                        // collapsed group keeps its query as it was.
                        if (section.isGroupExpanded && section.query.isNotBlank()) {
                            section.filter("")
                        }
                    }
                }
            }
            // Unlike the other handlers, newSections is passed without !!, so a null rebuild is
            // stored as null sections instead of ending in the catch.
            return ViewData(
                    SUCCESS,
                    state.copy(
                            actionType = action,
                            sections = newSections(state.groups),
                            expandedGroup = state.expandedGroup,
                            transactions = mutableListOf(NotifyDataSetChangedTransaction())
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newClearAllViewData", e, "Product")
            return null
        }
    }

    /**
     * Flips a group's show-more flag as newMoreOrLessViewData does. Instead of computing an
     * inserted or removed block, it rebuilds the rows and asks for a full refresh.
     */
    private fun newCategoryShowMoreViewData(
            action: ActionType,
            state: State,
            payload: Section
    ): ViewData<State, Throwable>? {
        try {
            payload.isGroupShowMore = !payload.isGroupShowMore
            val newMainSections = newSections(state.groups)!!
            val changedTrans = mutableListOf<Transaction>()
            changedTrans.add(NotifyDataSetChangedTransaction())
            return ViewData(
                    SUCCESS,
                    state.copy(
                            actionType = action,
                            sections = newMainSections,
                            expandedGroup = state.expandedGroup,
                            transactions = changedTrans
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newCategoryShowMoreViewData", e, "Product")
            return null
        }
    }

    /**
     * Depth-first clear: the group and every descendant at any depth end unselected. An exception
     * is logged and swallowed, so whatever was cleared before it stays cleared.
     */
    private fun GroupSection.clearSelectedStatus() {
        try {
            isSelected = false
            for (section in children) {
                if (section is GroupSection) {
                    section.isSelected = false
                    section.clearSelectedStatus()
                } else {
                    section.isSelected = false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearSelectedStatus", e, "Product")
        }
    }

    /**
     * Returns how many rows were added or removed, as the absolute difference of the two list
     * sizes, treating a null list as empty. Example: 12 old rows and 7 new rows give 5; a null old
     * list and 4 new rows give 4. The calling branch decides whether that count is an insertion or
     * a removal.
     */
    private fun List<Section>?.getChangedCount(newDisplayedSection: List<Section>?): Int {
        return try {
            abs((this?.size ?: 0) - (newDisplayedSection?.size ?: 0))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getChangedCount", e, "Product")
            0
        }
    }
}
