package com.fentebex.hzyhds.ad

/**
 * 广告配置
 */
object SerialConfig {
    /**
     * 0 runs gated actions at once; any other value plays a reward video first.
     */
    @JvmField
    var adMode = 0
}
