/*
 * A collection of unrelated static helpers. They cover coroutine and channel plumbing built on
 * kotlinx internals, Result and exception helpers, argument checks, and a broadcast receiver
 * registry keyed by tag. They also cover script injection into HTML, recursive file deletion and
 * sizing, UTF-8 file I/O and US date formats. The file-level Suppress lets the code reach internal
 * members such as ScopeCoroutine, Result.Failure and the concrete channel classes. The object also
 * serves as an ObjectConstructor that yields a new ConcurrentHashMap on each call, and as a media
 * listener whose callbacks all do nothing. Its only mutable state is receiverMap and
 * debugLogEnabled, both plain fields with no locking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.fentebex.hzyhds.sort.util

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log

import com.drake.net.tag.NetTag.DownloadListeners
import com.google.gson.internal.ObjectConstructor
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.RendezvousChannel
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

import okhttp3.OkHttpUtils
import okhttp3.Request

object SortUtils :
    ObjectConstructor<Any>,
    NativeExpressMediaListener,
    com.unity3d.services.store.gpbl.b {
    // 以 tag 为键保存已注册的广播接收器
    @JvmField
    var receiverMap: HashMap<String, BroadcastReceiver>? = null

    @JvmField
    var debugLogEnabled = false

    @JvmStatic
    suspend fun <R> runWithScope(function: suspend CoroutineScope.() -> R): R =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = ScopeCoroutine(uCont.context, uCont)
            // The block starts undispatched in a ScopeCoroutine that wraps the caller's
            // continuation, so it runs on the current thread until it first suspends. If it
            // completes without suspending, its value is returned directly.
            coroutine.startUndispatchedOrReturn(coroutine, function)
        }

    @JvmStatic
    fun failureResult(exception: Throwable): Result.Failure {
        // Wraps the exception in the internal Result.Failure type, which throwIfFailure
        // recognizes.
        return Result.Failure(exception)
    }

    @JvmStatic
    fun throwIfFailure(result: Any?) {
        // Any value that is not a Result.Failure, null included, passes without effect.
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun closeSafely(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        // With no pending cause, an exception from close propagates to the caller.
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                // With a pending cause, a close failure is attached to the cause as suppressed and
                // swallowed, so the original exception stays the primary one.
                addSuppressedException(cause, closeException)
            }
        }
    }

    @JvmStatic
    fun addSuppressedException(cause: Throwable, other: Throwable) {
        // The identity check is needed because Throwable.addSuppressed throws
        // IllegalArgumentException when an exception is asked to suppress itself.
        if (cause !== other) {
            cause.addSuppressed(other)
        }
    }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) {
            // A null value throws IllegalArgumentException rather than NullPointerException.
            throw IllegalArgumentException(message)
        }

    }

    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        // toIndex is an exclusive bound, so it may equal size: with size 5, toIndex 5 passes and 6
        // throws.
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }

    }

    @JvmStatic
    fun checkNotEmpty(reference: String?, errorMessage: String) {
        // TextUtils.isEmpty treats null and "" alike, so both throw.
        if (TextUtils.isEmpty(reference)) {
            throw IllegalArgumentException(errorMessage)
        }

    }

    @JvmStatic
    fun logDebug(content: String) {
        if (debugLogEnabled) {
            // Logged at info level with the current thread's name prefixed, which helps show which
            // thread produced each message.
            Log.i(
                "GDT_ADN",
                "Thread name is：" + Thread.currentThread().name + "\nContent is：" + content
            )
        }

    }

    @JvmStatic
    fun <E> createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): AbstractChannel<E> {
        // Capacity follows the Channel constants: -2 is BUFFERED, -1 is CONFLATED, 0 is RENDEZVOUS
        // and Int.MAX_VALUE is UNLIMITED. BUFFERED with a non-SUSPEND policy gets a buffer of 1.
        return when (capacity) {
            -2 -> ArrayChannel(
                if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
                onBufferOverflow,
                null
            )

            // A rendezvous channel cannot drop elements, so a dropping policy turns capacity 0
            // into an ArrayChannel of size 1.
            0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) RendezvousChannel(null) else ArrayChannel(1, onBufferOverflow, null)
            -1 -> {
                // A conflated channel already keeps only the latest element, so combining it with
                // any other overflow policy is rejected.
                if (onBufferOverflow == BufferOverflow.SUSPEND) ConflatedChannel(null) else throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }

            Int.MAX_VALUE -> LinkedListChannel(null)
            // Capacity 1 with DROP_OLDEST behaves like conflation, so it maps to ConflatedChannel;
            // other policies use an ArrayChannel of size 1.
            1 -> if (onBufferOverflow == BufferOverflow.DROP_OLDEST) ConflatedChannel(null) else ArrayChannel(
                1,
                onBufferOverflow,
                null
            )

            else -> ArrayChannel(capacity, onBufferOverflow, null)
        }
    }

    @JvmStatic
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getDownloadListeners(request: Request): DownloadListeners {
        // The listeners already tagged on the request are reused. Otherwise a new instance is
        // created and stored through OkHttpUtils.tags under the DownloadListeners class key.
        var listeners = request.tag(DownloadListeners::class.java)
        if (listeners == null) {
            listeners = DownloadListeners()
            OkHttpUtils.tags(request).put(DownloadListeners::class.java, listeners)
        }
        return listeners
    }

    @JvmStatic
    fun <T : Any> runOnMainThread(block: () -> T?) {
        // On the main thread the block runs at once. From any other thread it is posted to the
        // main looper and runs later, so it may not have run when this returns. Its result is
        // discarded either way.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            block()
        } else {
            android.os.Handler(android.os.Looper.getMainLooper()).post { block() }
        }

    }

    @JvmStatic
    fun registerBroadcastReceiver(
        tag: String,
        scheme: String?,
        actions: Array<String>
    ) {
        // Registering a tag again first unregisters the old receiver, so each tag maps to at most
        // one registered receiver.
        unregisterBroadcastReceiver(tag)
        val intentFilter = IntentFilter()
        for (action in actions) {
            intentFilter.addAction(action)
        }

        // The data scheme is added only when given; the actions are always added.
        if (scheme != null) {
            intentFilter.addDataScheme(scheme)
        }

        if (receiverMap == null) {
            receiverMap = HashMap()
        }

        val broadcastReceiver = com.unity3d.services.core.broadcast.c(tag)
        // The receiver is stored under its tag before registration, which lets
        // unregisterBroadcastReceiver find it later.
        receiverMap!![tag] = broadcastReceiver
        com.unity3d.services.core.properties.a_2.c.registerReceiver(broadcastReceiver, intentFilter)
    }

    @JvmStatic
    fun unregisterBroadcastReceiver(tag: String) {
        // An unknown tag or an unset map makes this a no-op.
        if (receiverMap != null && receiverMap!!.containsKey(tag)) {
            com.unity3d.services.core.properties.a_2.c.unregisterReceiver(receiverMap!![tag])
            receiverMap!!.remove(tag)
        }

    }

    @JvmStatic
    fun unregisterAllReceivers() {
        if (receiverMap != null) {
            // The loop only reads the map and the whole map is dropped afterwards, which avoids
            // the ConcurrentModificationException that removing entries during iteration would
            // cause.
            val keys = receiverMap!!.keys
            for (key in keys) {
                val receiver = receiverMap!![key]
                com.unity3d.services.core.properties.a_2.c.unregisterReceiver(receiver)
            }

            receiverMap = null
        }

    }

    @JvmStatic
    fun checkSessionNotFinished(adSession: com.iab.omid.library.mmadbridge.adsession.g) {
        if (adSession.g) {
            throw IllegalStateException("AdSession is finished")
        }
    }

    @JvmStatic
    fun checkSessionStarted(adSession: com.iab.omid.library.mmadbridge.adsession.g) {
        // The not-started check runs first, so a session that was never started reports that error
        // rather than the finished one.
        if (!adSession.f) {
            throw IllegalStateException("AdSession is not started")
        } else {
            checkSessionNotFinished(adSession)
        }
    }

    @JvmStatic
    fun cancelScope(scope: CoroutineScope) {
        // Only a scope whose context holds a Job can be cancelled; otherwise the
        // IllegalStateException message includes the scope.
        val job = scope.coroutineContext[Job] ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel()
    }

    @JvmStatic
    fun newCoroutineScope(dispatcher: CoroutineDispatcher): ContextScope {
        // When the dispatcher's context holds no Job, a new JobImpl with no parent is added, which
        // gives the returned scope a Job that cancelScope can cancel.
        return ContextScope(if (dispatcher[Job] == null) dispatcher.plus(JobImpl(null)) else dispatcher)
    }

    // 把脚本注入 HTML，注入时跳过 HTML 注释区段；都不匹配时直接放在最前面
    @JvmStatic
    fun injectScript(omidJsScript: String, html: String): String {
        // The script text is placed verbatim between the script tags.
        val omidInjection = "<script type=\"text/javascript\">$omidJsScript</script>"
        // Empty or null HTML throws IllegalArgumentException before any scanning.
        checkNotEmpty(html, "HTML is null or empty")
        val commentRanges = mutableListOf<IntArray>()
        var index = 0
        while (index < html.length) {
            val startComment = html.indexOf("<!--", index)
            if (startComment >= 0) {
                val endComment = html.indexOf("-->", startComment)
                if (endComment >= 0) {
                    // Each range runs from the index of "<!--" to the index where "-->" starts.
                    // For "a<!--x-->b" the range is [1, 6], and scanning resumes at 9.
                    commentRanges.add(intArrayOf(startComment, endComment))
                    index = endComment + 3
                } else {
                    // An unclosed comment extends to the end of the HTML and stops the scan.
                    commentRanges.add(intArrayOf(startComment, html.length))
                    index = html.length
                }
            } else {
                index = html.length
            }
        }

        val commentsArray = commentRanges.toTypedArray()
        // The builder is presized for the HTML plus the script tag and 16 extra characters.
        val output = StringBuilder(html.length + omidInjection.length + 16)

        // Seven insertion attempts run in a fixed order, each given the comment ranges and the
        // same output builder. The chain stops at the first attempt that returns true, and the
        // builder's content is returned.
        return if (!com.iab.omid.library.mmadbridge.c.b(html, output, com.iab.omid.library.mmadbridge.c.b, omidInjection, commentsArray) &&
            !com.iab.omid.library.mmadbridge.c.a(html, output, com.iab.omid.library.mmadbridge.c.a, omidInjection, commentsArray) &&
            !com.iab.omid.library.mmadbridge.c.b(html, output, com.iab.omid.library.mmadbridge.c.d, omidInjection, commentsArray) &&
            !com.iab.omid.library.mmadbridge.c.a(html, output, com.iab.omid.library.mmadbridge.c.c, omidInjection, commentsArray) &&
            !com.iab.omid.library.mmadbridge.c.b(html, output, com.iab.omid.library.mmadbridge.c.f, omidInjection, commentsArray) &&
            !com.iab.omid.library.mmadbridge.c.a(html, output, com.iab.omid.library.mmadbridge.c.e, omidInjection, commentsArray) &&
            !com.iab.omid.library.mmadbridge.c.a(html, output, com.iab.omid.library.mmadbridge.c.g, omidInjection, commentsArray)
        ) {
            // If all seven attempts return false, the script tag is simply placed in front of the
            // HTML.
            omidInjection + html
        } else {
            output.toString()
        }
    }

    @JvmStatic
    fun deleteRecursively(folder: File) {
        if (folder.exists() && folder.isDirectory) {
            // Children are deleted depth first so each directory is already empty when its own
            // delete runs. A null listing is skipped.
            folder.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    deleteRecursively(file)
                } else {
                    file.delete()
                }
            }
        }

        // A plain file skips the loop and is deleted here. Delete results are ignored, so a
        // failure leaves the entry in place without any error.
        folder.delete()
    }

    // 递归统计目录下所有文件的大小；不是目录时返回 0
    @JvmStatic
    fun getFolderSize(folder: File): Long {
        var size = 0L
        if (folder.exists() && folder.isDirectory) {
            folder.listFiles()?.forEach { file ->
                size += if (file.isDirectory) getFolderSize(file) else file.length()
            }
        }
        return size
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeTextToFile(file: File, text: String) {
        // The file is truncated and overwritten, not appended to; use closes the stream even when
        // write throws.
        FileOutputStream(file).use { fos ->
            fos.write(text.toByteArray(Charsets.UTF_8))
        }

    }

    @JvmStatic
    @Throws(IOException::class)
    fun readTextFromFile(file: File): String {
        // The whole file is read into memory as UTF-8; returning from inside use still closes both
        // the reader and the stream.
        FileInputStream(file).use { fis ->
            return InputStreamReader(fis, Charsets.UTF_8).use { it.readText() }
        }

    }

    @JvmStatic
    fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
        // A delegate that is not a DispatchedContinuation gets a fresh continuation in mode 1. A
        // dispatched delegate reuses its claimed continuation when resetStateReusable succeeds;
        // otherwise it gets a new one in mode 2.
        return if (delegate !is DispatchedContinuation<T>) {
            CancellableContinuationImpl(delegate, 1)
        } else {
            delegate.claimReusableCancellableContinuation().let { cont ->
                if (cont !== null && cont.resetStateReusable()) cont else CancellableContinuationImpl(delegate, 2)
            }
        }
    }

    // 按 DateFormat 样式常量（0 到 3）生成美式日期时间格式
    @JvmStatic
    fun createUsDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        // Any dateStyle outside 0 to 3 throws IllegalArgumentException. For example, styles (3, 3)
        // give the pattern "M/d/yy h:mm a".
        val datePattern = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        val timePattern = when (timeStyle) {
            // Styles 0 and 1 share one time pattern, and only they include the time zone.
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        // Locale.US keeps day names, month names and AM/PM in English whatever the device locale
        // is.
        return SimpleDateFormat("$datePattern $timePattern", Locale.US)
    }

    override fun construct(): Any {
        // Each call returns a new empty map, so callers never share an instance.
        return ConcurrentHashMap<Any, Any>()
    }

    /**
     * This and the following media callbacks ignore their events and arguments.
     */
    override fun onVideoCached(view: NativeExpressADView?) {}

    override fun onVideoComplete(view: NativeExpressADView?) {}

    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {}

    override fun onVideoInit(view: NativeExpressADView?) {}

    override fun onVideoLoading(view: NativeExpressADView?) {}

    override fun onVideoPageClose(view: NativeExpressADView?) {}

    override fun onVideoPageOpen(view: NativeExpressADView?) {}

    override fun onVideoPause(view: NativeExpressADView?) {}

    override fun onVideoReady(view: NativeExpressADView?, videoDuration: Long) {}

    override fun onVideoStart(view: NativeExpressADView?) {}

    @JvmField
    val removePreparedMarker: Symbol = Symbol("REMOVE_PREPARED")
}
