/*
 * Checks the latest uploads list against the catalogue. The first page must show the first 50
 * entries minus those hidden in the US, and scrolling to the end must add the rest. The loader
 * itself must return null for region-blocked items and for a request without a key.
 */
package com.obrarel.youtubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.obrarel.youtubevideo.json.latest.ShortItem;
import com.obrarel.youtubevideo.json.latest.ShortObjectFromJSON;
import com.obrarel.youtubevideo.loaders.GetLatestVideosLoader;
import com.obrarel.youtubevideo.utility.Konstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatestVideosTest {
    /**
     * Asks for up to 50 items of one playlist; the region test appends the key itself.
     */
    static final String PLAYLIST = "youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=UUJ5v_MCY6GNUBTO8-D3XoAg";

    /**
     * Filters the catalogue with the same US rule the app is expected to apply.
     */
    static List<Catalogue.Video> visible(List<Catalogue.Video> videos) {
        List<Catalogue.Video> shown = new ArrayList<>();
        for (Catalogue.Video video : videos) {
            if (video.visibleInUS()) {
                shown.add(video);
            }
        }
        return shown;
    }

    @Test
    public void firstPageShowsTheAllowedUploadsAndScrollingToTheEndAddsTheRest() {
        List<Catalogue.Video> all = Catalogue.videos();
        RecyclerView list = App.startWithList().get().findViewById(R.id.recyclerview);
        // The first page covers catalogue entries 0 to 49, so the list must equal their visible
        // titles in order.
        assertEquals(Catalogue.shownTitles(visible(all.subList(0, 50))), App.titles(list));

        App.dragToEnd(list);
        // Waiting for more rows than the first page held shows that a second page arrived.
        App.waitUntil(() -> list.getAdapter().getItemCount() > visible(all.subList(0, 50)).size());
        assertEquals(Catalogue.shownTitles(visible(all)), App.titles(list));
    }

    @Test
    public void regionRulesHideVideosThatTheRegionMayNotSee() {
        App.start();
        List<Catalogue.Video> all = Catalogue.videos();
        ShortObjectFromJSON page = new GetLatestVideosLoader(RuntimeEnvironment.getApplication(),
                Konstants.API_HOST + PLAYLIST + "&key=" + Konstants.getKey()).loadInBackground();
        ShortItem[] items = page.getItems();
        int checked = 0;
        // items keeps the catalogue's order with null in place of a hidden video, so index i in
        // both lists refers to the same video.
        for (int i = 0; i < items.length; i++) {
            Catalogue.Restriction rule = all.get(i).regionRestriction;
            if (rule != null) {
                checked++;
                if (all.get(i).visibleInUS()) {
                    assertNotNull(all.get(i).title, items[i]);
                } else {
                    assertNull(all.get(i).title, items[i]);
                }
            }
        }
        assertEquals(5, checked); // allowed with and without US, blocked with and without US

        assertNull(new GetLatestVideosLoader(RuntimeEnvironment.getApplication(),
                Konstants.API_HOST + PLAYLIST).loadInBackground()); // no key: refused
    }
}
