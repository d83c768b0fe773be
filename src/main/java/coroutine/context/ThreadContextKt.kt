/*
 * Applies and undoes a coroutine context's ThreadContextElement values around code running on a
 * thread. updateThreadContext counts the elements with a fold, then updates either the single
 * element directly or all of them into a ThreadState. It returns the old values as a token, and
 * restoreThreadContext needs that same token and context to put them back.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * The fold yields 0 with no elements, the element itself with one, and a count with more; for
 * elements A then B, 0 becomes A, then A (not an Int) counts as 1 and becomes 2.
 */
private val countElements: (Any?, CoroutineContext.Element) -> Any? = { state, element ->
    if (element is ThreadContextElement<*>) {
        val prev = if (state is Int) state else 1
        if (prev == 0) element else prev + 1
    } else state
}

private val findThreadElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { state, element ->
    when {
        state != null -> state
        element is ThreadContextElement<*> -> element
        else -> null
    }
}

private val threadStateUpdater: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        state.values[state.size] = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
        state.elements[state.size] = element as ThreadContextElement<Any?>
        state.size++
    }
    state
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restores in reverse of the update order, so the last element updated is undone first.
        oldState.elements.indices.reversed().forEach { i ->
            @Suppress("UNCHECKED_CAST")
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        val element: ThreadContextElement<Any?> = context.fold<ThreadContextElement<*>?>(null, findThreadElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val values = if (oldState != null) oldState else context.fold(0, countElements)!!
    return when {
        values == 0 -> NO_THREAD_ELEMENTS
        values is Int -> context.fold(ThreadState(context, values), threadStateUpdater) as Any
        else -> (values as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
