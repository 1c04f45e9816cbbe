/*
 * Checks favorites end to end. The first test saves and removes videos through a row's long-press
 * popup menu. The second checks the database's paging and matching rules directly. The UI test
 * drives MainActivity through the App helpers, opens the favorites tab from the drawer and waits
 * for its loader. The database test fills a fresh MySqlHelper and reads it back in pages of
 * twenty.
 */
package com.obrarel.youtubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obrarel.youtubevideo.db.MySqlHelper;
import com.obrarel.youtubevideo.utility.VideoInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /** Long-presses a row and returns the list of its popup menu. */
    static ListView longPress(RecyclerView list, int row) {
        // getChildAt counts rows currently on screen, so row is a position on screen. It matches
        // the adapter position only while the list is scrolled to the top.
        list.getChildAt(row).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The menu is taken from the last popup window the application opened, so it belongs to
        // the long press just made.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return (ListView) App.find(popup.getContentView(), ListView.class);
    }

    static void choose(ListView menu, int item) {
        ListAdapter adapter = menu.getAdapter();
        // Choosing a disabled item is reported as a failure here rather than silently doing
        // nothing.
        assertTrue("menu item " + item + " enabled", ((MenuItem) adapter.getItem(item)).isEnabled());
        menu.performItemClick(adapter.getView(item, null, menu), item, adapter.getItemId(item));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void saveFromTheListShowsInFavoritesAndRemoveTakesItOut() {
        MainActivity activity = App.startWithList().get();
        RecyclerView latest = activity.findViewById(R.id.recyclerview);
        List<String> firstTwo = App.titles(latest).subList(0, 2);

        ListView menu = longPress(latest, 0);
        assertFalse("remove is disabled for a new video", ((MenuItem) menu.getAdapter().getItem(1)).isEnabled());
        choose(menu, 0);
        assertEquals("Video saved to favorites", ShadowToast.getTextOfLatestToast());
        // Saving row 1 after row 0 makes it the newest favorite, so the favorites list must show
        // it first.
        choose(longPress(latest, 1), 0);

        // Drawer row 2 opens the favorites tab; its rows come from a loader thread, hence the wait
        // for two.
        App.drawer(activity, 2);
        RecyclerView favorites = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag("FAVORITEVIDEO_FRAGMENT").getView().findViewById(R.id.recyclerview);
        App.waitUntil(() -> favorites.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(firstTwo.get(1), firstTwo.get(0)), App.titles(favorites));

        // Row 1 of favorites is the video saved first, so removing it must leave only the second
        // one.
        menu = longPress(favorites, 1);
        assertFalse("save is disabled for a saved video", ((MenuItem) menu.getAdapter().getItem(0)).isEnabled());
        choose(menu, 1);
        assertEquals("Video removed from favorites", ShadowToast.getTextOfLatestToast());
        // Switching to tab 0 and back makes the favorites tab read the database again, showing the
        // row is really gone.
        App.drawer(activity, 0);
        App.drawer(activity, 2);
        App.waitUntil(() -> favorites.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList(firstTwo.get(1)), App.titles(favorites));
    }

    @Test
    public void databaseReadsNewestFirstTwentyAPageAndMatchesIdAndTitle() {
        // Reset so that getInstance builds a helper on this test's application.
        MySqlHelper.mySqlHelper = null;
        MySqlHelper db = MySqlHelper.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 25; i++) {
            db.insert("id" + i, "title " + i);
        }
        List<String> ids = new ArrayList<>();
        for (VideoInfo info : db.readData(0, 20)) {
            ids.add(info.getVideoId());
        }
        assertEquals(20, ids.size());
        // Newest first: of 25 rows, the page that skips 0 and reads 20 runs from id25 down to id6.
        // The page that skips 20 holds the last five.
        assertEquals("id25", ids.get(0));
        assertEquals("id6", ids.get(19));
        ids.clear();
        for (VideoInfo info : db.readData(20, 20)) {
            ids.add(info.getVideoId());
        }
        assertEquals(Arrays.asList("id5", "id4", "id3", "id2", "id1"), ids);

        // A favorite matches only when both the id and the title match. delete returns the number
        // of rows removed, 0 or 1 here.
        assertTrue(db.isFavorite("id7", "title 7"));
        assertFalse(db.isFavorite("id7", "title 8"));
        assertEquals(0, db.delete("id7", "title 8"));
        assertEquals(1, db.delete("id7", "title 7"));
        assertFalse(db.isFavorite("id7", "title 7"));
    }
}
