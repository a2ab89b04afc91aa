package com.fentebex.hzyhds.optimization

import com.fentebex.hzyhds.databinding.ActivityOptimizationConfigBinding
import com.drake.engine.base.EngineActivity
import com.google.android.material.slider.Slider

class SecondarySliderListener (val slider:OptimizationConfigActivity): Slider.OnChangeListener{

    /**
     * The parameter shadows the property, so this.slider is the activity. Values are truncated:
     * 72.6 shows as "72%".
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val alias = this.slider as EngineActivity<*>
        val saw = alias.binding as ActivityOptimizationConfigBinding
        val insert = value.toInt()
        saw.titleText.text = buildString {
            append(insert)
            append('%')
        }
    }

}
