/*
 * Launch screen that either asks for agreement or shows a splash ad, and in most outcomes moves on
 * to MainActivity and closes. When the stored first-entry flag is false it shows AgreementFragment
 * and waits; a LoadAdEvent then starts the ad load. The ad load ends in one of four ways: error,
 * timeout, or the ad's skip or time-over callbacks, each of which calls start2Main. Events are
 * received between the registration in onCreate and the unregistration in onDestroy.
 */
package com.torsavan.snow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.torsavan.snow.MainActivity;
import com.torsavan.snow.R;
import com.torsavan.snow.event.LoadAdEvent;
import com.torsavan.snow.fragment.AgreementFragment;
import com.torsavan.snow.manager.AppInfoSPManager;

import de.greenrobot.event.EventBus;

public class SplashActivity extends FragmentActivity {

    @BindView(R.id.splash)
    RelativeLayout splash;

    private TTAdNative mTTAdNative;
    private boolean isFirstUse;

    /**
     * Passed as the load timeout to loadSplashAd; if no ad arrives within it, onTimeout sends the
     * user on.
     */
    private static final int AD_TIME_OUT = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Registered before the agreement dialog can appear, so a LoadAdEvent posted from it
        // reaches this activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        isFirstUse = AppInfoSPManager.getInstance().getFirstEnterApp();
        // A false flag shows the agreement dialog and returns without loading the ad.
        if (!isFirstUse) {
            showAgreeDialog();
            return;
        }
        loadSplashAd();
    }

    /**
     * Requests one splash ad sized 1080 by 1920 and hands the result to the anonymous listener;
     * the listener's branches decide when to leave this screen.
     */
    private void loadSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setImageAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("asddsa", i + "");
                start2Main();
            }

            @Override
            public void onTimeout() {
                Log.d("asddsa", "fdsafsdafsda");
                start2Main();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("asddsa", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                Log.d("asddsa", "开屏广告请求成功" + view + "asd" + splash);
                // The ad view is placed only if it exists, the container is bound, and the
                // activity is not closing; otherwise the ad is not shown and the user goes
                // straight on.
                if (view != null && splash != null && !isFinishing()) {
                    splash.removeAllViews();
                    splash.addView(view);
                } else {
                    start2Main();
                }
                // Only skip and time-over navigate; a click or show just logs, leaving the ad on
                // screen.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("", "onAdSkip");
                        start2Main();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("", "onAdTimeOver");
                        start2Main();
                    }
                });
                // Interaction type 4: the ad downloads an app
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * finish removes the splash from the back stack, so pressing back in MainActivity does not
     * return here.
     */
    private void start2Main() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Under this EventBus the onEventMainThread name makes the call arrive on the main thread,
     * which the ad load and view changes need.
     */
    public void onEventMainThread(LoadAdEvent event) {
        loadSplashAd();
    }

    private void showAgreeDialog() {
        AgreementFragment agreement = AgreementFragment.newInstance();
        agreement.show(getSupportFragmentManager(), "agreeToUse");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
