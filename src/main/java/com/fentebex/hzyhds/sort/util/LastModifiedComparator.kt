/*
 * Orders files newest first by comparing o2's modification time with o1's; a missing file reports
 * 0 and sorts last.
 */
package com.fentebex.hzyhds.sort.util

import java.io.File
import java.util.Comparator

// 按最后修改时间倒序排列
class LastModifiedComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return o2.lastModified().compareTo(o1.lastModified())
    }

}
