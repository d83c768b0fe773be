/*
 * target can be read as a Java field or through getTarget.
 */
package app.screen

import analytics.UserPreferences

/**
 * What the transaction tab needs: the user's preferences, which tell whether a user is logged in.
 */
class ProductListScreenProvider(@JvmField val target: UserPreferences) {
    fun getTarget() = target
}
