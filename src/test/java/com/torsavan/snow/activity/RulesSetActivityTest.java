/*
 * Tests the rules screen, opened from the main screen's setup icon, which writes the start time,
 * free count and penalty text into the "app_info" preferences. Validation stops at the first empty
 * field with that field's own toast, in the order start time, count, content. A full save stores
 * all three values, shows a success toast, finishes the screen and refreshes the home tab.
 * Quitting finishes without writing anything.
 */
package com.torsavan.snow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.torsavan.snow.App;
import com.torsavan.snow.AppTest;
import com.torsavan.snow.MainActivity;
import com.torsavan.snow.R;

import org.junit.Test;

import java.util.Set;

public class RulesSetActivityTest extends AppTest {
    /**
     * Reads the same preferences file the app writes, so the tests can check the raw keys.
     */
    private static SharedPreferences settings() {
        return App.getInstance().getSharedPreferences("app_info", Context.MODE_PRIVATE);
    }

    private static RulesSetActivity openRules(MainActivity main) {
        click(main.findViewById(R.id.setup_iv));
        return open(RulesSetActivity.class);
    }

    @Test
    public void eachEmptyFieldGivesItsToastInOrderAndNothingIsStored() {
        RulesSetActivity rules = openRules(startMain());
        click(rules.confirmAddTv);
        // With every field empty, the start time is the first field checked.
        assertEquals("上班时间还没设置", toast());
        rules.defaultTimeEt.setText("09:00");
        click(rules.confirmAddTv);
        assertEquals("惩罚次数还没设置", toast());
        rules.freeNumEt.setText("2");
        click(rules.confirmAddTv);
        assertEquals("惩罚内容还没填写", toast());
        // After three refused saves, only the first-launch key exists, so no partial value was
        // written even with two of three fields filled.
        assertEquals(Set.of("first_enter_app"), settings().getAll().keySet());
        assertFalse(rules.isFinishing());
    }

    @Test
    public void saveStoresAllThreeAndUpdatesHomeAndWorks() {
        // One member with a late count of 1 is stored before the main screen starts, so the
        // punished total has something to count.
        saveMember("Li", "1");
        MainActivity main = startMain();
        TextView punished = main.findViewById(R.id.punish_num);
        // No free count has been saved yet, and the single late member counts as punished.
        assertEquals("1", punished.getText().toString());

        RulesSetActivity rules = openRules(main);
        rules.defaultTimeEt.setText("08:30");
        rules.freeNumEt.setText("1");
        rules.remarksEt.setText("coffee");
        click(rules.confirmAddTv);
        assertEquals("设置成功！", toast());
        assertTrue(rules.isFinishing());
        assertEquals("08:30", settings().getString("default_time", null));
        assertEquals("1", settings().getString("free_num", null));
        assertEquals("coffee", settings().getString("punish_content", null));
        assertEquals("上班时间：08:30", ((TextView) main.findViewById(R.id.default_time_tv)).getText().toString());
        // With a free count of 1, the member who is late once drops out of the punished total,
        // which goes from 1 to 0 on the already open home tab.
        assertEquals("0", punished.getText().toString());
    }

    @Test
    public void quitClosesWithoutStoring() {
        RulesSetActivity rules = openRules(startMain());
        rules.defaultTimeEt.setText("08:30");
        rules.freeNumEt.setText("1");
        rules.remarksEt.setText("coffee");
        // Fields are filled before quitting, so the check below shows quit discards typed values
        // instead of saving them.
        click(rules.ivQuit);
        assertTrue(rules.isFinishing());
        assertFalse(settings().contains("default_time"));
    }
}
