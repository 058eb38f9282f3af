/*
 * A Section node holding child sections, a parent link, a display name, a selected flag and an
 * expanded flag, with its id fixed to the key given at construction. Extras live in a map that is
 * created on the first putExtra call. Collapsing a group also collapses each child Group, and
 * because each child's setter does the same, the collapse runs down the whole subtree; expanding
 * changes only this node. The accessors wrap their work in try/catch blocks that report to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The viewType given here defaults to SECTION_HEADER and is fixed for the object's life.
 */
open class Group constructor(
        private val key: String,
        viewType: ViewType = ViewType.SECTION_HEADER
        ) : Section {

    /**
     * Starts empty; setting children does not set their parent, which is a separate property.
     */
    override var children: List<Section> = mutableListOf()
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getChildren", e)
            }
            return field
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setChildren", e)
            }
        }

    override var parent: Group? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getParent", e)
            }
            return null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setParent", e)
            }
        }

    /**
     * Stays null until the first putExtra, so extras returns null rather than an empty map for a
     * group that never received one.
     */
    private var mExtras: MutableMap<String, Any>? = null

    override var name: String = ""
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getName", e)
            }
            return field
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setName", e)
            }
        }

    override val id: String
    get() {
        try {
            return key
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e)
        }
        return key
    }

    override var isSelected:Boolean = false
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isSelected", e)
            }
            return false
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSelected", e)
            }
        }

    override fun putExtra(key: String, value: Any) {
        try {
            mExtras = mExtras ?: mutableMapOf()
            // A repeated key overwrites the earlier value.
            mExtras?.put(key, value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("putExtra", e)
        }
    }

    override val extras: Map<String, Any>?
        get() {
            try {
                return mExtras
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getExtras", e)
            }
            return null
        }
    override var isGroupExpanded:Boolean = false
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isGroupExpanded", e)
            }
            return false
        }
        set(value) {
            try {
                field = value
                // Only collapsing cascades: collapsing A, whose child group B has an expanded
                // child group C, leaves B and C both collapsed, while setting true changes no
                // child.
                if (!value) {
                    resetStatus()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setGroupExpanded", e)
            }
        }
    override val viewType:ViewType? = viewType

    private fun resetStatus() {
        try {
            // Walks only the direct children; the deeper levels are reached through each child's
            // own setter.
            children.forEach {
                if (it is Group) {
                    it.isGroupExpanded = false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetStatus", e)
        }
    }
}
