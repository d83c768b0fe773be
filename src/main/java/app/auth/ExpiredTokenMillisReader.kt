/*
 * Reads the expiry millis saved by setExpiredDate, or null if none was saved.
 */
package app.auth

import app.secure.HawkWrapper

suspend fun readExpiredTokenMillis(): Long? {
	return HawkWrapper.get<Long>("authExpiration", null)
}
