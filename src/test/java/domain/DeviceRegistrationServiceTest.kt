/*
 * Checks that registering a push token always stores it in the app preferences but sends it to the
 * repository only once the user preferences say the user is logged in. The repository is an
 * in-memory fake: registerOrUpdateDevice records each body in sent, so the test can read what
 * would have gone out, and syncDevice does nothing.
 */
package domain

import analytics.UserPreferences
import android.app.Application
import android.content.Context
import app.bmoney.api.DeviceRegistrationRepository
import com.quadenex.android.lib.tungku.body.RegisterOrUpdateDeviceBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegistrationServiceTest {
  private val context = RuntimeEnvironment.getApplication()
  /**
   * Two separate preference files: the token is written to appPref, while the login flag that
   * decides sending is written to userPref.
   */
  private val appPref = UserPreferences(context.getSharedPreferences("app", Context.MODE_PRIVATE))
  private val userPref = UserPreferences(context.getSharedPreferences("user", Context.MODE_PRIVATE))
  private val sent = mutableListOf<RegisterOrUpdateDeviceBody>()
  private val service = DeviceRegistrationService(appPref, userPref, object : DeviceRegistrationRepository {
    override suspend fun syncDevice() {}
    override suspend fun registerOrUpdateDevice(body: RegisterOrUpdateDeviceBody) {
      sent.add(body)
    }
  })

  @Test
  fun theTokenIsKeptAlwaysAndSentOnlyForALoggedInUser() = runBlocking {
    service.registerDevice("token-1")
    assertEquals("token-1", appPref.notificationToken)
    assertEquals(0, sent.size)

    // commit writes the flag before it returns, so the next registerDevice already sees a
    // logged-in user and sends its body.
    userPref.prefs.edit().putBoolean("isLogin", true).commit()
    service.registerDevice("token-2")
    assertEquals(listOf("token-2"), sent.map { it.fcmToken })
    assertEquals("authorized", sent[0].notificationPermission)
    assertEquals("bmoney_android", sent[0].platform)
  }
}
