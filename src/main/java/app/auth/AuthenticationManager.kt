/*
 * Keeps the app's OAuth state and moves it between states, saving new tokens and replaying or
 * failing API calls held back while a token was pending. Every change goes through setState on
 * authContext. It stores any new response, records previousState, fixes the stored auth key,
 * publishes the state on a conflated channel, flushes both DelayedApiCallHolder queues and then
 * runs the state's execute. Login and logout only launch coroutines that end in setState.
 */
package app.auth

import aggregate.Api4Client
import aggregate.ConfigHolder
import aggregate.CredentialsProvider
import aggregate.EncodedStringProvider
import android.util.Log
import app.api.ApiCache
import app.oauth.api.OAuthApi
import app.secure.HawkWrapper
import com.rensavan.android.lib.api4.response.OAuthResponse
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.reportCrash
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * By default authContext is a dedicated single-thread dispatcher, and token calls are built with
 * withHawk set and caching off.
 */
class AuthenticationManager(
	val authContext: CoroutineContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
	val apiService: OAuthApi = ApiCache().apply {
		retrofit = Api4Client.retrofit
		withHawk = true
		cacheEnabled = false
	}.create(OAuthApi::class),

	val secrets: CredentialsProvider = EncodedStringProvider(),

	val tokenRefresher: RefreshTokenProcessor = RefreshTokenProcessor(),

	) {
	var expiryMutex = Mutex()
	internal var expiredDate: AtomicReference<Date?> = AtomicReference()
	internal var authMutex = Mutex()
	private val stateChannel = Channel<AuthState>(Channel.CONFLATED)

	internal val refreshRequests = DelayedApiCallHolder()
	internal val refreshResults = DelayedApiCallHolder()

	var previousState: AuthState = AppStartAuth(this)
	internal var currentState: AuthState = AppStartAuth(this)

	// Completed when a state carrying a new response is set, and replaced once a state without a
	// response arrives after completion, so later waiters get the next response.
	@Volatile
	private var pendingResponse: CompletableDeferred<OAuthResponse> = CompletableDeferred()

	init {
		// Outside production, point the token endpoint at the configured host
		val hostConfig = ConfigHolder.hostConfig()
		// A port of "8443" appends ":8443" after the domain, and a blank port appends nothing.
		if (!hostConfig.isProduction && !hostConfig.scheme.isBlank()) {
			val port = if (!hostConfig.port.isBlank()) ":${hostConfig.port}" else ""
			val tokenUrl = hostConfig.scheme + "://accounts." + hostConfig.domain + port + "/oauth/token"
			Api4Client.tokenUrl = tokenUrl
			Log.i("current-devhost", tokenUrl)
		}
	}

	val currentResponse: OAuthResponse?
		get() {
			// The local copy lets the smart cast to HasAuthResponse hold.
			val state = currentState
			return if (state is HasAuthResponse) {
				state.response
			} else {
				null
			}
		}

	/** The current auth state. */
	val state: AuthState
		get() = currentState

	/** The token that requests carry now, if any. */
	val oAuthResponse: OAuthResponse?
		get() = currentResponse

	fun saveExpiredDate(value: Date?) = setExpiredDate(value)

	/** Signs the user out; a public token is requested next. */
	fun userManualLogout() {
		AppConstants.backgroundScope.launch { UserManualLogoutCoroutine(this@AuthenticationManager)() }
	}

	// The in-memory date changes at once, but only non-null values are saved, so null leaves the
	// last saved millis in storage.
	fun setExpiredDate(value: Date?) {
		expiredDate.set(value)
		value?.let {
			GlobalScope.launch {
				HawkWrapper.put(
					"authExpiration",
					it.time
				)
			}
		}
	}

	private suspend fun clearAuthKey() {
		HawkWrapper.put(
			secrets.authKey(),
			""
		)
	}

	// If userId is at or below zero, the key is cleared only when the state is empty. If userId is
	// positive and the state is empty or public, the key is cleared and the data config refreshed.
	private suspend fun ensureStateValidity() {
		val config = ConfigHolder.baseConfigurator.config()

		if (config.userId <= 0) {
			if (currentState is EmptyAuth) {
				clearAuthKey()
			}
			return
		}

		when (currentState) {
			is EmptyAuth,
			is PublicAuth -> {
				clearAuthKey()

				ConfigHolder.dataConfigurator?.refresh()
			}
			else -> {

			}
		}
	}

	// The lock taken here is released by setState only when a later state carries a response.
	suspend fun forceResetState() {
		authMutex.lock()
		setState(EmptyAuth(this))
	}

	suspend fun setState(state: AuthState) {
		withContext(authContext) {

			val res = state as? HasAuthResponse

			if (res != null) {

				// Setting the same state again skips storing and completing, but still releases
				// the mutex.
				if (state != currentState) {

					val response = res.response
					withContext(authContext) {

						storeOAuthToken(response, this@AuthenticationManager)
					}
					pendingResponse.complete(response)
				}
				// Mutex.unlock throws if the mutex is not locked, so authMutex must be held before
				// any state carrying a response is set.
				authMutex.unlock()

			} else {

				try {
					// A completed deferred is replaced so later waiters get the next response
					if (pendingResponse.isCompleted) {

						pendingResponse = CompletableDeferred()
					}
				}catch (except: Exception) {
					reportCrash(except)
					except.message
				}
			}

			// An equal state stops here, with no validity check, channel send, queue flush or
			// execute.
			if (currentState == state) {
				return@withContext
			}

			// currentState must change before ensureStateValidity, which reads it.
			previousState = currentState
			currentState = state

			ensureStateValidity()


			stateChannel.send(state)

			// Held calls are flushed before execute runs, so they see this state's token.
			processState(this@AuthenticationManager, state)

			currentState.execute()
		}
	}

	/** Signs in with an OAuth response already issued (registration's), through loginViaOAuth. */
	suspend fun login(response: OAuthResponse) = LoginViaOAuthCoroutine(this, response)()

	// Returns at once; the result reaches callback from backgroundScope.
	fun login(
		username: String,
		password: String? = null,
		provider: String? = null,
		otpDeviceId: String? = null,
		otpKey: String? = null,
		otpCode: String? = null,
		otpMethod: String? = null,
		loginMethod: String? = null,
		webSessionId: String? = null,
		callback: LoginCallback) {

		AppConstants.backgroundScope.launch {
			userManualLogin(
				this@AuthenticationManager,
				username,
				password,
				provider = provider,
				otpDeviceId,
				otpKey,
				otpCode,
				otpMethod,
				loginMethod = loginMethod,
				webSessionId = webSessionId,
				callback)
		}
	}

	companion object {
		/** processState under the static name its compiled continuation (ProcessDelayedCallsContinuation) resumes. */
		@JvmStatic
		suspend fun processDelayedCalls(tokenManager: AuthenticationManager, state: AuthState?) {
			if (state != null) processState(tokenManager, state)
		}

		/**
		 * An empty state fails both queues. A user state replays both queues with its response. A
		 * public state fails refreshRequests and replays only refreshResults.
		 */
		private suspend fun processState(tokenManager: AuthenticationManager, state: AuthState) {
			if (state is EmptyAuth) {

				tokenManager.refreshRequests.reportFailureAndClearAll()
				tokenManager.refreshResults.reportFailureAndClearAll()
			} else {
				val res = state as? HasAuthResponse

				if (res != null) {

					if (state is UserAuthState) {
						tokenManager.refreshRequests.processAllWithNewAuth(res.response)
						tokenManager.refreshResults.processAllWithNewAuth(res.response)
					} else if (state is PublicAuth) {
						tokenManager.refreshRequests.reportFailureAndClearAll()
						tokenManager.refreshResults.processAllWithNewAuth(res.response)
					}
				}
			}
		}
	}
}
