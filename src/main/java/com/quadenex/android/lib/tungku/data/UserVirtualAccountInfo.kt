/*
 * Holds a virtual-account status, title and description that Gson fills from JSON; EXIST and CLEAR
 * name the status strings.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserVirtualAccountInfo : Serializable {

    @SerializedName("status")
    var status: String? = null
        /**
         * The private setter keeps status read-only outside this class, while Gson still sets the
         * field by reflection.
         */
        private set

    @SerializedName("title")
    val title: String? = null

    @SerializedName("description")
    val description: String? = null

    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class Statuses

    companion object {
        const val EXIST = "exist"
        const val CLEAR = "clear"
    }
}
