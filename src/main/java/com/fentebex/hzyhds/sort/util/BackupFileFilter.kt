/*
 * Accepts a file only when its name starts with "backup_" and ends with ".json"; whether it is a
 * directory is not checked.
 */
package com.fentebex.hzyhds.sort.util

import java.io.File
import java.io.FileFilter

class BackupFileFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        return pathname.name.startsWith("backup_") && pathname.name.endsWith(".json")
    }

}
