/*
 * Tests the works tab, the second fragment of the main screen, which lists members with their late
 * counts plus a late total and a punished total. Members and late records are made through the
 * home tab's helpers before the tab is checked. Tapping a row reloads the totals from
 * MovieService. The tab's own add dialog, tagged "mainWorkAddMember", follows the same empty-name
 * rule and refreshes the list and totals after a save.
 */
package com.torsavan.snow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavan.snow.AppTest;
import com.torsavan.snow.MainActivity;
import com.torsavan.snow.R;
import com.torsavan.snow.manager.AppInfoSPManager;
import com.torsavan.snow.model.MemberModel;
import com.torsavan.snow.model.MovieService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainWorksFragmentTest extends AppTest {
    private static MainWorksFragment works(MainActivity main) {
        click(main.findViewById(R.id.tab_works));
        return (MainWorksFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsMembersAndCountsRecordedOnHomeAndRefreshesOnTap() {
        // A free count of 1 is the threshold the punished total is checked against.
        AppInfoSPManager.getInstance().setFreeNum("1");
        MainActivity main = startMain();
        MainIndexFragment home = MainIndexFragmentTest.home(main);
        for (String name : new String[]{"Zhao", "Qian", "Sun"}) {
            MainIndexFragmentTest.addMember(main, name);
        }
        // Menu positions 2, 2, 2 and 0 record "Sun" three times and "Zhao" once; "Qian" stays at
        // 0.
        for (int position : new int[]{2, 2, 2, 0}) {
            click(home.recordConfirmTv);
            RecyclerView menu = home.contentMenuWindow.view.findViewById(R.id.recycleView);
            click(menu.findViewHolderForAdapterPosition(position).itemView);
        }
        MainWorksFragment works = works(main);
        assertEquals(3, works.memberRecordRv.getAdapter().getItemCount());
        // Two members are late (Zhao 1, Sun 3) but only one is punished: Sun, the only member past
        // the free count of 1.
        assertEquals("2", works.lateNum.getText().toString());
        assertEquals("1", works.punishNum.getText().toString());
        View row = works.memberRecordRv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Sun", text(row, R.id.name_tv));
        assertEquals("3", text(row, R.id.late_num_tv));

        // Sun's count is reset directly in storage, so the totals stay stale until the row tap
        // makes the tab reload them.
        MemberModel sun = MovieService.getInstance().getAllMemberRecord().get(2);
        sun.setLateNum("0");
        MovieService.getInstance().saveMemberRecord(sun);
        click(row);
        // After the reload only Zhao is late, at 1, which is not past the free count, so the
        // punished total is 0.
        assertEquals("1", works.lateNum.getText().toString());
        assertEquals("0", works.punishNum.getText().toString());
    }

    @Test
    public void addFromWorksNeedsANameThenRefreshesTheTab() {
        saveMember("Wang", "1");
        MainActivity main = startMain();
        MainWorksFragment works = works(main);
        click(works.addIv);
        MwAddMemFragment add = (MwAddMemFragment) main.getSupportFragmentManager().findFragmentByTag("mainWorkAddMember");
        // The add icon opens a dialog fragment, not a new screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(add.confirmAddTv);
        assertEquals("员工姓名不能为空", toast());
        // A refused add leaves only the member saved earlier.
        assertEquals(1, MovieService.getInstance().getAllMemberRecord().size());

        add.nameEt.setText("Li");
        click(add.confirmAddTv);
        assertEquals("添加成功", toast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("mainWorkAddMember"));
        assertEquals(2, works.memberRecordRv.getAdapter().getItemCount());
        // The new member starts at "0", so the late total still counts only Wang.
        assertEquals("1", works.lateNum.getText().toString());
        assertEquals("0", MovieService.getInstance().getAllMemberRecord().get(1).getLateNum());
    }
}
