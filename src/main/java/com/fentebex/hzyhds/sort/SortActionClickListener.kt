/*
 * Runs one of three behaviours chosen by the action code. Action 0 shows a loading message and
 * runs junk cleanup in an IO coroutine. Action 1 builds a network report from ConnectivityManager
 * and shows it through NetworkOptimizationAction after a loading step. Any other value opens the
 * system share chooser with a store link. The report path runs entirely on the click thread, and
 * only the cleanup path leaves it.
 */
package com.fentebex.hzyhds.sort

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.fentebex.hzyhds.sort.util.SortUtils
import com.fentebex.hzyhds.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SortActionClickListener(
    val fragment: SortFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.showLoading("正在清理垃圾文件...")
                // Each click builds a new IO scope from SortUtils, and nothing here waits for or
                // cancels an earlier launch.
                SortUtils.newCoroutineScope(Dispatchers.IO).launch {
                    fragment.performJunkCleanup()
                }
            }
            1 -> {
                val connectivityManager = fragment.requireContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager

                val network = connectivityManager.activeNetwork
                // The type is decided from transport flags in the order WiFi, cellular, ethernet.
                // A network with none of these flags, or with no capabilities, gives 未知, and no
                // active network gives 未连接.
                val networkType = if (network == null) {
                    "未连接"
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    when {
                        capabilities == null -> "未知"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "移动网络"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "以太网"
                        else -> "未知"
                    }
                }

                // 获取连接状态
                val connectivityManagerState = fragment.requireContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val activeNetwork = connectivityManagerState.activeNetwork
                // The status is computed apart from the type: connected means the active network
                // advertises NET_CAPABILITY_INTERNET, so a WiFi network without internet shows
                // type WiFi but status 未连接.
                val networkCapabilities = if (activeNetwork != null) {
                    connectivityManagerState.getNetworkCapabilities(activeNetwork)
                } else null
                val isConnected = networkCapabilities?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) ?: false
                val networkStatus = if (isConnected) "已连接" else "未连接"

                // 生成优化建议
                val tips = mutableListOf<String>()
                // This matches the exact strings produced by networkType, so any label change
                // above must be repeated here. Ethernet, unknown and disconnected all fall into
                // the else tip.
                when (networkType) {
                    "WiFi" -> {
                        tips.add("当前使用WiFi网络，连接稳定")
                        tips.add("建议关闭移动数据以节省流量")
                    }
                    "移动网络" -> {
                        tips.add("当前使用移动网络，注意流量消耗")
                        tips.add("建议在WiFi环境下进行大文件下载")
                        tips.add("可以开启数据节省模式")
                    }
                    else -> {
                        tips.add("网络连接异常，请检查网络设置")
                    }
                }
                // These two tips are always appended, so the list holds 3 to 5 entries. For
                // example, WiFi gives 2 + 2 = 4 tips, numbered 1 to 4 in the text.
                tips.add("定期清理DNS缓存可以提升网络速度")
                tips.add("关闭不必要的后台网络请求可以节省流量")

                val info = buildString {
                    append("网络类型: $networkType\n")
                    append("连接状态: $networkStatus\n\n")
                    append("优化建议:\n")
                    tips.forEachIndexed { index, tip ->
                        append("${index + 1}. $tip\n")
                    }
                }

                // The text is built before the loading step, so it shows the network state at
                // click time.
                fragment.showLoadingThen("正在加载网络优化建议...") {
                    NetworkOptimizationAction(fragment, info)()
                }
            }
            else -> {
                // Any action other than 0 or 1 reaches this share path.
                val appName = fragment.getString(R.string.app_name)
                val packageName = fragment.requireContext().packageName
                val context = fragment.requireContext()

                // 创建分享意图
                val shareIntent = android.content.Intent().apply {
                    action = android.content.Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(android.content.Intent.EXTRA_SUBJECT, "推荐一个好用的应用：$appName")
                    putExtra(android.content.Intent.EXTRA_TEXT,
                        "我推荐你使用 $appName，这是一款专业的游戏优化工具，可以帮助你提升游戏体验。\n\n" +
                        "下载链接：https://play.google.com/store/apps/details?id=$packageName")
                }

                // 显示分享选择器
                val chooser = android.content.Intent.createChooser(shareIntent, "分享给好友")
                context.startActivity(chooser)
            }
        }
    }
}
