// Stand-in for the unpublished network library's request tags: the download listeners a request
// carries.
package com.drake.net.tag

sealed class NetTag {
    class DownloadListeners : LinkedHashSet<Any>()
}
