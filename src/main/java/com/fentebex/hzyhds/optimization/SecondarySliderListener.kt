/*
 * Works like PrimarySliderListener but writes to intensityText, so each value change, from the
 * user or from code, shows as a whole percentage.
 */
package com.fentebex.hzyhds.optimization

import com.google.android.material.slider.Slider

class SecondarySliderListener (val activity: OptimizationConfigActivity): Slider.OnChangeListener{

    /**
     * Values are truncated: 72.6 shows as "72%".
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        activity.binding.intensityText.text = buildString {
            append(value.toInt())
            append('%')
        }
    }

}
