/*
 * Offers a list dialog whose first three choices back up, restore or list copies of the
 * "app_config" preferences, which are kept as backup_<millis>.json files under the app's external
 * files directory. Backup and restore run in a new IO coroutine scope while the fragment's loading
 * dialog is up. Each posts its result to the fragment's main handler, which dismisses the loading
 * dialog, shows a success or error dialog and logs a success. Restore picks from the list that
 * listBackupFiles returns newest first, and the chosen index maps straight back into that same
 * list. Type hints written under "_types" at backup let restore put Long and Float values back as
 * the same preference types.
 */
package com.fentebex.hzyhds.sort

import android.content.Context
import android.widget.Toast
import com.fentebex.hzyhds.sort.util.DialogUtils
import com.fentebex.hzyhds.sort.util.SortUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ShowConfigBackupDialogAction(
    private val fragment: SortFragment,
    private val options: Array<String>
) : () -> Unit {
    override fun invoke() {
        // which is the index of the tapped option, so the options array must list backup, restore
        // and list in that order; any other index matches no branch and nothing happens.
        DialogUtils.showListDialog(fragment.requireContext(), "配置备份", options) { which ->
            when (which) {
                0 -> {
                    fragment.showLoading("正在备份配置...")
                    // Backup touches disk, so it runs off the main thread, and its showResult
                    // posts back to the main handler before touching the UI.
                    SortUtils.newCoroutineScope(Dispatchers.IO).launch {
                        backupConfig()
                    }
                }
                1 -> {
                    // The list is read at tap time and captured by the picker below, so the
                    // restore index refers to this snapshot even if files change while the picker
                    // is open.
                    val backupFiles = listBackupFiles()
                    if (backupFiles.isEmpty()) {
                        Toast.makeText(fragment.requireContext(), "没有找到备份文件", Toast.LENGTH_SHORT).show()
                    } else {
                        val fileNames = backupFiles.map { it.name }.toTypedArray()
                        // The 1.5-second loading step of showLoadingThen runs before the file
                        // picker appears.
                        fragment.showLoadingThen("正在加载备份文件列表...") {
                            DialogUtils.showListDialog(fragment.requireContext(), "选择备份文件", fileNames) { which ->
                                onRestoreSelected(backupFiles, which)
                            }
                        }
                    }
                }
                2 -> {
                    val backupFiles = listBackupFiles()
                    if (backupFiles.isEmpty()) {
                        Toast.makeText(fragment.requireContext(), "没有备份文件", Toast.LENGTH_SHORT).show()
                    } else {
                        val sb = StringBuilder()
                        sb.append("备份文件列表:\n\n")
                        backupFiles.forEachIndexed { index, file ->
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            // Each entry shows its one-based position and the file's last-modified
                            // time in local format, so index 0 becomes "1. backup_<millis>.json".
                            val dateStr = dateFormat.format(Date(file.lastModified()))
                            sb.append("${index + 1}. ${file.name}\n")
                            sb.append("   时间: $dateStr\n\n")
                        }
                        val message = sb.toString()
                        fragment.showLoadingThen("正在整理备份列表...") {
                            DialogUtils.showAlertDialog(fragment.requireContext(), "备份列表", message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns only regular files named backup_*.json, newest modification first; a missing
     * directory or a null result from listFiles gives an empty list.
     */
    private fun listBackupFiles(): List<File> {
        val context = fragment.requireContext()
        // When getExternalFilesDir returns null, File(null, name) resolves the name on its own,
        // the same as File(name).
        val backupDir = File(context.getExternalFilesDir(null), "config_backup")
        if (!backupDir.exists()) return emptyList()

        val files = backupDir.listFiles { file ->
            file.isFile && file.name.startsWith("backup_") && file.name.endsWith(".json")
        }
        return files?.sortedWith(compareByDescending { it.lastModified() })?.toList()
            ?: emptyList()
    }

    /**
     * Runs on the IO coroutine: writes every "app_config" entry into one JSON object and reports
     * either the file path or the exception message through showResult.
     */
    private fun backupConfig() {
        val context = fragment.requireContext()
        // Dialogs and the loading state may only be touched on the main thread, hence the post; on
        // success the message carries the file path.
        val showResult = { success: Boolean, message: String ->
            fragment.mainHandler.post {
                fragment.dismissLoading()
                if (success) {
                    SortFragment.showSuccessDialog(fragment, "备份成功", "配置已备份到: $message")
                    SortFragment.appendLog(fragment, "配置备份: 备份成功")
                } else {
                    SortFragment.showErrorDialog(fragment, "备份失败", message)
                }
            }
        }

        try {
            val backupDir = File(context.getExternalFilesDir(null), "config_backup")
            if (!backupDir.exists()) {
                backupDir.mkdirs()
            }

            val timestamp = System.currentTimeMillis()
            // The millisecond timestamp keeps names distinct and matches the backup_ prefix and
            // .json suffix that listBackupFiles filters on.
            val backupFile = File(backupDir, "backup_$timestamp.json")

            val prefs = context.getSharedPreferences("app_config", Context.MODE_PRIVATE)
            val allPrefs = prefs.all

            val jsonObj = JSONObject()
            // JSON numbers do not tell Int from Long or a whole Float, so Long and Float keys are
            // also named under "_types" for the restore.
            val types = JSONObject()
            // Strings, Ints and Booleans keep their JSON types and a Float widens to Double;
            // anything else, such as a string set, is stored as its toString text and comes back
            // as a String.
            allPrefs.forEach { (key, value) ->
                when (value) {
                    is String -> jsonObj.put(key, value)
                    is Int -> jsonObj.put(key, value)
                    is Long -> jsonObj.put(key, value).also { types.put(key, "long") }
                    is Float -> jsonObj.put(key, value.toDouble()).also { types.put(key, "float") }
                    is Boolean -> jsonObj.put(key, value)
                    else -> jsonObj.put(key, value.toString())
                }
            }
            // The type map sits inside the same object, and restoreFrom removes it before walking
            // the keys.
            jsonObj.put("_types", types)

            SortUtils.writeTextToFile(backupFile, jsonObj.toString())
            showResult(true, backupFile.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            showResult(false, e.message ?: "备份失败")
        }
    }

    /**
     * Called on the main thread from the file picker; which indexes the same list that the
     * picker's names came from.
     */
    private fun onRestoreSelected(backupFiles: List<File>, which: Int) {
        fragment.showLoading("正在恢复配置...")
        SortUtils.newCoroutineScope(Dispatchers.IO).launch {
            restoreFrom(backupFiles, which)
        }
    }

    /**
     * Replaces all "app_config" preferences with the chosen file's entries; because the editor is
     * cleared first, keys absent from the backup are dropped once apply runs.
     */
    private fun restoreFrom(backupFiles: List<File>, which: Int) {
        val context = fragment.requireContext()
        val backupPath = backupFiles[which].absolutePath

        val showResult = { success: Boolean, message: String ->
            fragment.mainHandler.post {
                fragment.dismissLoading()
                if (success) {
                    SortFragment.showSuccessDialog(fragment, "恢复成功", message)
                    SortFragment.appendLog(fragment, "配置恢复: 恢复成功")
                } else {
                    SortFragment.showErrorDialog(fragment, "恢复失败", message)
                }
            }
        }

        try {
            val backupFile = File(backupPath)
            // The file may have been deleted since the list was read; in that case failure is
            // reported and the preferences stay untouched.
            if (!backupFile.exists()) {
                showResult(false, "备份文件不存在")
                return
            }

            val content = SortUtils.readTextFromFile(backupFile)
            // Content that cannot be parsed throws here, before any edit is made, so the
            // preferences stay unchanged.
            val jsonObj = JSONObject(content)

            val prefs = context.getSharedPreferences("app_config", Context.MODE_PRIVATE)
            val editor = prefs.edit()

            // On apply, Android performs clear before the puts whatever the call order, so only
            // the restored keys remain.
            editor.clear()

            // Removing "_types" first keeps the hint map itself out of the restored keys; a backup
            // without it gives null, and every value then falls back to its parsed type.
            val types = jsonObj.remove("_types") as? JSONObject
            val keys = jsonObj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Keys named under "_types" keep their Long or Float type. Other parsed numbers
                // come back as Int, Long or Double by size, and every Double is narrowed to Float.
                when (types?.optString(key)) {
                    "long" -> editor.putLong(key, jsonObj.getLong(key))
                    "float" -> editor.putFloat(key, jsonObj.getDouble(key).toFloat())
                    else -> when (val value = jsonObj.get(key)) {
                        is String -> editor.putString(key, value)
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is Double -> editor.putFloat(key, value.toFloat())
                        is Boolean -> editor.putBoolean(key, value)
                        else -> editor.putString(key, value.toString())
                    }
                }
            }
            // apply writes to disk asynchronously, so the success message can appear before the
            // file is updated.
            editor.apply()

            showResult(true, "恢复成功")
        } catch (e: Exception) {
            e.printStackTrace()
            showResult(false, e.message ?: "恢复失败")
        }
    }
}
