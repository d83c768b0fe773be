/*
 * Models a transaction's progress as an ordered list of steps, each with a title, a body and a
 * state string. Missing keys keep the empty defaults, so a step without a state reads as created.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionProgress: Serializable {

    @SerializedName("steps")
    val steps: List<StepsItem> = listOf()

    class StepsItem : Serializable {

        @SerializedName("title")
        val title: String = ""

        @SerializedName("body")
        val body: String = ""

        @SerializedName("state")
        val state: String = CREATED


        // Lint-only list of the four allowed state strings; state itself is not annotated with it,
        // so Gson stores whatever string arrives.
        @Retention(AnnotationRetention.RUNTIME)
        @StringDef(CREATED, ON_PROGRESS, DONE, FAILED)
        annotation class States

        companion object {
            const val CREATED = "created"
            const val ON_PROGRESS = "on_progress"
            const val DONE = "done"
            const val FAILED = "failed"

        }
    }
}
