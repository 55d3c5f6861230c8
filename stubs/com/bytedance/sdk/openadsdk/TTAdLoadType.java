// Stand-in for the ad SDK, which is not served: see README. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
