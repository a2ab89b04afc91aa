package com.fentebex.hzyhds.optimization

/** A mode switch: recorded like a feature switch, under the mode group. */
class ModeToggleListener(code: Int) : FeatureToggleListener(code, "mode")
