package com.fentebex.hzyhds.optimization

import android.content.Context
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.edit

/**
 * Records a feature switch in the app_config preferences, under its group and its view id's name,
 * and toasts the switch's label with the on or off word.
 */
open class FeatureToggleListener(
    private val code: Int,
    private val group: String = "feature"
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val context = buttonView.context
        val key = "${group}${code}_${context.resources.getResourceEntryName(buttonView.id)}"
        context.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit { putBoolean(key, isChecked) }
        val status = context.getString(if (isChecked) 2131755117 else 2131755116)
        Toast.makeText(context, "${buttonView.text} $status", Toast.LENGTH_SHORT).show()
    }
}
