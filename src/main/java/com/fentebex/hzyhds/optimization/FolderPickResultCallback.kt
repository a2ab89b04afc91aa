/*
 * Serves as the callback for three interfaces, with holder cast to whatever each use needs. As a
 * folder-pick result it takes persistable read and write access to the URI, stores it as
 * key_folder_uri in optimization_prefs and shows a toast. A null URI only shows a different toast.
 * The two sigmob callbacks forward to static calls, choosing holder's type by typeTag or casting
 * it to the needed class.
 */
package com.fentebex.hzyhds.optimization

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.sigmob.sdk.base.common.ac

class FolderPickResultCallback(
    val typeTag: Int,
    val holder: Any
) : ActivityResultCallback<android.net.Uri?>, ac.a, com.sigmob.sdk.mraid.d.b {

    override fun onActivityResult(uri: android.net.Uri?) {
        val activity = holder as OptimizationConfigActivity
        // A SecurityException from taking the grant is swallowed, and the URI is still saved and
        // reported as chosen.
        if (uri != null) {
            try {
                activity.contentResolver.takePersistableUriPermission(
                    uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                // 忽略
            }
            // PresetLaunchClickListener reads this key to decide between prompting for a folder
            // and launching the game.
            activity.getSharedPreferences("optimization_prefs", android.content.Context.MODE_PRIVATE)
                .edit().putString("key_folder_uri", uri.toString()).apply()
            Toast.makeText(activity, activity.getString(2131755338), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, activity.getString(2131755336), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAddExtra(arg0: Any?){
        when(typeTag){
            1-> {
                (holder as MutableMap<String,Object>).let { com.sigmob.sdk.manager.b.f(arg0, it) }
            }
            else -> {
                com.sigmob.sdk.newInterstitial.e.c(arg0, holder as String)
            }
        }
    }

    override fun onReady(mraidWebView: com.sigmob.sdk.mraid.p?, properties: com.sigmob.sdk.base.common.s?) {
        com.sigmob.sdk.mraid.n.t(holder as com.sigmob.sdk.mraid.n, mraidWebView, properties)
    }

}
