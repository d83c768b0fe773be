/*
 * Checks UserPreferences against a real Robolectric SharedPreferences file: first the defaults on
 * an empty file, then that setters write under the property names and that a new instance reads
 * the values back.
 */
package analytics

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesTest {
  /**
   * Robolectric gives each test a fresh application, so this file starts empty.
   */
  private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)

  @Test
  fun valuesAreStoredUnderTheirPropertyNamesAndReadBackWithTheirDefaults() {
    val user = UserPreferences(prefs)
    assertFalse(user.isLogin)
    assertEquals(0L, user.userId)
    assertEquals("", user.phoneNumber)

    user.setPhoneNumber("081234567890")
    // false is stored although the default read below is true, so a stored value can be told apart
    // from the default.
    user.setShowPopUpOfferReferral(false)

    assertEquals("081234567890", prefs.getString("phoneNumber", null))
    assertFalse(prefs.getBoolean("isShowPopUpOfferReferral", true))
    // A second instance over the same prefs shows that the value lives in storage, not in the
    // first object.
    assertEquals("081234567890", UserPreferences(prefs).phoneNumber)
  }
}
