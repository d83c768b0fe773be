/*
 * Copies a non-blank referral code to the clipboard as plain text, then runs the fragment's
 * copied-code action.
 */
package app.referral

import android.content.ClipData
import android.content.ClipboardManager

class CopyCodeAction(val code: String) : (ReferralFragment) -> Unit {
    override fun invoke(fragment: ReferralFragment) {
        // A blank code leaves the clipboard untouched.
        if (code.isBlank()) return
        val context = fragment.requireContext()
        val onCopied = CopyReferralCodeAction(fragment)
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", code))
        onCopied.invoke()
    }
}
