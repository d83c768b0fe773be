package com.quadenex.android.lib.tungku.data

import fi.b_2

import java.io.Serializable

/**
 * status holds EXIST or CLEAR from the companion object.
 */
class UserVirtualAccountInfo : Serializable {

    @b_2("status")
    var status: String? = null
        /**
         * Only this class can change status after it is built.
         */
        private set

    @b_2("title")
    val title: String? = null

    @b_2("description")
    val description: String? = null

    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class Statuses

    companion object {
        const val EXIST = "exist"
        const val CLEAR = "clear"
    }
}
