/*
 * One-method contract; a false return tells the caller that no alert was shown.
 */
package skipalert

/** A screen that answers a request to skip its flow with an alert; true when the alert was shown. */
interface SkipAlertHandler {
    fun showSkipAlert(): Boolean
}
