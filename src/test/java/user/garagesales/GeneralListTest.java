/*
 * Robolectric test of the View ads list: it stores ads for the signed-in user and for three other
 * user ids, opens the list from the drawer and reads it row by row. Before each test the Locations
 * and UsersPicture data are removed, so only the ads stored here can appear. shownAds maps each
 * laid-out row by its address text. The test then compares each row's date range and per-day time
 * lines with what was stored, including Not Applicable for the days an ad does not have.
 */
package user.garagesales;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** View ads (GeneralListFragment4 with GarageSaleListAdapter): the current ads of every user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // tall enough for every row to be laid out
public class GeneralListTest {

    @Before
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference("Locations").removeValue();
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        TestSupport.idle();
    }

    @Test
    public void viewAdsListsTheCurrentAdsOfEveryUserAndLeavesOutEndedOnes() {
        DrawerLayoutActivity main = SaleSupport.signedInMainScreen("Val Viewer");
        // Offsets 0 and 0 make a one-day ad for today, with one start/end pair.
        SaleSupport.storeAd(SaleSupport.uid(), "77 King Street", "Toronto", "Ontario", "Canada", "M5H 1J9",
                0, 0, "20:0", "22:0");
        // Five days, from tomorrow to day 5, with a time pair for each. The other user id checks
        // that the list is not limited to the signed-in user.
        SaleSupport.storeAd("second-user", "1 Congress Ave", "Austin", "Texas", "United States", "78701",
                1, 5, "08:0", "12:0", "09:0", "13:0", "10:0", "14:0", "11:0", "15:0", "12:0", "16:0");
        SaleSupport.storeAd("third-user", "9 Main Street", "Halifax", "Nova Scotia", "Canada", "B3H 1A1",
                2, 4, "07:45", "13:0", "09:0", "15:0", "10:0", "17:30");
        // Days -3 to -1 ended yesterday, so this ad must be left out, which the count of 3 below
        // checks.
        SaleSupport.storeAd("ended-user", "3 Past Lane", "Regina", "Saskatchewan", "Canada", "S4P 3Y2",
                -3, -1, "09:0", "12:0", "09:0", "12:0", "09:0", "12:0");

        SaleSupport.drawer(main, R.id.view_ads);
        assertEquals("View Ads", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        // The loading text is hidden once the list has loaded.
        assertEquals(View.GONE, main.findViewById(R.id.loading_text).getVisibility());
        Map<String, View> shown = shownAds(main);
        assertEquals(3, shown.size());

        View mine = shown.get("Address: 77 King Street, Toronto, Ontario, Canada M5H 1J9");
        assertEquals("Dates: " + SaleSupport.day(0) + " to " + SaleSupport.day(0), text(mine, R.id.dates));
        // Times are shown exactly as stored, 20:0 unpadded, joined by a dash and followed by hrs.
        assertEquals("Day 1 Time: 20:0 - 22:0 hrs", text(mine, R.id.day1));
        // Every row has five day lines; days beyond the ad's length read Not Applicable.
        assertEquals("Day 2 Time: Not Applicable", text(mine, R.id.day2));
        assertEquals("Day 3 Time: Not Applicable", text(mine, R.id.day3));
        assertEquals("Day 4 Time: Not Applicable", text(mine, R.id.day4));
        assertEquals("Day 5 Time: Not Applicable", text(mine, R.id.day5));

        View theirs = shown.get("Address: 1 Congress Ave, Austin, Texas, United States 78701");
        assertEquals("Dates: " + SaleSupport.day(1) + " to " + SaleSupport.day(5), text(theirs, R.id.dates));
        assertEquals("Day 1 Time: 08:0 - 12:0 hrs", text(theirs, R.id.day1));
        assertEquals("Day 3 Time: 10:0 - 14:0 hrs", text(theirs, R.id.day3));
        assertEquals("Day 5 Time: 12:0 - 16:0 hrs", text(theirs, R.id.day5));

        View threeDays = shown.get("Address: 9 Main Street, Halifax, Nova Scotia, Canada B3H 1A1");
        assertEquals("Day 2 Time: 09:0 - 15:0 hrs", text(threeDays, R.id.day2));
        assertEquals("Day 3 Time: 10:0 - 17:30 hrs", text(threeDays, R.id.day3));
        assertEquals("Day 4 Time: Not Applicable", text(threeDays, R.id.day4));
        assertEquals("Day 5 Time: Not Applicable", text(threeDays, R.id.day5));
    }

    /** The list's rows as laid out on the screen, by their address text. */
    private static Map<String, View> shownAds(DrawerLayoutActivity main) {
        RecyclerView list = main.findViewById(R.id.sale_list);
        // Keyed by address text, so two rows with the same address would leave only the later one.
        Map<String, View> rows = new HashMap<>();
        // The RecyclerView's children are the rows laid out on screen, not every adapter item, so
        // a row outside the screen height would be missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(text(row, R.id.list_item), row);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
