/*
 * Exercises the search screen end to end. Each search opens Search through the drawer, types the
 * words and taps the button, then compares the shown titles with titles computed from the
 * catalogue by matching. Results are awaited by polling before any comparison.
 */
package com.obrarel.youtubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.obrarel.youtubevideo.utility.StringUtility;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static List<String> matching(String... words) {
        List<String> titles = new ArrayList<>();
        for (Catalogue.Video video : Catalogue.videos()) {
            // A video with any privacy status starts as false and never matches. Words must be
            // lower case, because they are checked against the lower-cased title: the typed
            // "Dovetail joint!" is expected to match as "dovetail" and "joint".
            boolean all = video.privacyStatus == null;
            for (String word : words) {
                all &= video.shownTitle().toLowerCase().contains(word);
            }
            if (all) {
                titles.add(video.shownTitle());
            }
        }
        return titles;
    }

    /** Opens the Search row, types the words and taps the search button. */
    static RecyclerView search(MainActivity activity, String words) {
        App.drawer(activity, 1);
        activity.editText.setText(words);
        activity.findViewById(R.id.search_button).performClick();
        return activity.findViewById(R.id.recyclerview2);
    }

    @Test
    public void searchListsTheMatchesAndANewSearchReplacesThem() {
        MainActivity activity = App.start().get();
        RecyclerView list = search(activity, "Dovetail joint!");
        List<String> dovetail = matching("dovetail", "joint");
        App.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(dovetail, App.titles(list));
        // Requiring more than one match makes the order of the titles part of what the equality
        // checks.
        assertTrue(dovetail.size() > 1);
        LinearLayout banner = activity.findViewById(R.id.adview_container_search);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Leaving Search for row 0 and coming back must keep the earlier results, which are looked
        // up again by id.
        App.drawer(activity, 0);
        App.drawer(activity, 1);
        assertEquals(dovetail, App.titles((RecyclerView) activity.findViewById(R.id.recyclerview2)));

        search(activity, "cutting board");
        // Waits until the first old title is gone and rows are present, so neither the stale list
        // nor a momentarily empty one is compared.
        App.waitUntil(() -> !App.titles(list).contains(dovetail.get(0)) && list.getAdapter().getItemCount() > 0);
        assertEquals(matching("cutting", "board"), App.titles(list));
    }

    @Test
    public void searchWithNoMatchShowsTheToast() {
        search(App.start().get(), "zebra");
        App.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("NO RESULTS FOUND", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void queryDropsPunctuationAndJoinsWordsWithPlus() {
        // Surrounding spaces are trimmed, punctuation is dropped, and a run of spaces becomes a
        // single plus.
        assertEquals("rock+roll+band", StringUtility.replaceEmptyChars("  rock, roll  band! "));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        RecyclerView list = search(App.start().get(), "woodworking tutorial");
        List<String> all = matching("woodworking", "tutorial");
        // More than 50 matches are needed so a second page exists. The first page stops at 50
        // rows, and reaching the end must append the rest in catalogue order.
        assertTrue(all.size() > 50);
        App.waitUntil(() -> list.getAdapter().getItemCount() == 50);
        App.dragToEnd(list);
        App.waitUntil(() -> list.getAdapter().getItemCount() > 50);
        assertEquals(all, App.titles(list));
    }
}
