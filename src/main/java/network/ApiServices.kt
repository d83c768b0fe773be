package network

/**
 * Holds the API service (a Retrofit interface) that a use case calls.
 */
class ApiServices<S>(val service: S) {
    /** The same service, under the name the user use case reads. */
    val usersService: S get() = service
}
