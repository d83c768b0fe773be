package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * number and logoUrl start as empty strings.
 */
class PaymentVirtualAccountInfo: Serializable {

    @b_2("bank_key")
    private val bankKey: String = ""

    @b_2("bank_name")
    private val bankName: String = ""

    @b_2("number")
    val number: String = ""

    @b_2("logo_url")
    val logoUrl: String = ""

    @b_2("attention")
    private val attention: String? = null

    /**
     * The instructions keep the order of the received list. policy and method in each item can be
     * null.
     */
    @b_2("instruction")
    val instruction: List<Companion.InstructionItem> = listOf()

    companion object {

        class InstructionItem : Serializable {

            @b_2("policy")
            val policy: String? = null

            @b_2("method")
            val method: String? = null

        }
    }
}
