/*
 * Drives the shared screen behaviour through the web view screen, which is reached from the main
 * screen's privacy row. Both back controls finish that screen. The loading dialog lives in the
 * fragment manager under the tag "progress_dialog": it shows with its text hidden or filled, a
 * second show keeps a single dialog, and it goes away on dismiss or once its timeout has run on
 * the main looper.
 */
package com.torsavan.snow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torsavan.snow.AppTest;
import com.torsavan.snow.MainActivity;
import com.torsavan.snow.R;

import org.junit.Test;

import java.time.Duration;

public class BaseActivityTest extends AppTest {
    /**
     * The my tab's privacy row opens the web view screen, a BaseActivity.
     */
    private static OuterWebViewActivity openPage() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.privacy_policy_rl));
        return open(OuterWebViewActivity.class);
    }

    /**
     * The dialog must be registered and on screen before its text view is returned; if the tag
     * finds nothing, the null fragment makes getDialog throw and the test fails.
     */
    private static TextView dialogText(BaseActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("progress_dialog");
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().findViewById(R.id.content_tv);
    }

    @Test
    public void backControlsCloseTheScreen() {
        OuterWebViewActivity page = openPage();
        click(page.findViewById(R.id.iv_left));
        assertTrue(page.isFinishing());
        // The first page is already finishing, so a fresh page is opened to test the text back
        // control on its own.
        page = openPage();
        click(page.findViewById(R.id.tv_left));
        assertTrue(page.isFinishing());
    }

    @Test
    public void loadingDialogShowsWithOrWithoutTextAndDismisses() {
        OuterWebViewActivity page = openPage();
        page.showLoadingDialog();
        // DialogFragment.show commits its transaction asynchronously, so the main looper is
        // drained before the dialog is looked up.
        idle();
        assertTrue(page.isShowLoadingDialog());
        // With no text given, the content view is hidden rather than left empty.
        assertEquals(View.GONE, dialogText(page).getVisibility());

        page.showLoadingDialog("loading");
        idle();
        // Showing again with text must not stack a second dialog: the fragment manager still holds
        // exactly one fragment.
        assertEquals(1, page.getSupportFragmentManager().getFragments().size());
        TextView text = dialogText(page);
        assertEquals("loading", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());

        page.dismissLoadingDialog();
        idle();
        assertFalse(page.isShowLoadingDialog());
    }

    @Test
    public void loadingDialogClosesItselfAfterItsTimeout() {
        OuterWebViewActivity page = openPage();
        page.showLoadingDialog(BaseActivity.LOADING_TIME_OUT, "loading");
        // Halfway through the timeout, for example T/2 of T, the dialog is still up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseActivity.LOADING_TIME_OUT / 2));
        assertTrue(page.isShowLoadingDialog());
        // A further full timeout brings the total to 3T/2, past the limit, and the fragment must
        // then be gone from the manager, not just hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseActivity.LOADING_TIME_OUT));
        assertNull(page.getSupportFragmentManager().findFragmentByTag("progress_dialog"));
    }
}
