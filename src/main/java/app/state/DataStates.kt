/*
 * Two extension helpers over DataState that act only on the Success case and pass over every other
 * state.
 */
package app.state

/**
 * The data of a successful state, else null.
 */
fun <T> DataState<T>.getOrNull(): T? = (this as? DataState.Success<T>)?.data

/**
 * Runs the block with the data when the state is a success.
 */
inline fun <T> DataState<T>.success(block: (T) -> Unit) {
    if (this is DataState.Success<T>) block(data)
}
