/*
 * Receives an OTP step's outcome as MetaInfo; Java callers must pass primary explicitly, since the
 * Kotlin default isn't visible to them.
 */
package request

import app.otp.MetaInfo

/**
 * Told when an OTP step of a request has finished.
 */
interface OtpCallback {
    fun onOtpDone(otpProcess: MetaInfo, primary: Boolean = false)
}
