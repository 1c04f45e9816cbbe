package com.obrarel.youtubevideo.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.obrarel.youtubevideo.interfaces.LoadAdresses;
import com.obrarel.youtubevideo.json.latest.ShortObjectFromJSON;
import com.obrarel.youtubevideo.loaders.GetLatestVideosLoader;

/**
 * Headless fragment that runs the latest videos loader and passes each page to the registered
 * listener.
 */
public class LatestVideoLoaderFragment extends Fragment implements LoaderManager.LoaderCallbacks<ShortObjectFromJSON> {

    /**
     * onCreateLoader reads this, so restartLoader sets it before the restart.
     */
    public String textUrl;
    public LoadAdresses loadAdresses;

    @Override
    public Loader<ShortObjectFromJSON> onCreateLoader(int id, Bundle args) {
        return new GetLatestVideosLoader(getContext(), textUrl);
    }

    @Override
    public void onLoadFinished(Loader<ShortObjectFromJSON> loader, ShortObjectFromJSON data) {
        // Null before restartLoader has run, and a page that arrives then is dropped.
        if (loadAdresses != null) {
            loadAdresses.onLoadData(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<ShortObjectFromJSON> loader) {
    }

    /**
     * Stores the listener and URL, then restarts loader 151 for the new URL.
     */
    public void restartLoader(FragmentActivity activity, LoadAdresses loadAdresses, String urlText) {
        this.loadAdresses = loadAdresses;
        textUrl = urlText;
        // Id 151 keeps this loader apart from the favorites loader's 152 in the activity's
        // manager. Restarting drops a page still loading for the old URL.
        activity.getSupportLoaderManager().restartLoader(151, null, this);
    }
}
