/*
 * Drives the first-use agreement dialog, which the splash screen registers under the tag
 * "agreeToUse". Confirm is refused with a toast until the tick box is set; once it is ticked,
 * confirming stores the first-enter flag in AppInfoSPManager, finishes the splash and leads to the
 * main screen. Cancel also moves on but stores nothing, so the next start shows the dialog again.
 * Once the flag is set, the splash skips the dialog entirely. The two text links open their pages
 * in the web view screen.
 */
package com.torsavan.snow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torsavan.snow.AppTest;
import com.torsavan.snow.MainActivity;
import com.torsavan.snow.R;
import com.torsavan.snow.manager.AppInfoSPManager;

import org.junit.Test;

public class SplashActivityTest extends AppTest {
    /**
     * Fails the test unless the agreement dialog is registered and showing, then returns its
     * content view for finding the controls.
     */
    private View dialogView(SplashActivity splash) {
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("agreeToUse");
        assertNotNull(agreement);
        assertTrue(agreement.getDialog().isShowing());
        return agreement.getView();
    }

    @Test
    public void firstUseConfirmNeedsTheTickThenStoresTheFlagAndGoesOn() {
        SplashActivity splash = startApp();
        View dialog = dialogView(splash);
        // The box is not ticked yet, so confirm must only toast, leaving the flag false and the
        // splash open.
        click(dialog.findViewById(R.id.confirm_tv));
        assertEquals("请先勾选已阅读", toast());
        assertFalse(AppInfoSPManager.getInstance().getFirstEnterApp());
        assertFalse(splash.isFinishing());

        // Tapping the empty tick icon sets the box and swaps in the ticked icon.
        click(dialog.findViewById(R.id.unselected_iv));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.selected_iv).getVisibility());
        click(dialog.findViewById(R.id.confirm_tv));
        assertTrue(AppInfoSPManager.getInstance().getFirstEnterApp());
        assertTrue(splash.isFinishing());
        // The main screen is the one started after the splash.
        open(MainActivity.class);
    }

    @Test
    public void tickBoxAndLabelToggle() {
        View dialog = dialogView(startApp());
        View selected = dialog.findViewById(R.id.selected_iv);
        View unselected = dialog.findViewById(R.id.unselected_iv);
        // The label beside the box toggles it too, switching both icons at once.
        click(dialog.findViewById(R.id.agree_select_tv));
        assertEquals(View.VISIBLE, selected.getVisibility());
        assertEquals(View.GONE, unselected.getVisibility());
        click(dialog.findViewById(R.id.agree_select_tv));
        assertEquals(View.GONE, selected.getVisibility());
        // The icons toggle as well: the empty one ticks, the ticked one unticks, which ends back
        // at the unticked state.
        click(unselected);
        click(selected);
        assertEquals(View.VISIBLE, unselected.getVisibility());
        assertEquals(View.GONE, selected.getVisibility());
    }

    @Test
    public void cancelGoesOnWithoutStoringSoTheDialogShowsAgain() {
        SplashActivity splash = startApp();
        click(dialogView(splash).findViewById(R.id.cancel_tv));
        assertTrue(splash.isFinishing());
        open(MainActivity.class);
        assertFalse(AppInfoSPManager.getInstance().getFirstEnterApp());
        // The flag is still false, so a new start shows the dialog again.
        dialogView(startApp());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Setting the flag first simulates a later launch.
        AppInfoSPManager.getInstance().setFirstEnterApp(true);
        SplashActivity splash = startApp();
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("agreeToUse"));
        assertTrue(splash.isFinishing());
        open(MainActivity.class);
    }

    @Test
    public void linksOpenTheirPagesInTheWebViewScreen() {
        View dialog = dialogView(startApp());
        // Each link is checked by the URL of the page it opens.
        click(dialog.findViewById(R.id.user_agreement_tv));
        assertEquals("https://docs.example/user-agreement/", openedPageUrl());
        click(dialog.findViewById(R.id.privacy_policy_tv));
        assertEquals("https://docs.example/privacy-policy/", openedPageUrl());
    }
}
