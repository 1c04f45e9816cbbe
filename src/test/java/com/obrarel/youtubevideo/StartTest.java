/*
 * Checks the drawer and the action-bar header. It verifies the drawer's five rows in order and the
 * header at start. It then checks how picking Search or Favorite video swaps the title for the
 * search field and button, and back again.
 */
package com.obrarel.youtubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsDrawerAndLatestTitleAndDrawerSwitchesTheHeader() {
        MainActivity activity = App.start().get();
        ListView drawer = activity.findViewById(R.id.listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            rows.add((String) drawer.getAdapter().getItem(i));
        }
        // These positions are the indexes App.drawer takes: 1 is Search and 2 is Favorite video.
        assertEquals(Arrays.asList("Latest video", "Search", "Favorite video", "Web page", "Exit"), rows);
        TextView title = activity.getSupportActionBar().getCustomView().findViewById(R.id.title_actionbar);
        assertEquals("Latest video", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.search_editextfiels).getVisibility());

        App.drawer(activity, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_editextfiels).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_button).getVisibility());
        assertEquals(View.GONE, title.getVisibility());
        // Opening Search detaches the fragment tagged LATESTVIDEO_FRAGMENT rather than removing
        // it, since findFragmentByTag still returns it.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("LATESTVIDEO_FRAGMENT").isDetached());

        // The same title view is reused: it shows the new row's name again, and the search button
        // is hidden.
        App.drawer(activity, 2);
        assertEquals("Favorite video", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.search_button).getVisibility());
    }
}
