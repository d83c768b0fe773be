/*
 * Describes a virtual account for payment: bank key and name, the account number, a logo URL, an
 * optional attention text and a list of instruction items.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentVirtualAccountInfo: Serializable {

    @SerializedName("bank_key")
    private val bankKey: String = ""

    @SerializedName("bank_name")
    private val bankName: String = ""

    @SerializedName("number")
    val number: String = ""

    @SerializedName("logo_url")
    val logoUrl: String = ""

    @SerializedName("attention")
    private val attention: String? = null

    @SerializedName("instruction")
    val instruction: List<Companion.InstructionItem> = listOf()

    companion object {

        // Each item pairs an optional policy with a method text, and either may be null; it is
        // nested in the companion, so it is referenced as Companion.InstructionItem.
        class InstructionItem : Serializable {

            @SerializedName("policy")
            val policy: String? = null

            @SerializedName("method")
            val method: String? = null

        }
    }
}
