package com.obrarel.youtubevideo.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.obrarel.youtubevideo.interfaces.LoadDB;
import com.obrarel.youtubevideo.loaders.ReadFavoriteLoader;
import com.obrarel.youtubevideo.utility.VideoInfo;

import java.util.ArrayList;

/**
 * Headless fragment that runs the favorite videos loader and passes each page of rows to the
 * registered listener.
 */
public class FavoriteVideoLoaderFragment extends Fragment implements LoaderManager.LoaderCallbacks<ArrayList<VideoInfo>> {

    /**
     * onCreateLoader reads these, so restartLoader sets them before it restarts the loader.
     */
    public int fromRow, toRow;
    public LoadDB loadDB;

    @Override
    public Loader<ArrayList<VideoInfo>> onCreateLoader(int id, Bundle args) {
        return new ReadFavoriteLoader(getContext(), fromRow, toRow);
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<VideoInfo>> loader, ArrayList<VideoInfo> data) {
        // There is no listener until restartLoader has run, and a result that arrives earlier is
        // dropped.
        if (loadDB != null) {
            loadDB.onLoadDB(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<VideoInfo>> loader) {
    }

    /**
     * Stores the listener and the rows to read, then restarts loader 152 for them.
     */
    public void restartLoader(FragmentActivity activity, LoadDB loadDB, int fromRow, int toRow) {
        this.loadDB = loadDB;
        this.fromRow = fromRow;
        this.toRow = toRow;
        // The loader uses the same id on every call, so a new page request drops a load still
        // running and only the newest rows arrive.
        activity.getSupportLoaderManager().restartLoader(152, null, this);
    }
}
