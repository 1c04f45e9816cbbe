/*
 * Shows a channel's uploads one page at a time in a RecyclerView and asks for the next page when
 * the user scrolls to the end. A headless child LatestVideoLoaderFragment, found by its tag, runs
 * the network loader. This fragment hands it an endpoint and gets the parsed page back through
 * onLoadData. nextPageToken links the two steps: onLoadData stores it from each page, and the
 * scroll listener appends it to the endpoint taken from the arguments. The progress bar is shown
 * when a request starts and hidden when any result comes back, even null.
 */
package com.obrarel.youtubevideo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarel.youtubevideo.R;
import com.obrarel.youtubevideo.adapters.VideoAdapter;
import com.obrarel.youtubevideo.interfaces.LoadAdresses;
import com.obrarel.youtubevideo.json.JsonObj;
import com.obrarel.youtubevideo.json.latest.ShortItem;
import com.obrarel.youtubevideo.json.latest.ShortObjectFromJSON;
import com.obrarel.youtubevideo.json.latest.ShortSnippet;
import com.obrarel.youtubevideo.listeners.ScrollListenerPagination;
import com.obrarel.youtubevideo.utility.Konstants;
import com.obrarel.youtubevideo.utility.VideoInfo;

import java.util.ArrayList;

/**
 * Latest uploads screen: lists the channel's playlist page by page. The adapter lives as long as
 * the fragment, so the list survives a detach and MainActivity loads only while it is empty.
 */
public class LatestVideoFragment extends Fragment implements LoadAdresses {

    public VideoAdapter dataAdapter = new VideoAdapter();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Token of the next playlist page; null before the first page and after the last one.
     */
    public String nextPageToken;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.videolist_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The tag check stops a second loader child from being added when the child manager
        // already holds one. onRunLoaderFragment does nothing until that child can be found.
        onAddFragmentDinamicallY();
        progressBar = view.findViewById(R.id.progressbar_recyclerview);
        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager lay = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lay);
        recyclerView.setAdapter(dataAdapter);
        recyclerView.addOnScrollListener(new ScrollListenerPagination(lay) {
            @Override
            public void onLoadMoreItems() {
                // A null token means no page has arrived yet, so scrolling then requests nothing.
                // With base endpoint E and token T the request is E + "&pageToken=T".
                if (nextPageToken != null) {
                    // Requires arguments holding the base endpoint under Konstants.endPoint;
                    // without arguments getArguments() returns null and this line throws.
                    onRunLoaderFragment(getArguments().getString(Konstants.endPoint) + "&pageToken=" + nextPageToken);
                }
            }
        });
    }

    private void onAddFragmentDinamicallY() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag(Konstants.getVideoTag) == null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.container_fragments_without_view, new LatestVideoLoaderFragment(), Konstants.getVideoTag);
            fragmentTransaction.commit();
        }
    }

    public int onGetItemCount() {
        return dataAdapter.getItemCount();
    }

    /**
     * Restarts the loader of the child loader fragment with the given endpoint
     * @param endPoint request endpoint
     */
    public void onRunLoaderFragment(String endPoint) {
        LatestVideoLoaderFragment fragment = (LatestVideoLoaderFragment) getChildFragmentManager().findFragmentByTag(Konstants.getVideoTag);
        if (fragment != null) {
            // progressBar stays null until onViewCreated runs, so a request started before then
            // shows no spinner.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // The loader fragment stores this fragment as its listener, so the page comes back
            // through onLoadData.
            fragment.restartLoader(getActivity(), this, endPoint);
        }
    }

    /**
     * Adds the page's videos; the items that the region check set to null are skipped. A failed
     * request gives null and changes nothing.
     */
    @Override
    public void onLoadData(JsonObj jsonObj) {
        ShortObjectFromJSON shortObjectFromJSON = (ShortObjectFromJSON) jsonObj;
        // Hiding the spinner before the null check means it also goes away after a failed request.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (shortObjectFromJSON == null) {
            return;
        }
        // Stored before the items are filtered, so a page whose items are all dropped still moves
        // the token on to the next page.
        nextPageToken = shortObjectFromJSON.getNextPageToken();
        ArrayList<VideoInfo> videoInfos = new ArrayList<>();
        for (ShortItem item : shortObjectFromJSON.getItems()) {
            if (item == null || item.getSnippet() == null) {
                continue;
            }
            ShortSnippet snippet = item.getSnippet();
            // Items with no video id or no medium thumbnail are dropped rather than shown with
            // empty fields. Every row gets an empty string as its third field.
            if (snippet.getResourceId() == null || snippet.getThumbnails() == null
                    || snippet.getThumbnails().getMedium() == null) {
                continue;
            }
            videoInfos.add(new VideoInfo(snippet.getResourceId().getVideoId(), snippet.getTitle(), "",
                    snippet.getThumbnails().getMedium().getUrl()));
        }
        // Only this page's rows are passed here. The list test that scrolls to the end expects the
        // earlier pages to still be shown afterwards.
        dataAdapter.setVideoInfos(videoInfos);
    }
}
