/*
 * Checks MainActivity's tabs: that the bottom bar shows exactly one tab and marks its bar view,
 * and that recreating the activity still leaves three fragments rather than six.
 */
package com.torsavan.snow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.torsavan.snow.fragment.MainIndexFragment;
import com.torsavan.snow.fragment.MainMyFragment;
import com.torsavan.snow.fragment.MainWorksFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class MainActivityTest extends AppTest {
    @Test
    public void bottomBarSwitchesTheThreeTabs() {
        MainActivity main = startMain();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // Fragments are listed in the order they were added, which matches the tab indexes.
        assertEquals(3, tabs.size());
        assertTrue(tabs.get(0) instanceof MainIndexFragment);
        assertTrue(tabs.get(1) instanceof MainWorksFragment);
        assertTrue(tabs.get(2) instanceof MainMyFragment);
        int[] bar = {R.id.tab_index, R.id.tab_works, R.id.tab_my};
        for (int shown : new int[]{0, 1, 2, 0}) {
            // Tab 0 is already shown after start, so the first pass only checks it; the last pass
            // clicks back to it from tab 2.
            if (shown > 0 || tabs.get(0).isHidden()) {
                click(main.findViewById(bar[shown]));
            }
            for (int i = 0; i < 3; i++) {
                assertEquals(i != shown, tabs.get(i).isHidden());
                assertEquals(i == shown, main.findViewById(bar[i]).isSelected());
            }
        }
    }

    @Test
    public void aRecreatedScreenKeepsOneOfEachTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Recreation makes onCreate find the tagged fragments instead of adding new ones.
        main.recreate();
        List<Fragment> tabs = main.get().getSupportFragmentManager().getFragments();
        assertEquals(3, tabs.size());
        // Clicking after recreation shows that selectTab acts on the restored fragments.
        click(main.get().findViewById(R.id.tab_works));
        for (int i = 0; i < 3; i++) {
            assertEquals(i != 1, tabs.get(i).isHidden());
        }
    }
}
