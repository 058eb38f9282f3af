/*
 * Routes each advised FolderSelectActivityR member back to its static aroundBody method when run
 * is invoked. Every closure reads its state array in the same order: the activity at index 0, then
 * the call's argument when there is one (a clicked View or a new field value), and the JoinPoint
 * last. The array built at each call site must follow that order, or the casts throw
 * ClassCastException. Closures for members that return a value pass it back; the others return
 * null.
 */
package com.melvovan.mobile.content.wishlist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Returns the value of getWishListFoldersViewModel_aroundBody0 unchanged to the caller of run.
 */
class `FolderSelectActivityR$AjcClosure1`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return FolderSelectActivityR.getWishListFoldersViewModel_aroundBody0(state[0] as FolderSelectActivityR, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}

class `FolderSelectActivityR$AjcClosure3`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return FolderSelectActivityR.getWishListViewModel_aroundBody2(state[0] as FolderSelectActivityR, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}

/**
 * Returns null because showCustomerFolderDialog_aroundBody10 yields no value.
 */
class `FolderSelectActivityR$AjcClosure11`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        FolderSelectActivityR.showCustomerFolderDialog_aroundBody10(state[0] as FolderSelectActivityR, state[1] as JoinPoint)
        return null
    }

    constructor(state: Array<Any?>?): super(state) {}
}

class `FolderSelectActivityR$AjcClosure13`: AroundClosure {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        FolderSelectActivityR.continue_OnClick_aroundBody12(state[0] as FolderSelectActivityR, state[1] as View, state[2] as JoinPoint)
        return null
    }

    constructor(state: Array<Any?>?): super(state) {}
}

/**
 * Uses the same layout as AjcClosure13, forwarding the View at index 1 to
 * cancel_OnClick_aroundBody14.
 */
class `FolderSelectActivityR$AjcClosure15`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        FolderSelectActivityR.cancel_OnClick_aroundBody14(state[0] as FolderSelectActivityR, state[1] as View, state[2] as JoinPoint)
        return null
    }

    constructor(state: Array<Any?>?): super(state) {}
}

/**
 * Forwards the View at index 1 to radio_OnClick_aroundBody16 and returns null.
 */
class `FolderSelectActivityR$AjcClosure17`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        FolderSelectActivityR.radio_OnClick_aroundBody16(state[0] as FolderSelectActivityR, state[1] as View, state[2] as JoinPoint)
        return null
    }

    constructor(state: Array<Any?>?): super(state) {}
}

/**
 * AjcClosure19 and AjcClosure21 form a read and write pair over the access$ MSelectedFolderName
 * bodies; the new value the write takes at index 1 may be null.
 */
class `FolderSelectActivityR$AjcClosure19`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return FolderSelectActivityR.`access$getMSelectedFolderName$p_aroundBody18`(state[0] as FolderSelectActivityR, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}

class `FolderSelectActivityR$AjcClosure21`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        FolderSelectActivityR.`access$setMSelectedFolderName$p_aroundBody20`(state[0] as FolderSelectActivityR, state[1] as String?, state[2] as JoinPoint)
        return null
    }

    constructor(state: Array<Any?>?): super(state) {}
}

/**
 * Like AjcClosure19, returns whatever access$getSelectedFolderId$p_aroundBody22 yields.
 */
class `FolderSelectActivityR$AjcClosure23`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return FolderSelectActivityR.`access$getSelectedFolderId$p_aroundBody22`(state[0] as FolderSelectActivityR, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}

/**
 * The String? at index 1 is passed as is, so a null id reaches the body.
 */
class `FolderSelectActivityR$AjcClosure25`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        FolderSelectActivityR.`access$setSelectedFolderId$p_aroundBody24`(state[0] as FolderSelectActivityR, state[1] as String?, state[2] as JoinPoint)
        return null
    }

    constructor(state: Array<Any?>?): super(state) {}
}

class `FolderSelectActivityR$AjcClosure27`: AroundClosure {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return FolderSelectActivityR.`access$getWishListFoldersViewModel$p_aroundBody26`(state[0] as FolderSelectActivityR, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}

class `FolderSelectActivityR$AjcClosure29`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return FolderSelectActivityR.`access$getFolderList$p_aroundBody28`(state[0] as FolderSelectActivityR, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}

/**
 * Because element types are erased, the List<Nothing>? cast checks only that index 1 is a List or
 * null, not what the list holds.
 */
class `FolderSelectActivityR$AjcClosure31`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        FolderSelectActivityR.`access$setFolderList$p_aroundBody30`(state[0] as FolderSelectActivityR, state[1] as List<Nothing>?, state[2] as JoinPoint)
        return null
    }

    constructor(state: Array<Any?>?): super(state) {}
}

/**
 * Returns the result of access$getFolderSelectAdapter$p_aroundBody32 without changing it.
 */
class `FolderSelectActivityR$AjcClosure33`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return FolderSelectActivityR.`access$getFolderSelectAdapter$p_aroundBody32`(state[0] as FolderSelectActivityR, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}
