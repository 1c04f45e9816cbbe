/*
 * Checks MainActivity's player and navigation flows. A tap shows the player and loads the tapped
 * video once the player reports ready, and back hides and pauses it. Drawer rows open a web page
 * or exit through DummyActivity. Recreating the activity must keep the tab, the search results,
 * the favorites and the playing position. Player readiness and playback time are simulated through
 * App.playerReady and the library's JavaScript bridge. The last URL loaded into the player's
 * WebView is read as the command it was given.
 */
package com.obrarel.youtubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrarel.youtubevideo.fragments.SearchVideoFragment;
import com.obrarel.youtubevideo.utility.VideoInfo;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    static void assertPlayerShown(MainActivity activity, boolean shown) {
        // Shown means the player view is visible, the fragment container is gone and the action
        // bar is hidden; not shown means the reverse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the action bar animates
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(R.id.webview_player).getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, activity.findViewById(R.id.fragment_container).getVisibility());
        assertEquals(!shown, activity.getSupportActionBar().isShowing());
    }

    static void assertExitsThroughDummyActivity(MainActivity activity) {
        // Exiting must start DummyActivity and finish this activity, and DummyActivity must finish
        // as soon as it is created.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DummyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(Robolectric.buildActivity(DummyActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void tapPlaysTheVideoOnceThePlayerIsReadyAndBackHidesIt() {
        MainActivity activity = App.startWithList().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        VideoInfo first = ((com.obrarel.youtubevideo.adapters.VideoAdapter) list.getAdapter()).getVideoInfos().get(0);
        list.getChildAt(0).performClick();
        assertPlayerShown(activity, true);

        App.playerReady(activity);
        // The tap came before the player was ready, so this checks that the tapped video still
        // loads once ready arrives.
        assertTrue(App.lastPlayerCommand(activity), App.lastPlayerCommand(activity).startsWith("javascript:loadVideo('" + first.getVideoId() + "'"));

        // Back with the player open hides the player and pauses it instead of leaving the app.
        activity.onBackPressed();
        assertPlayerShown(activity, false);
        assertFalse(activity.isFinishing());
        assertEquals("javascript:pauseVideo()", App.lastPlayerCommand(activity));
    }

    @Test
    public void webPageRowOpensThePortfolio() {
        MainActivity activity = App.start().get();
        App.drawer(activity, 3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://portfolio.example"), intent.getData());
    }

    @Test
    public void exitRowAndBackLeaveThroughDummyActivity() {
        MainActivity activity = App.start().get();
        App.drawer(activity, 4);
        assertExitsThroughDummyActivity(activity);

        activity = App.start().get();
        // Back with no player open leaves the app the same way the exit row does.
        activity.onBackPressed();
        assertExitsThroughDummyActivity(activity);
    }

    @Test
    public void rotationKeepsThePlayingVideoItsPositionTheTabAndTheSearchResults() {
        ActivityController<MainActivity> app = App.start();
        RecyclerView list = SearchTest.search(app.get(), "woodworking tutorial");
        App.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        List<String> titles = App.titles(list);
        String token = ((SearchVideoFragment) app.get().getSupportFragmentManager().findFragmentByTag("SEARCHVIDEo_FRAGMENT")).nextPageToken;
        list.getChildAt(1).performClick();
        // Reports 42.5 seconds as the current time; the tracker must record it before recreation
        // so playback can resume there.
        App.playerReady(app.get()).sendVideoCurrentTime("42.5");
        App.waitUntil(() -> app.get().playerTracker.getCurrentSecond() == 42.5f);
        String videoId = app.get().currVideoId;

        MainActivity rotated = app.recreate().get();
        // Idles the main looper once so the recreated activity's queued work runs.
        App.waitUntil(() -> true);
        assertEquals(View.VISIBLE, rotated.editText.getVisibility());
        SearchVideoFragment search = (SearchVideoFragment) rotated.getSupportFragmentManager().findFragmentByTag("SEARCHVIDEo_FRAGMENT");
        // The search results and the next page token must survive recreation unchanged.
        assertEquals(titles, App.titles(search.recyclerView));
        assertEquals(token, search.nextPageToken);
        assertEquals(titles.get(1), rotated.currVideoTitle);
        App.playerReady(rotated);
        assertPlayerShown(rotated, true);
        // Once ready, the same video loads at the saved position of 42.5 seconds.
        assertEquals("javascript:loadVideo('" + videoId + "', 42.5)", App.lastPlayerCommand(rotated));
    }

    @Test
    public void rotatingTwiceOnTheFavoritesTabKeepsTheFavorites() {
        ActivityController<MainActivity> app = App.startWithList();
        RecyclerView latest = app.get().findViewById(R.id.recyclerview);
        FavoritesTest.choose(FavoritesTest.longPress(latest, 0), 0);
        App.drawer(app.get(), 2);
        // Two recreations in a row check that a favorites tab restored once still shows its rows
        // when restored again.
        app.recreate();
        app.recreate();
        RecyclerView favorites = (RecyclerView) app.get().getSupportFragmentManager()
                .findFragmentByTag("FAVORITEVIDEO_FRAGMENT").getView().findViewById(R.id.recyclerview);
        App.waitUntil(() -> favorites.getAdapter().getItemCount() > 0);
        assertEquals(App.titles(latest).subList(0, 1), App.titles(favorites));
        // The title bar must still name the favorites tab after both recreations.
        assertEquals("Favorite video", app.get().titleView.getText().toString());
    }
}
