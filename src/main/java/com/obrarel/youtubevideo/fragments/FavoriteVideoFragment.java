package com.obrarel.youtubevideo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarel.youtubevideo.R;
import com.obrarel.youtubevideo.adapters.VideoAdapter;
import com.obrarel.youtubevideo.interfaces.LoadDB;
import com.obrarel.youtubevideo.listeners.ScrollListenerPagination;
import com.obrarel.youtubevideo.utility.Konstants;
import com.obrarel.youtubevideo.utility.VideoInfo;

import java.util.ArrayList;

/**
 * Favorites screen: lists the videos saved on the phone, newest first, 20 rows at a time.
 * MainActivity clears and reloads it on every visit.
 */
public class FavoriteVideoFragment extends Fragment implements LoadDB {

    /**
     * Created with the fragment, not its view, so the rows outlive a view rebuild until
     * onClearData empties them.
     */
    public VideoAdapter dataAdapter = new VideoAdapter();
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.videolist_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The child loader fragment must be added before any load, since onRunLoaderFragment finds
        // it only by tag.
        onAddFragmentDinamicallY();
        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager lay = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lay);
        recyclerView.setAdapter(dataAdapter);
        // The next page starts after the rows already shown
        recyclerView.addOnScrollListener(new ScrollListenerPagination(lay) {
            @Override
            public void onLoadMoreItems() {
                // The offset is the row count and the second argument is a count: with 20 rows
                // shown, this reads rows 20 to 39.
                onRunLoaderFragment(dataAdapter.getItemCount(), 20);
            }
        });
        // A recreated fragment starts empty, so it reads its first page again
        if (savedInstanceState != null) {
            onRunLoaderFragment(0, 20);
        }
    }

    private void onAddFragmentDinamicallY() {
        FragmentManager fm = getChildFragmentManager();
        // A recreated fragment gets its child back under the same tag, so a second loader fragment
        // is not added.
        if (fm.findFragmentByTag(Konstants.favoriteVideoTag) == null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.container_fragments_without_view, new FavoriteVideoLoaderFragment(), Konstants.favoriteVideoTag);
            fragmentTransaction.commit();
        }
    }

    public void onClearData() {
        dataAdapter.removeAllItems();
    }

    /**
     * Restarts the loader of the child loader fragment for the given rows
     * @param fromRow rows to skip
     * @param toRow rows to read
     */
    public void onRunLoaderFragment(int fromRow, int toRow) {
        // If the child is not found, the request is dropped and nothing loads.
        FavoriteVideoLoaderFragment fragment = (FavoriteVideoLoaderFragment) getChildFragmentManager().findFragmentByTag(Konstants.favoriteVideoTag);
        if (fragment != null) {
            fragment.restartLoader(getActivity(), this, fromRow, toRow);
        }
    }

    @Override
    public void onLoadDB(ArrayList<VideoInfo> videoInfos) {
        dataAdapter.setVideoInfos(videoInfos);
    }
}
