package com.obrarel.youtubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrarel.youtubevideo.adapters.VideoAdapter;
import com.obrarel.youtubevideo.db.MySqlHelper;
import com.obrarel.youtubevideo.utility.VideoInfo;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts the app as the launcher does and drives it through its views. */
public class App {

    /** Starts SplashActivity, then the activity that it starts, as the phone would. */
    public static ActivityController<MainActivity> start() {
        MySqlHelper.mySqlHelper = null; // the helper caches the previous test's context
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The test fails at once if the splash no longer hands over to MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is started with the splash's own intent, so it gets whatever extras the
        // splash put there.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Starts the app and waits for the first latest videos page. */
    public static ActivityController<MainActivity> startWithList() {
        ActivityController<MainActivity> app = start();
        RecyclerView list = app.get().findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return app;
    }

    /** Runs the main looper while the loaders work on their threads, until done or 20 s pass. */
    public static void waitUntil(BooleanSupplier done) {
        // 400 rounds, each 50 ms of looper time and 50 ms of real sleep, give the loader threads
        // about 20 s.
        for (int i = 0; i < 400; i++) {
            // Idling delivers the results that loader threads posted to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives background threads time to run, which idling the looper
                // does not.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    public static void drawer(MainActivity activity, int row) {
        // Drawer rows by position: the tests use 2 for favorites, 3 for the web page and 4 for
        // exit.
        shadowOf(activity.listView).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Jumps near the end of the list, then drags it up with a finger to its last row. */
    public static void dragToEnd(RecyclerView list) {
        // Starts four rows before the end, so the drag reaches the last row. The list needs at
        // least four rows, or the position is negative.
        list.scrollToPosition(list.getAdapter().getItemCount() - 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        long time = SystemClock.uptimeMillis();
        // Starts 10 px above the bottom edge so the touch lands inside the list.
        float x = list.getWidth() / 2f, y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 60 px, 20 ms apart, drag the list 600 px up over 200 ms, enough for the
            // scroll listener to see the end.
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 400, MotionEvent.ACTION_UP, x, y - 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The first view of the given type in the tree under view. */
    public static View find(View view, Class<?> type) {
        // Searches depth first, and the view itself counts, so a matching root is returned as is.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The player library's WebView, which runs no JavaScript here. */
    public static WebView playerWebView(View view) {
        return (WebView) find(view, WebView.class);
    }

    /** Reports "ready" as the IFrame player would, through the library's JavaScript bridge. */
    public static YouTubePlayerBridge playerReady(MainActivity activity) {
        // The phone's connectivity broadcast, which the player library waits for before it loads
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(playerWebView(activity.youTubePlayerView))
                .getJavascriptInterface("YouTubePlayerBridge");
        // Sent in the order the IFrame player sends them: API ready first, then player ready.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return bridge;
    }

    public static String lastPlayerCommand(MainActivity activity) {
        // The player sends its commands as javascript: URLs, so the last loaded URL is the last
        // command.
        return shadowOf(playerWebView(activity.youTubePlayerView)).getLastLoadedUrl();
    }

    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (VideoInfo info : ((VideoAdapter) list.getAdapter()).getVideoInfos()) {
            titles.add(info.getTitle());
        }
        return titles;
    }
}
