// Stand-in for the ad SDK, which is not served: see README. There is no ad network here, so every
// load answers an error (no fill); nothing is shown.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public static final int NO_FILL = 20001;
    private static final String NO_AD = "no ad network: no fill";

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeOut) {
        listener.onError(NO_FILL, NO_AD);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        listener.onError(NO_FILL, NO_AD);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
