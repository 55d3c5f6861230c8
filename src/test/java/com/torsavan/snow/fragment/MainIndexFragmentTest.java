/*
 * Tests the home tab, the first fragment of the main screen. The tab shows the start time label
 * taken from AppInfoSPManager and a clock that rewrites itself each second. Its add dialog, tagged
 * "addMember", needs a name and stores the member in MovieService with a late count of "0". The
 * record button opens a member menu that dims the window; tapping a member raises that member's
 * late count, stamps the clock's current text as the record time, then closes the menu. Members
 * and settings survive a restart. The home and addMember helpers are package-visible so
 * MainWorksFragmentTest can reuse them.
 */
package com.torsavan.snow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavan.snow.AppTest;
import com.torsavan.snow.MainActivity;
import com.torsavan.snow.R;
import com.torsavan.snow.manager.AppInfoSPManager;
import com.torsavan.snow.model.MemberModel;
import com.torsavan.snow.model.MovieService;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class MainIndexFragmentTest extends AppTest {
    /**
     * Assumes the home tab is the fragment at index 0.
     */
    static MainIndexFragment home(MainActivity main) {
        return (MainIndexFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static AddMemberFragment openAdd(MainActivity main) {
        click(home(main).addIv);
        return (AddMemberFragment) main.getSupportFragmentManager().findFragmentByTag("addMember");
    }

    /**
     * Fills a name and a fixed position and confirms; callers must pass a non-empty name, or the
     * add is refused and the dialog stays open.
     */
    static void addMember(MainActivity main, String name) {
        AddMemberFragment add = openAdd(main);
        add.nameEt.setText(name);
        add.positionEt.setText("dev");
        click(add.confirmAddTv);
    }

    @Test
    public void clockReportsTheTimeEachSecondAndLabelShowsTheStartTime() {
        AppInfoSPManager.getInstance().setDefaultTime("09:00");
        MainIndexFragment home = home(startMain());
        assertEquals("上班时间：09:00", home.defaultTimeTv.getText().toString());
        String first = home.nowTimeTv.getText().toString();
        // The text is passed as the failure message; the pattern needs two digits for each of
        // hours, minutes and seconds.
        assertTrue(first, first.matches("\\d\\d:\\d\\d:\\d\\d"));
        // Blanking the text means the next check only passes if the clock rewrites it within one
        // second of looper time.
        home.nowTimeTv.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.nowTimeTv.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void addMemberNeedsANameAndStoresItNotLate() {
        MainActivity main = startMain();
        AddMemberFragment add = openAdd(main);
        click(add.confirmAddTv);
        assertEquals("员工姓名不能为空", toast());
        // A refused add must store nothing.
        assertTrue(MovieService.getInstance().getAllMemberRecord().isEmpty());

        add.nameEt.setText("Li");
        click(add.confirmAddTv);
        assertEquals("添加成功", toast());
        // A successful add removes the dialog fragment.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("addMember"));
        List<MemberModel> members = MovieService.getInstance().getAllMemberRecord();
        assertEquals(1, members.size());
        assertEquals("Li", members.get(0).getName());
        assertEquals("0", members.get(0).getLateNum());
    }

    @Test
    public void recordWithNoMembersAsksForOne() {
        MainIndexFragment home = home(startMain());
        click(home.recordConfirmTv);
        assertEquals("请先添加员工信息", toast());
        // With no members, the menu window is never created, so the field stays null.
        assertNull(home.contentMenuWindow);
    }

    @Test
    public void recordRaisesTheTappedMembersCountAndClosesTheMenu() {
        MainActivity main = startMain();
        addMember(main, "Li");
        addMember(main, "Wang");
        MainIndexFragment home = home(main);
        // Lets pending main-looper work, including a clock tick, run before recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same member, at menu position 1 ("Wang"), is recorded twice, so the count goes "1"
        // then "2" while "Li" stays at "0".
        for (String expected : new String[]{"1", "2"}) {
            click(home.recordConfirmTv);
            assertTrue(home.contentMenuWindow.pwindow.isShowing());
            // The window is at half alpha while the menu shows and back to full once it closes.
            assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0f);
            RecyclerView menu = home.contentMenuWindow.view.findViewById(R.id.recycleView);
            assertEquals(2, menu.getAdapter().getItemCount());
            click(menu.findViewHolderForAdapterPosition(1).itemView);
            assertFalse(home.contentMenuWindow.pwindow.isShowing());
            assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);
            List<MemberModel> members = MovieService.getInstance().getAllMemberRecord();
            assertEquals(expected, members.get(1).getLateNum());
            assertEquals(home.nowTimeTv.getText().toString(), members.get(1).getRecordTime());
            assertEquals("0", members.get(0).getLateNum());
            // The home list still holds one row after the second pass, so recording the same
            // member again adds no row.
            assertEquals(1, home.rvContent.getAdapter().getItemCount());
        }
    }

    @Test
    public void membersAndSettingsStayAcrossRestarts() {
        MainActivity main = startMain();
        addMember(main, "Li");
        AppInfoSPManager.getInstance().setDefaultTime("08:30");
        // Finishing and starting again forces the tabs to reload from storage, not from memory.
        main.finish();
        main = startMain();
        assertEquals("上班时间：08:30", home(main).defaultTimeTv.getText().toString());
        // The works tab, at index 1, lists the one member saved before the restart.
        MainWorksFragment works = (MainWorksFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertEquals(1, works.memberRecordRv.getAdapter().getItemCount());
    }
}
