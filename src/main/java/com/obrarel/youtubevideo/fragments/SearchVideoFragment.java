/*
 * Shows search results as a scrolling list under a banner ad, fetching each page through a
 * viewless child loader fragment. onViewCreated builds the ad, adds the child once, and wires the
 * list with a scroll listener. When the list nears its end, that listener calls
 * onRunLoaderFragment with the endpoint from the fragment arguments plus the stored page token.
 * The child calls back onLoadData, which turns the response items into VideoInfo rows for the
 * adapter and keeps the token for the following page. The rows and the token are saved in the
 * bundle and restored when the fragment is recreated.
 */
package com.obrarel.youtubevideo.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.obrarel.youtubevideo.R;
import com.obrarel.youtubevideo.adapters.VideoAdapter;
import com.obrarel.youtubevideo.interfaces.LoadAdresses;
import com.obrarel.youtubevideo.json.JsonObj;
import com.obrarel.youtubevideo.json.search.ShortSearchFromJson;
import com.obrarel.youtubevideo.json.search.ShortSearchItem;
import com.obrarel.youtubevideo.listeners.ScrollListenerPagination;
import com.obrarel.youtubevideo.utility.Konstants;
import com.obrarel.youtubevideo.utility.MyDialog;
import com.obrarel.youtubevideo.utility.VideoInfo;

import java.util.ArrayList;

public class SearchVideoFragment extends Fragment implements LoadAdresses{

    public String endPoint = "";
    /**
     * Created along with the fragment, so it already exists when onViewCreated attaches it to the
     * list.
     */
    public VideoAdapter dataAdapter = new VideoAdapter();
    public RecyclerView recyclerView = null;
    /**
     * Layout manager state, read and reapplied whenever the adapter receives rows.
     */
    public Parcelable recyclerViewState;
    /**
     * Bundle key for the saved row list.
     */
    public String parcelableList = "searchVideo";
    /**
     * Suffix appended to the endpoint on the next scroll load. It is empty at start,
     * "&pageToken=..." once a response carries a token, and null after a response without one,
     * which stops paging.
     */
    public String nextPageToken = "";
    /**
     * Bundle key for nextPageToken.
     */
    public final String lastPageToken = "lastPageToken";
    public ProgressBar progressBar;
    public LinearLayout parentAds;

    /**
     * Banner built in onViewCreated, then destroyed and cleared in onDestroyView.
     */
    public AdView adView;

    public SearchVideoFragment(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.searchvideo_fragment, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        //Ads


        parentAds = view.findViewById(R.id.adview_container_search);
        // Adds a banner only when the fragment is attached to an activity.
        createRealAds(parentAds);


        //Fragment loader

        onAddFragmentDinamicallY();


        //RecyclerView

        recyclerView=view.findViewById(R.id.recyclerview2);
        LinearLayoutManager lay=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lay);
        recyclerView.setAdapter(dataAdapter);
        // Every load-more request reads the endpoint from the fragment arguments, so the fragment
        // must be created with Konstants.endPoint set. While the token is still empty, the bare
        // endpoint is requested.
        ScrollListenerPagination listenerPagination=new ScrollListenerPagination(lay) {
            @Override
            public void onLoadMoreItems() {
                // A null token means the last response had no next page.
                if(nextPageToken==null){
                    return;
                }
                // The bar is looked up only after this listener is registered, and findViewById
                // can return null, hence the check.
                if(progressBar!=null){
                    progressBar.setVisibility(View.VISIBLE);
                }

                // With endpoint E and a response token T, this requests E + "&pageToken=" + T;
                // onLoadData hides the bar again.
                onRunLoaderFragment(getArguments().getString(Konstants.endPoint) + nextPageToken);
            }
        };
        recyclerView.addOnScrollListener(listenerPagination);

        //PROGRESS BAR

        progressBar=view.findViewById(R.id.progressbar_recyclerview2);


        // On recreation the saved rows and token are put back, so paging continues after the last
        // page loaded. A bundle lacking the token key yields null, which stops paging.
        if (savedInstanceState != null) {
            nextPageToken = savedInstanceState.getString(lastPageToken);
            ArrayList videolist = savedInstanceState.getParcelableArrayList(parcelableList);
            dataAdapter.setVideoInfos(videolist);
            recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //Saving recycler view data

        ArrayList videolist = dataAdapter.getVideoInfos();
        // Stored under the same keys that onViewCreated reads back.
        outState.putParcelableArrayList(parcelableList, videolist);
        outState.putString(lastPageToken,nextPageToken);

    }


    /**
     * The loader fragment has no view and is found by the tag Konstants.getVideoTag2; adding it
     * only when the lookup fails avoids a second copy after recreation.
     */
    private void onAddFragmentDinamicallY() {
        FragmentManager fm = getChildFragmentManager();
        SearchVideoLoaderFragment loaderFragment = (SearchVideoLoaderFragment) fm.findFragmentByTag(Konstants.getVideoTag2);
        if (loaderFragment == null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.container_fragments_without_view2, new SearchVideoLoaderFragment(),Konstants.getVideoTag2);
            // commit is asynchronous, so findFragmentByTag may not see the child until the
            // transaction has run.
            fragmentTransaction.commit();
        }

    }

    /**
     * Empties the list but leaves nextPageToken as it is.
     */
    public void onClearData(){
        dataAdapter.removeAllItems();
    }

    /**
     * Restarts the loader of the child loader fragment with the given endpoint
     * @param endPoint request endpoint
     */
    public void onRunLoaderFragment(String endPoint){
        // If the child is not attached yet, the request is dropped without any message.
        SearchVideoLoaderFragment fragment = (SearchVideoLoaderFragment)getChildFragmentManager().findFragmentByTag(Konstants.getVideoTag2);
        if(fragment != null){

            fragment.restartLoader(getActivity(),this,endPoint);
        }
    }

    @Override
    public void onLoadData(JsonObj jsonObj) {
        // Casting null is allowed, so a failed load reaches the else branch and shows the
        // no-results dialog.
        ShortSearchFromJson shortSearchFromJson = (ShortSearchFromJson)jsonObj;
        // Hidden first, so the bar disappears on every outcome, failures included.
        if(progressBar!=null){
            progressBar.setVisibility(View.GONE);
        }
        if(shortSearchFromJson!=null){
            // The token is taken from every non-empty response, so the next scroll asks for the
            // page after this one; after the last page it is null and scrolling loads no more.
            nextPageToken = shortSearchFromJson.getNextPageToken() == null ? null
                    : "&pageToken=" + shortSearchFromJson.getNextPageToken();
            ShortSearchItem[] shortSearchItems = shortSearchFromJson.getItems();
            // An empty item list shows the dialog without touching the adapter; the token has
            // already been updated by then.
            if(shortSearchItems==null || shortSearchItems.length==0){
                MyDialog.showMsg(getActivity(),"NO RESULTS FOUND");
                return;
            }
            ArrayList<VideoInfo> videoInfos = new ArrayList<>();
            for (ShortSearchItem item:shortSearchItems){
                // Items lacking an id, a snippet, thumbnails or the medium thumbnail are skipped
                // rather than failing the whole page.
                if(item==null || item.getId()==null || item.getSnippet()==null || item.getSnippet().getThumbnails()==null
                        || item.getSnippet().getThumbnails().getMedium() ==null){
                    continue;
                }
                String id= item.getId().getVideoId();
                String title= item.getSnippet().getTitle();
                String thumbnailUrl= item.getSnippet().getThumbnails().getMedium().getUrl();
                // The description is left empty; only the id, the title and the medium thumbnail
                // URL are carried over.
                videoInfos.add(new VideoInfo(id,title,"",thumbnailUrl));
            }
            // Hands this page's rows to the adapter, then reapplies the state just read from the
            // layout manager.
            dataAdapter.setVideoInfos(videoInfos);
            recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);


        }
        else{
            MyDialog.showMsg(getActivity(),"NO RESULTS FOUND");
        }

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //Ads clear view
        parentAds.removeAllViews();
        // Destroying and nulling the banner lets the next onViewCreated build a fresh one.
        // parentAds was emptied just before, so the old view is already detached.
        if (adView != null){
            adView.destroy();
            adView = null;
        }
    }



    /**
     * Same flow as createRealAds, but with the test unit id and two registered test devices.
     */
    private void createTestAds(LinearLayout parentAds) {


        if(getActivity()!=null) {
            adView = new AdView(getContext().getApplicationContext());
            adView.setAdSize(AdSize.BANNER);

            if(getContext()!=null){
                adView.setAdUnitId(getContext().getString(R.string.test_banner_unitId));
            }

            if (adView != null) {

                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                builder.addTestDevice("D4C3155B1258CC1CE1B9CA50A6EF6451");
                AdRequest adRequest = builder.build();
                adView.loadAd(adRequest);


                parentAds.addView(adView);
            }
        }

    }

    private void createRealAds(LinearLayout parentAds) {


        if(getActivity()!=null){
            // Built on the application context; getContext() is non-null here because
            // getActivity() was checked.
            adView = new AdView(getContext().getApplicationContext());
            adView.setAdSize(AdSize.BANNER);

            if(getContext()!=null){
                adView.setAdUnitId(getContext().getString(R.string.real_banner_unitId));
            }

            if (adView != null) {
                AdRequest adRequest = new AdRequest.Builder().build();


                adView.loadAd(adRequest);


                // Added to the container right away; loadAd runs asynchronously.
                parentAds.addView(adView);
            }
        }

    }
}
