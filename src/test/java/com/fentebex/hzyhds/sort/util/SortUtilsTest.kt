/*
 * Unit tests for SortUtils and the file-size, backup-filter and date-order classes beside it, each
 * called directly with plain inputs. The file-level suppression lets the test reach members that
 * Kotlin would otherwise hide. Cases cover file trees, UTF-8 text, channel capacity and overflow,
 * US date patterns, argument checks, close handling, main-thread posting, coroutine scopes, script
 * injection, session checks, tagged broadcast receivers and request-bound download listeners.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentebex.hzyhds.sort.util

import android.content.Intent
import com.drake.net.tag.NetTag.DownloadListeners
import com.fentebex.hzyhds.context
import com.fentebex.hzyhds.idle
import com.iab.omid.library.mmadbridge.adsession.g
import com.unity3d.services.core.broadcast.c
import com.unity3d.services.core.properties.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.Closeable
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SortUtilsTest {

    @Test
    fun folderSizeAndDeletionWalkTheWholeTree() {
        val root = File(context.cacheDir, "tree")
        File(root, "a/b").mkdirs()
        File(root, "one").writeBytes(ByteArray(10))
        File(root, "a/two").writeBytes(ByteArray(20))
        File(root, "a/b/three").writeBytes(ByteArray(30))
        // 10 + 20 + 30 bytes over three levels give 60, and a plain file gives 0.
        assertEquals(60L, SortUtils.getFolderSize(root))
        assertEquals(0L, SortUtils.getFolderSize(File(root, "one")))
        SortUtils.deleteRecursively(root)
        assertFalse(root.exists())
    }

    @Test
    fun textFilesAreUtf8AndOverwritten() {
        val file = File(context.cacheDir, "t.txt")
        SortUtils.writeTextToFile(file, "héllo 你好 and more")
        SortUtils.writeTextToFile(file, "你好")
        assertEquals("你好", SortUtils.readTextFromFile(file))
        // "你好" is two 3-byte UTF-8 characters, so a length of 6 shows UTF-8 encoding and that no
        // part of the longer first text was left behind.
        assertEquals(6L, file.length())
    }

    /**
     * Counts how many of the values 1..count trySend accepts while no receiver is waiting.
     */
    private fun sent(channel: Channel<Int>, count: Int) = (1..count).count { channel.trySend(it).isSuccess }

    @Test
    fun channelsFollowCapacityAndOverflowPolicy() {
        val s = BufferOverflow.SUSPEND
        // Capacity 0 buffers nothing, -2 gives 64 slots, and Int.MAX_VALUE accepts all 1000,
        // matching Channel's rendezvous, buffered and unlimited constants.
        assertEquals(0, sent(SortUtils.createChannel(0, s), 3))
        assertEquals(64, sent(SortUtils.createChannel(-2, s), 70))
        assertEquals(1, sent(SortUtils.createChannel(1, s), 3))
        assertEquals(3, sent(SortUtils.createChannel(3, s), 5))
        assertEquals(1000, sent(SortUtils.createChannel(Int.MAX_VALUE, s), 1000))

        // Sends 1, 2 and 3, then returns the head: 3 when older values were dropped, 1 when later
        // sends were.
        fun last(channel: Channel<Int>) = sent(channel, 3).let { channel.tryReceive().getOrNull() }
        assertEquals(3, last(SortUtils.createChannel(-1, s)))
        assertEquals(3, last(SortUtils.createChannel(1, BufferOverflow.DROP_OLDEST)))
        assertEquals(3, last(SortUtils.createChannel(0, BufferOverflow.DROP_OLDEST)))
        assertEquals(1, last(SortUtils.createChannel(-2, BufferOverflow.DROP_LATEST)))
        // Capacity -1 keeps only the latest value and cannot be combined with DROP_OLDEST, so the
        // call is rejected.
        assertThrows(IllegalArgumentException::class.java) { SortUtils.createChannel<Int>(-1, BufferOverflow.DROP_OLDEST) }
    }

    @Test
    fun usDateTimeFormatsCoverTheFourStylesAndRefuseOthers() {
        // Each argument runs from 0 for full to 3 for short, as in java.text.DateFormat. The first
        // sets the date part and the second the time part, so (3, 2) gives a short date with a
        // medium time.
        assertEquals("EEEE, MMMM d, yyyy h:mm:ss a z", SortUtils.createUsDateTimeFormat(0, 0).toPattern())
        assertEquals("MMMM d, yyyy h:mm:ss a z", SortUtils.createUsDateTimeFormat(1, 1).toPattern())
        assertEquals("M/d/yy h:mm:ss a", SortUtils.createUsDateTimeFormat(3, 2).toPattern())
        assertEquals("MMM d, yyyy h:mm a", SortUtils.createUsDateTimeFormat(2, 3).toPattern())
        assertThrows(IllegalArgumentException::class.java) { SortUtils.createUsDateTimeFormat(4, 0) }
        assertThrows(IllegalArgumentException::class.java) { SortUtils.createUsDateTimeFormat(0, -1) }
    }

    @Test
    fun checksAndFailures() {
        assertThrows(IllegalArgumentException::class.java) { SortUtils.checkNotNull(null, "m") }
        SortUtils.checkNotNull(1, "m")
        // The index may equal the size (5 of 5), but 6 is out of range.
        SortUtils.checkToIndex(5, 5)
        assertThrows(IndexOutOfBoundsException::class.java) { SortUtils.checkToIndex(6, 5) }
        // A blank string counts as non-empty; only null and "" fail.
        SortUtils.checkNotEmpty(" ", "m")
        assertThrows(IllegalArgumentException::class.java) { SortUtils.checkNotEmpty(null, "m") }
        assertThrows(IllegalArgumentException::class.java) { SortUtils.checkNotEmpty("", "m") }

        val error = IllegalStateException("x")
        // The failure's own exception instance is rethrown, while plain values, null included,
        // pass through.
        assertSame(error, assertThrows(IllegalStateException::class.java) { SortUtils.throwIfFailure(SortUtils.failureResult(error)) })
        SortUtils.throwIfFailure("ok")
        SortUtils.throwIfFailure(null)
    }

    @Test
    fun closeSafelyPropagatesOrAttachesTheCloseFailure() {
        val failing = Closeable { throw IOException("close") }
        assertThrows(IOException::class.java) { SortUtils.closeSafely(failing, null) }
        val cause = RuntimeException("cause")
        // With a cause given, the close failure is attached to it as suppressed instead of thrown.
        // A null closeable is skipped, and a cause that is the close exception itself is not added
        // to itself, which Throwable forbids.
        SortUtils.closeSafely(failing, cause)
        assertEquals("close", cause.suppressed.single().message)
        SortUtils.closeSafely(null, null)
        val self = IOException("self")
        SortUtils.closeSafely({ throw self }, self)
        assertEquals(0, self.suppressed.size)
    }

    @Test
    fun mainThreadScopesAndContinuations() {
        var ran = false
        SortUtils.runOnMainThread { ran = true }
        assertTrue(ran)
        ran = false
        // Off the main thread the block is posted, so it runs only once the main looper is idled.
        Thread { SortUtils.runOnMainThread { ran = true } }.apply { start(); join() }
        assertFalse(ran)
        idle()
        assertTrue(ran)

        val scope = SortUtils.newCoroutineScope(Dispatchers.IO)
        SortUtils.cancelScope(scope)
        assertTrue(scope.coroutineContext[Job]!!.isCancelled)
        // GlobalScope has no Job, so cancelling it is refused.
        assertThrows(IllegalStateException::class.java) { SortUtils.cancelScope(GlobalScope) }

        assertEquals(42, runBlocking { SortUtils.runWithScope { 42 } })

        var got: Result<Int>? = null
        // getResult is called before resuming, as a suspending call would, and the resumed 7 then
        // reaches the wrapped continuation.
        val continuation = SortUtils.getOrCreateCancellableContinuation(Continuation<Int>(EmptyCoroutineContext) { got = it })
        continuation.getResult()
        continuation.resumeWith(Result.success(7))
        assertEquals(7, got!!.getOrNull())
    }

    @Test
    fun scriptGoesToTheFirstTagOutsideCommentsElseBeforeTheHtml() {
        val script = "<script type=\"text/javascript\">js</script>"
        // The script goes right after the first <head> or <body> that lies outside an HTML
        // comment, so the commented <head> is skipped. With neither tag the script is prepended,
        // and empty HTML is rejected.
        assertEquals("<html><head>$script</head></html>", SortUtils.injectScript("js", "<html><head></head></html>"))
        assertEquals("<!-- <head> --><body>${script}x</body>", SortUtils.injectScript("js", "<!-- <head> --><body>x</body>"))
        assertEquals("${script}plain", SortUtils.injectScript("js", "plain"))
        assertThrows(IllegalArgumentException::class.java) { SortUtils.injectScript("js", "") }
    }

    @Test
    fun sessionChecks() {
        val session = g()
        // The check throws until f is set, then passes, and throws again with the finished message
        // once g is also set.
        assertThrows(IllegalStateException::class.java) { SortUtils.checkSessionStarted(session) }
        session.f = true
        SortUtils.checkSessionStarted(session)
        session.g = true
        assertEquals("AdSession is finished",
            assertThrows(IllegalStateException::class.java) { SortUtils.checkSessionStarted(session) }.message)
    }

    @Test
    fun receiversAreRegisteredPerTagAndReleased() {
        // a_2.c is given the test context before any registration.
        a_2.c = context
        SortUtils.registerBroadcastReceiver("one", null, arrayOf("test.ONE"))
        val receiver = SortUtils.receiverMap!!["one"] as c
        context.sendBroadcast(Intent("test.ONE"))
        idle()
        assertEquals(1, receiver.received)

        // Registering a tag again replaces its receiver, so the first instance's count stays at 1
        // after the next broadcast.
        SortUtils.registerBroadcastReceiver("one", null, arrayOf("test.ONE"))
        context.sendBroadcast(Intent("test.ONE"))
        idle()
        assertEquals(1, receiver.received)

        SortUtils.registerBroadcastReceiver("two", "package", arrayOf("test.TWO"))
        SortUtils.unregisterBroadcastReceiver("one")
        assertEquals(setOf("two"), SortUtils.receiverMap!!.keys)
        // Unregistering a tag removes only its entry, and unregistering all leaves receiverMap
        // null rather than empty.
        SortUtils.unregisterAllReceivers()
        assertNull(SortUtils.receiverMap)
    }

    @Test
    fun downloadListenersStayOnTheirRequestAndMapsAreNew() {
        val request = Request.Builder().url("http://localhost/file").build()
        // The listeners are stored as a DownloadListeners tag on the request, so later calls
        // return the same object.
        val listeners = SortUtils.getDownloadListeners(request)
        assertSame(listeners, SortUtils.getDownloadListeners(request))
        assertSame(listeners, request.tag(DownloadListeners::class.java))

        val map = SortUtils.construct()
        assertTrue(map is java.util.concurrent.ConcurrentHashMap<*, *> && map.isEmpty())
        assertNotSame(map, SortUtils.construct())
    }

    @Test
    fun sizesNamesAndOrder() {
        // Sizes are 1024-based. 1535 bytes shows as 1KB, 1048575 (just under 1024 KB) as 1023KB
        // because whole KB are truncated, and 1610612736 as 1.5GB. A negative size shows as
        // unknown.
        for (format in listOf(FileSizeFormatter::formatFileSize, FileSizeFormatter::formatFileSizeAlt)) {
            assertEquals(listOf("未知", "1023B", "1KB", "1023KB", "5MB", "1.5GB"),
                listOf(-1L, 1023L, 1535L, 1048575L, 5242880L, 1610612736L).map(format))
        }
        // Only lowercase backup_ names ending in .json pass; the prefix, its case and the
        // extension are all checked.
        val filter = BackupFileFilter()
        assertEquals(listOf(true, false, false, false),
            listOf("backup_1.json", "backup_1.txt", "Backup_1.json", "x_backup_1.json").map { filter.accept(File(it)) })

        val files = (1..3).map { File(context.cacheDir, "f$it").apply { writeText("x"); setLastModified(it * 100_000L) } }
        // Later modification times sort first, so the order is f3, f2, f1.
        assertEquals(files.reversed(), files.sortedWith(LastModifiedComparator()))
    }
}
