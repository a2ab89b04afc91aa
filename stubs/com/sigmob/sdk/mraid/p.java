// Stand-in for the ad SDK's ad web view: carries nothing.
package com.sigmob.sdk.mraid;

public class p {
}
