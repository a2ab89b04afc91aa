// Stand-in for the unpublished network library's dialog scope: a main-thread scope that a closed
// dialog cancels through a.
package com.drake.net.scope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class DialogCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    fun a(cause: Throwable?) {
        cancel(cause as? CancellationException ?: CancellationException("dialog dismissed", cause))
    }
}
