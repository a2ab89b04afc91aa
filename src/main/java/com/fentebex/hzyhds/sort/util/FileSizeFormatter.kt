/*
 * Turns byte counts into short labels in 1024-based units; negative sizes give "未知", and both
 * methods use the same thresholds.
 */
package com.fentebex.hzyhds.sort.util

object FileSizeFormatter {
    /**
     * 格式化文件大小为人类可读格式
     * 示例：1024B → 1KB；5242880B → 5MB
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        return when {
            size < 0L -> "未知"
            size < 1024L -> "${size}B"
            // KB and MB are whole numbers, truncated: 1536 gives "1KB" and 1572864 gives "1MB".
            // Only GB keeps one decimal: 1610612736 gives "1.5GB".
            size < 1048576L -> "${size / 1024}KB"
            size < 1073741824L -> "${size / (1024 * 1024)}MB"
            else -> "${"%.1f".format(size / (1024.0 * 1024 * 1024))}GB"
        }
    }

    /**
     * 备选实现，结果与 formatFileSize 相同
     */
    @JvmStatic
    fun formatFileSizeAlt(size: Long): String {
        return when {
            size < 0L -> "未知"
            size < 1024L -> "${size}B"
            size < 1048576L -> "${size / 1024}KB"
            size < 1073741824L -> "${size / 1048576}MB"
            else -> String.format("%.1fGB", size / 1073741824.0)
        }
    }
}
