// Stand-in for the unpublished round-corner button library: a plain button.
package com.csdn.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
