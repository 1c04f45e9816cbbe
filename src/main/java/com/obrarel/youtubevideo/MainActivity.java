package com.obrarel.youtubevideo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.obrarel.youtubevideo.fragments.FavoriteVideoFragment;
import com.obrarel.youtubevideo.fragments.LatestVideoFragment;
import com.obrarel.youtubevideo.fragments.SearchVideoFragment;
import com.obrarel.youtubevideo.utility.Konstants;
import com.obrarel.youtubevideo.utility.MyDialog;
import com.obrarel.youtubevideo.utility.StringUtility;

// This the main activity of the application which hosts the video list fragments
// (latest, search, favorite) and switches between them from the drawer menu.
// Also it handles the YouTube player and shows and hides it on the screen
public class MainActivity extends AppCompatActivity {

    // YouTube Player View
    public YouTubePlayerView youTubePlayerView;
    // YouTube Player API (for controlling the streamer service)
    public YouTubePlayer myTubePlayer;
    // Current Videos instance (VideoId, Description, Title)
    public String currVideoId = "",
            currVideoDescription = "",
            currVideoTitle = "";
    // Saved state keys
    public final String isStreamed = "isStreamed",
            startAt = "startAt";
    /**
     * Bundle keys for the current video; renaming a value makes a bundle saved under the old key
     * come back as null on restore.
     */
    public String getCurrVideoId = "getCurrVideoId",
            getCurrVideoDescription = "getCurrVideoDescription",
            getCurrVideoTitle = "getCurrVideoTitle";
    // Indicates if the player is streaming or not
    public boolean isVideoStreamed = false;
    // Video on that time moment
    public float videoStreamedAtTime = 0;
    // Drawer Action Bar menu
    public ActionBarDrawerToggle actionBarDrawerToggle;
    // Title View
    public TextView titleView;
    // Search View
    public AutoCompleteTextView editText;
    // Search Button
    public Button buton;
    // ListView
    public ListView listView;
    // Latest selected TAB
    public int lastSelectedTab = 0;
    /**
     * Bundle key for lastSelectedTab, which onResume passes to onSwitchFragments after rotation.
     */
    public final String lastTab = "lastTab";
    // Android Youtube Player Listener
    public TubeListener tubeListener;
    // My YouTube Key
    public String youtubeKey = "";
    // Player tracker (for getting a moments)
    public YouTubePlayerTracker playerTracker;

    /**
     * Tracker and listener are made here, before onCreate, so onReady can use playerTracker and
     * onSaveInstanceState can read it even if the player never becomes ready.
     */
    public MainActivity() {
        this.playerTracker = new YouTubePlayerTracker();
        this.tubeListener = new TubeListener();
    }

    // Listener for the YouTube player, notified when the player is ready
    private class TubeListener extends AbstractYouTubePlayerListener {

        @Override
        public void onReady(YouTubePlayer playerApi) {
            // onReady can fire after a rotation has restored isVideoStreamed, so the saved video
            // is reloaded from videoStreamedAtTime instead of starting over.
            super.onReady(playerApi);
            // Set a global player
            myTubePlayer = playerApi;
            // Set player state listener
            myTubePlayer.addListener(playerTracker);
            // If streamed
            if (isVideoStreamed) {
                // We streaming
                onLoadPlayer(currVideoId, currVideoTitle, currVideoDescription, videoStreamedAtTime);
            }
        }
    }

    // Handle the application sliding menu if the user clicked on the items
    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // MENU SYSTEM
            switch (position) {
                // Positions follow the order of R.array.user_choices: 0 latest, 1 search, 2
                // favorite, 3 web page, 4 exit. Reordering that array changes what each row does.
                case 0:
                case 1:
                case 2:
                    onSwitchFragments(position);
                    if (position == 2) { // FAVORITE LIST
                        // The favorite list is cleared and reloaded on every visit, so entries
                        // added since the last visit show up.
                        onLoadFavorites();
                    }
                    break;
                case 3: // VISIT WEBSITE
                    try {
                        String url = "http://portfolio.example";
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);

                    } catch (ActivityNotFoundException e) {
                        // Thrown when no app on the device can handle ACTION_VIEW for the link.
                        MyDialog.showMsg(getBaseContext(), "Unable to open web page");
                    }
                    break;
                case 4:
                    onGoodByeCruelWorld();
                    break;
            }
            // The drawer closes after every row, including the web link and exit rows.
            DrawerLayout mDrawerLayout = findViewById(R.id.drawerlayout);
            mDrawerLayout.closeDrawer(listView);
            // Set last tab
            lastSelectedTab = position;
        }
    }

    // Exit through the dummy activity
    private void onGoodByeCruelWorld() {
        // Exit goes through DummyActivity and then finishes this activity, so MainActivity is not
        // left on the back stack.
        Intent dummyIntent = new Intent(MainActivity.this, DummyActivity.class);
        startActivity(dummyIntent);
        finish();
    }

    // Override Lifecycle Management Callbacks
    // on Create Activity
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment and player setup below only reads savedInstanceState. Fragments found by
        // tag after a rotation are reused, not added again.
        super.onCreate(savedInstanceState);
        // Set main activity layout
        setContentView(R.layout.activity_main);
        // Set Drawer Layout Id
        DrawerLayout mDrawerLayout = findViewById(R.id.drawerlayout);
        // Get listview options list which are to the left
        listView = findViewById(R.id.listview);
        // Set menu items view adapter layout
        listView.setAdapter(new ArrayAdapter<String>(
                        this, android.R.layout.simple_list_item_1,
                        getResources().getStringArray(R.array.user_choices)) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView textView = view.findViewById(android.R.id.text1);
                        if (textView != null) {
                            textView.setTextColor(Color.BLACK);
                        }
                        return view;
                    }
                }
        );
        // Set listener if a user clicked into the listView
        listView.setOnItemClickListener(new DrawerItemClickListener());
        // Set the action bar menu
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.open_drawer,
                R.string.close_drawer) {

            // The options menu is rebuilt each time the drawer opens or closes, so menu items can
            // match the drawer state.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }
        };
        // Set Drawer listener
        mDrawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Setup Action Bar
        onSetupActionBar(savedInstanceState);
        // Push Fragments to the main activity
        onPushFragments();
        // If the state is saved into a bundle
        if (savedInstanceState != null) { // Recover on rotation
            // Set is streamed bundle and video position
            isVideoStreamed = savedInstanceState.getBoolean(isStreamed);
            // Missing keys give false and 0, so a restore with no saved video leaves the player
            // hidden.
            videoStreamedAtTime = savedInstanceState.getFloat(startAt);
            // Set current video informatio (id, description, title)
            currVideoId = savedInstanceState.getString(getCurrVideoId);
            // A bundle without these keys gives null here, which replaces the "" defaults;
            // onLoadPlayer rejects a null id or title.
            currVideoDescription = savedInstanceState.getString(getCurrVideoDescription);
            currVideoTitle = savedInstanceState.getString(getCurrVideoTitle);
            // Last selected tab stored into bundle
            lastSelectedTab = savedInstanceState.getInt(lastTab);
        }
        // YouTube API key
        this.youtubeKey = Konstants.getKey();
        // Set youtube player view
        this.youTubePlayerView = findViewById(R.id.webview_player);
        // Add this view as a observer  // Lifecycle observer
        getLifecycle().addObserver(this.youTubePlayerView);
        // Register the player listener
        this.youTubePlayerView.addYouTubePlayerListener(this.tubeListener);
    }

    // On Activity Destroyed
    @Override
    public void onDestroy() {
        // The lifecycle observer is removed first. removeObserver on a null view would fail before
        // the null check below runs.
        super.onDestroy();
        // Remove lifecycle observer
        getLifecycle().removeObserver(this.youTubePlayerView);
        // If a youtube player is alive
        if (this.youTubePlayerView != null) {
            // Remove the player listener
            this.youTubePlayerView.removeYouTubePlayerListener(this.tubeListener);
        }
        // If a youtube player is still active
        if (this.myTubePlayer != null) {
            // Remove listener
            this.myTubePlayer.removeListener(this.playerTracker);
        }
    }

    // Set up action bar with some search bar and navig ation menu
    private void onSetupActionBar(final Bundle savedInstanceState) {
        // getSupportActionBar is null when the theme has no action bar, and then the custom title
        // and search bar are not installed.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            LayoutInflater inflater = LayoutInflater.from(this);
            // The custom bar holds the title view and the search field and button that
            // onSwitchFragments shows or hides.
            View cView = inflater.inflate(R.layout.custom_action_bar, null);
            ActionBar.LayoutParams layoutParams =
                    new ActionBar.LayoutParams(
                            ActionBar.LayoutParams.FILL_PARENT,
                            ActionBar.LayoutParams.FILL_PARENT);
            actionBar.setCustomView(cView, layoutParams);
            actionBar.setDisplayShowCustomEnabled(true);
            // The custom view's parent is the support Toolbar. Clearing its padding and content
            // insets lets the custom bar fill the whole width.
            Toolbar parent = (Toolbar) cView.getParent();
            parent.setPadding(0, 0, 0, 0);
            parent.setContentInsetsAbsolute(0, 0);
        }
        // If the action bar was null these lookups can return null, and onSwitchFragments would
        // then fail on setVisibility.
        titleView = findViewById(R.id.title_actionbar);
        editText = findViewById(R.id.search_editextfiels);
        buton = findViewById(R.id.search_button);
    }

    @Override
    public void onStart() {
        // Runs on every start, so the endpoint arguments are refreshed each time, but items are
        // fetched only while the latest list is empty.
        super.onStart();
        // Load the latest videos into their fragment
        LatestVideoFragment latestVF =
                (LatestVideoFragment)
                        getSupportFragmentManager().findFragmentByTag(Konstants.LATESTVIDEO_FRAGMENT);
        // If exists and no data loaded
        if (latestVF != null) {
            // Set data storage Bundle
            Bundle dataStorage = new Bundle();
            // Populate endPoint
            final String endPoint = Konstants.API_HOST
                    + "youtube/v3/playlistItems?"
                    + "part=snippet"
                    + "&maxResults=50"
                    + "&playlistId=UUJ5v_MCY6GNUBTO8-D3XoAg"
                    + "&fields=items"
                    + "(snippet"
                    // Request only the needed fields
                    + "(resourceId%2FvideoId%2Cthumbnails%2Fmedium%2Ctitle))"
                    // Retrieve the next bunch of items
                    + "%2CnextPageToken"
                    + "&key=" + this.youtubeKey;
            // Put end point into the data storage
            dataStorage.putString(Konstants.endPoint, endPoint);
            // Persist endPoint
            latestVF.setArguments(dataStorage);
            // If there is no loaded data
            if (latestVF.onGetItemCount() == 0) {
                // Load data
                latestVF.onRunLoaderFragment(endPoint);
            }
        }
    }

    // Handle the onResume Callback
    @Override
    public void onResume() {
        // Reapplies the attach and detach state for the saved tab, including after a rotation
        // restored lastSelectedTab.
        super.onResume();
        onSwitchFragments(lastSelectedTab);
    }

    // Save the activity state
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A tracker that has reported no position yet (0s, as after a recreation before the player
        // plays) keeps the stored one, so a player restored at 40s and saved again before it moves
        // on is not rewound.
        super.onSaveInstanceState(outState);
        outState.putBoolean(isStreamed, isVideoStreamed);
        // If the playerTracker is loaded, get its current second
        if (playerTracker != null) {
            float mCurrentSecond = playerTracker.getCurrentSecond();
            // Set as the last current second the playerTracker
            if (mCurrentSecond > 0) {
                // Hold the position of videoStreamedAtTile
                videoStreamedAtTime = mCurrentSecond;
            }
        }
        outState.putFloat(startAt, videoStreamedAtTime);
        // Persist the last video ID streamed from API
        outState.putString(getCurrVideoId, currVideoId);
        outState.putString(getCurrVideoDescription, currVideoDescription);
        outState.putString(getCurrVideoTitle, currVideoTitle);
        // Save the last tab
        outState.putInt(lastTab, lastSelectedTab);
    }

    // Sync the drawer toggle state after onCreate Callback
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Syncs the drawer toggle icon with the drawer's open or closed state restored after
        // onCreate.
        super.onPostCreate(savedInstanceState);
        actionBarDrawerToggle.syncState();
    }

    // Handle the onConfigurationChanged
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    // Handle the menu if it is optionselected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button as an open or close of the drawer and consumes that
        // event.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Handle the Backward Button pressed by user
    @Override
    public void onBackPressed() {
        // While a video is shown, Back only hides the player and stays in the activity.
        if (isVideoStreamed) { // Hide the video player
            onStopPlayer();
        } else {
            super.onBackPressed();
            // Exit properly
            onGoodByeCruelWorld();
        }
    }

    /*
       THIS SPECIAL PART IS USED FOR RELOAD JUST THE DATA FROM EACH TAB
       WITHOUT RELOADING THE WHOLE CONTENT FROM THE FRAGMENT
    */
    // Switch Fragments that holding the recycler view content
    private void onSwitchFragments(int curTab) {
        // One transaction per attach or detach. The three are committed one after another; commit
        // is asynchronous, so the views change on a later pass.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // Which fragment gets attached
        boolean attachedLVF = false,
                attachedSVF = false,
                attachedFVF = false;
        // A tab outside 0 to 2 sets no flag, so the fragments and header views are left unchanged.
        switch (curTab) {
            case 0: // LATEST
                attachedLVF = true;
                break;
            case 1: // SEARCH
                attachedSVF = true;
                break;
            case 2: // FAVORITE
                attachedFVF = true;
                break;
        }
        // LATEST VIDEO FRAGMENT SET
        final LatestVideoFragment latestVF =
                (LatestVideoFragment)
                        fragmentManager.findFragmentByTag(Konstants.LATESTVIDEO_FRAGMENT);
        // Found by the same constant that onPushFragments adds it under.
        final SearchVideoFragment searchVF =
                (SearchVideoFragment)
                        fragmentManager.findFragmentByTag(Konstants.SEARCHVIDEO_FRAGMENT);

        final FavoriteVideoFragment favoriteVF =
                (FavoriteVideoFragment)
                        fragmentManager.findFragmentByTag(Konstants.FAVORITEVIDEO_FRAGMENT);
        //IF ALL FRAGMENT WERE ACTIVE
        if ((latestVF != null) && (searchVF != null) && (favoriteVF != null)) {
            if (attachedLVF) {
                // Begin detach/attach  latest video fragment/s
                final FragmentTransaction attachTransaction =
                        fragmentManager.beginTransaction();
                attachTransaction.attach(latestVF);
                attachTransaction.commit();
                // Begin detach/attach setup
                final FragmentTransaction detachTransaction =
                        fragmentManager.beginTransaction();
                detachTransaction.detach(searchVF);
                detachTransaction.commit();
                //Begin detach/attach setup
                final FragmentTransaction detachTransaction2 =
                        fragmentManager.beginTransaction();
                detachTransaction2.detach(favoriteVF);
                detachTransaction2.commit();
                // Remove Edit Text View
                this.editText.setVisibility(View.GONE);
                // Remove Button from View
                this.buton.setVisibility(View.GONE);
                // Show Title View
                this.titleView.setVisibility(View.VISIBLE);
                // Load latest video as a screen title String latestVideo
                this.titleView.setText(getString(R.string.latest_video));
            } else if (attachedSVF) {
                // Begin detach/attach setup
                final FragmentTransaction detachTransaction =
                        fragmentManager.beginTransaction();
                detachTransaction.detach(latestVF);
                detachTransaction.commit();
                // Begin detach/attach setup
                final FragmentTransaction attachTransaction =
                        fragmentManager.beginTransaction();
                attachTransaction.attach(searchVF);
                attachTransaction.commit();
                //Begin detach/attach setup
                final FragmentTransaction detachTransaction2 =
                        fragmentManager.beginTransaction();
                detachTransaction2.detach(favoriteVF);
                detachTransaction2.commit();
                // Add Edit Text View
                this.editText.setVisibility(View.VISIBLE);
                // Add Button
                this.buton.setVisibility(View.VISIBLE);
                // Hide Title View
                this.titleView.setVisibility(View.GONE);
            } else if (attachedFVF) {
                // Begin detach/attach setup
                final FragmentTransaction detachTransaction =
                        fragmentManager.beginTransaction();
                detachTransaction.detach(latestVF);
                detachTransaction.commit();
                // Begin detach/attach setup
                final FragmentTransaction detachedTransaction =
                        fragmentManager.beginTransaction();
                detachedTransaction.detach(searchVF);
                detachedTransaction.commit();
                //Begin detach/attach setup
                final FragmentTransaction attachedTransaction2 =
                        fragmentManager.beginTransaction();
                attachedTransaction2.attach(favoriteVF);
                attachedTransaction2.commit();
                // Remove Edit Text View
                this.editText.setVisibility(View.GONE);
                // Remove Button
                this.buton.setVisibility(View.GONE);
                // Show Title View
                this.titleView.setVisibility(View.VISIBLE);
                // Load favorite video as a screen title
                this.titleView.setText(getString(R.string.favorite_video));
            }
        }
    }

    // Switch search fragment data
    public void onSearch(View view) {
        // Grab the String
        final String q = StringUtility.replaceEmptyChars(this.editText.getText().toString());
        // The query is put into the URL as StringUtility returns it, with no further encoding
        // here. Fields are limited to the video id, medium thumbnail, title and nextPageToken,
        // with up to 50 items per page.
        final String endPoint =
                Konstants.API_HOST + "youtube/v3/search?"
                        + "part=snippet"
                        + "&channelId=UCJ5v_MCY6GNUBTO8-D3XoAg"
                        + "&maxResults=50"
                        + "&q=" + q
                        // Request only the needed fields
                        + "&fields=items"
                        + "(id%2FvideoId%2C"
                        + "snippet(thumbnails%2Fmedium%2C"
                        + "title))%2C"
                        // Load the next amount of data
                        + "nextPageToken"
                        + "&key=" + this.youtubeKey;
        final SearchVideoFragment searchVF =
                (SearchVideoFragment) getSupportFragmentManager()
                        .findFragmentByTag(Konstants.SEARCHVIDEO_FRAGMENT);
        // The old results are cleared before the new endpoint loads, so the two result sets never
        // mix.
        if (searchVF != null) {
            // Set data storage Bundle
            Bundle dataStorage = new Bundle();
            // Put end point into the data storage
            dataStorage.putString(Konstants.endPoint, endPoint);
            // Persist endPoint
            searchVF.setArguments(dataStorage);
            // Reset data
            searchVF.onClearData();
            // Reload data
            searchVF.onRunLoaderFragment(endPoint);
        }
    }

    // Reload the favorite videos
    private void onLoadFavorites() {
        // Favorite video fragment
        final FavoriteVideoFragment favoriteVF =
                (FavoriteVideoFragment)
                        getSupportFragmentManager().findFragmentByTag(Konstants.FAVORITEVIDEO_FRAGMENT);
        // IF IT EXISTS, NO PROBLEM
        if (favoriteVF != null) {
            // Here we'll clear eeverything and reload again the data fresh
            favoriteVF.onClearData();
            // Load from offset 0
            favoriteVF.onRunLoaderFragment(0, 20);
        }
    }

    // Initially push some placeholder fragments for the first time loading instance
    private void onPushFragments() {
        // Each fragment is added only if its tag is not found. This avoids duplicates when the
        // fragment manager restores them after a rotation.
        final FragmentManager fragmentManager =
                getSupportFragmentManager();
        // LATEST VIDEO FRAGMENT SETUP
        LatestVideoFragment latestVF =
                (LatestVideoFragment)
                        fragmentManager.findFragmentByTag(Konstants.LATESTVIDEO_FRAGMENT);
        // PUSH FRAGMENTS INTO THE VIEW
        // LATEST VIDEO FRAGMENT
        if (latestVF == null) {
            latestVF = new LatestVideoFragment();
            final FragmentTransaction latestVideoFragmentTransaction =
                    fragmentManager.beginTransaction();
            latestVideoFragmentTransaction.add(R.id.fragment_container, latestVF, Konstants.LATESTVIDEO_FRAGMENT);
            latestVideoFragmentTransaction.commit();
        }
        // SEARCH VIDEO FRAGMENT SETUP
        SearchVideoFragment searchVF =
                (SearchVideoFragment)
                        fragmentManager.findFragmentByTag(Konstants.SEARCHVIDEO_FRAGMENT);
        // SEARCH VIDEO FRAGMENT
        if (searchVF == null) {
            searchVF = new SearchVideoFragment();
            final FragmentTransaction searchVideoFragmentTransaction =
                    fragmentManager.beginTransaction();
            searchVideoFragmentTransaction.add(R.id.fragment_container, searchVF, Konstants.SEARCHVIDEO_FRAGMENT);
            searchVideoFragmentTransaction.commit();
        }
        // FAVORITE VIDEO FRAGMENT SETUP
        FavoriteVideoFragment favoriteVF =
                (FavoriteVideoFragment)
                        fragmentManager.findFragmentByTag(Konstants.FAVORITEVIDEO_FRAGMENT);
        // FAVORITE VIDEO FRAGMENT
        if (favoriteVF == null) {
            favoriteVF = new FavoriteVideoFragment();
            final FragmentTransaction favoriteVideoFragmentTransaction =
                    fragmentManager.beginTransaction();
            favoriteVideoFragmentTransaction.add(R.id.fragment_container, favoriteVF, Konstants.FAVORITEVIDEO_FRAGMENT);
            favoriteVideoFragmentTransaction.commit();
        }
    }

    /**
     * Show the Action Bar if the flag is true, hide it otherwise
     */
    private void onHideActionBar(boolean flag) {
        // The getSupportActionBar null check covers themes without an action bar.
        if (this.getSupportActionBar() != null) {
            if (flag) {
                this.getSupportActionBar().show();
            } else {
                this.getSupportActionBar().hide();
            }
        }
    }

    /**
     * Hide the fragment container and show the player
     */
    private void showPlayer() {
        // The player and the fragment list take turns on screen: showing one hides the other.
        final FrameLayout fragmentLayout = findViewById(R.id.fragment_container);
        fragmentLayout.setVisibility(View.GONE);
        final YouTubePlayerView youtubeStreamer = findViewById(R.id.webview_player);
        youtubeStreamer.setVisibility(View.VISIBLE);
        onHideActionBar(false);
    }

    /**
     * Pause the player and show the fragments again
     */
    private void onStopPlayer() {
        // The player is paused, not released, and the start time is reset so the next video starts
        // from the position passed to onLoadPlayer.
        final FrameLayout fragmentLayout = findViewById(R.id.fragment_container);
        // Show fragment layout
        fragmentLayout.setVisibility(View.VISIBLE); // show the fragment
        final YouTubePlayerView youtubeStreamer = findViewById(R.id.webview_player);
        // Hide webview layout
        youtubeStreamer.setVisibility(View.GONE); // Hide the video streamer
        // Stop youtube service video
        if (this.myTubePlayer != null) {
            this.myTubePlayer.pause();
        }
        // Reset the start time
        videoStreamedAtTime = 0;
        // Set false to isStreamed global variable
        isVideoStreamed = false;
        // Show Action Bar
        onHideActionBar(true);
    }

    /**
     * Stream some YouTube Video
     */
    public void onLoadPlayer(String videoId, String videoTitle,
                             String videoDescription, float videoStreamedStartTime) {
        // A null id or title shows a message, and the current video state is left as it was.
        if ((videoId != null) && (videoTitle != null)) {
            // Find webview player
            final YouTubePlayerView youtubeStreamer = findViewById(R.id.webview_player);
            if (youtubeStreamer != null) {
                showPlayer();
                // Yes we're streaming
                isVideoStreamed = true;
                // Set up youtube stream video data
                this.currVideoId = videoId;
                this.currVideoDescription = videoDescription;
                this.currVideoTitle = videoTitle;
                // Until onReady sets myTubePlayer, only the video fields are stored. onReady then
                // loads them from videoStreamedAtTime.
                if (this.myTubePlayer != null) {
                    final Lifecycle lifeCycle = getLifecycle();
                    // Load video
                    // Plays if the activity is resumed, otherwise only cues the video
                    YouTubePlayerUtils.loadOrCueVideo(this.myTubePlayer,
                            lifeCycle,
                            videoId,
                            videoStreamedStartTime);
                }
            }
        } else {
            MyDialog.showMsg(
                    MainActivity.this, "This video can not be loaded");
        }
    }
}
