package com.fentebex.hzyhds.sort.util

/** 安全检测结果 */
data class SecurityResult(val score: Int, val issues: List<String>, val isSafe: Boolean)
