package com.torsavan.snow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.torsavan.snow.activity.OuterWebViewActivity;
import com.torsavan.snow.activity.SplashActivity;
import com.torsavan.snow.manager.AppInfoSPManager;
import com.torsavan.snow.model.MemberModel;
import com.torsavan.snow.model.MovieService;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the launcher does and follows the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static SplashActivity startApp() {
        return start(SplashActivity.class, null);
    }

    /**
     * A later start: the agreement is already given, so the splash screen goes on to MainActivity.
     */
    protected static MainActivity startMain() {
        AppInfoSPManager.getInstance().setFirstEnterApp(true);
        startApp();
        return open(MainActivity.class);
    }

    /**
     * Opens the screen that the app started last, which must be of the given class.
     */
    protected static <T extends Activity> T open(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /**
     * Opens the web view screen that the app started last and returns the address it loaded.
     */
    protected static String openedPageUrl() {
        OuterWebViewActivity page = open(OuterWebViewActivity.class);
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * Stores a member with the given late count, as the app's add and record steps do.
     */
    protected static void saveMember(String name, String lateNum) {
        MemberModel member = new MemberModel();
        member.setName(name);
        member.setLateNum(lateNum);
        MovieService.getInstance().saveMemberRecord(member);
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
