/*
 * Wraps one registration call for a fixed token behind a suspend invoke.
 */
package app.messaging

class UpdateRegistrationInfoCoroutine(
    private val manager: NotificationManager2,
    private val token: String
) {

    suspend operator fun invoke() {
        manager.notificationUseCase.registerDevice(token)
    }
}
