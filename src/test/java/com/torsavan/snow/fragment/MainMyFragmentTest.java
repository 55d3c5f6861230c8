/*
 * Checks the "my" tab, which shows the version text and whose privacy and user-agreement rows open
 * their pages in the web view screen. Its share row opens a menu that dims the window to half
 * alpha until the menu's close icon restores full alpha.
 */
package com.torsavan.snow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torsavan.snow.AppTest;
import com.torsavan.snow.MainActivity;
import com.torsavan.snow.R;

import org.junit.Test;

public class MainMyFragmentTest extends AppTest {
    private static MainMyFragment my(MainActivity main) {
        // The tab is tapped first, and its fragment is expected at index 2.
        click(main.findViewById(R.id.tab_my));
        return (MainMyFragment) main.getSupportFragmentManager().getFragments().get(2);
    }

    @Test
    public void showsTheVersionAndRowsOpenTheirPages() {
        MainMyFragment my = my(startMain());
        assertEquals("V1.0.2", my.versionTv.getText().toString());
        click(my.privacyPolicyRl);
        assertEquals("https://docs.example/privacy-policy/", openedPageUrl());
        click(my.userAgreementRl);
        assertEquals("https://docs.example/user-agreement/", openedPageUrl());
    }

    @Test
    public void shareRowOpensTheMenuAndCloseIconClosesIt() {
        MainActivity main = startMain();
        MainMyFragment my = my(main);
        click(my.shareRl);
        assertTrue(my.shareMenuWindow.pwindow.isShowing());
        assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0f);
        click(my.shareMenuWindow.view.findViewById(R.id.close_iv));
        assertFalse(my.shareMenuWindow.pwindow.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);
    }
}
