// Stand-in for the ad SDK's ad-page properties: carries nothing.
package com.sigmob.sdk.base.common;

public class s {
}
