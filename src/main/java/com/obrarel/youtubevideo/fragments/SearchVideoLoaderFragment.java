/*
 * Viewless child fragment that runs a SearchVideoLoader through the activity's LoaderManager and
 * passes each finished result to a LoadAdresses listener. restartLoader must be called first to
 * store the URL and listener that onCreateLoader and onLoadFinished use.
 */
package com.obrarel.youtubevideo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.obrarel.youtubevideo.interfaces.LoadAdresses;
import com.obrarel.youtubevideo.json.search.ShortSearchFromJson;
import com.obrarel.youtubevideo.loaders.SearchVideoLoader;

public class SearchVideoLoaderFragment extends Fragment implements LoaderManager.LoaderCallbacks<ShortSearchFromJson>{

    public String textUrl;
    public LoadAdresses loadAdresses;

    public SearchVideoLoaderFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null gives this fragment no UI.
        return null;
    }

    @Override
    public Loader<ShortSearchFromJson> onCreateLoader(int id, Bundle args) {
        SearchVideoLoader loader = new SearchVideoLoader(getContext(),textUrl);

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<ShortSearchFromJson> loader, ShortSearchFromJson data) {
        // Results that arrive before restartLoader has set a listener are dropped.
        if(loadAdresses!=null){
            loadAdresses.onLoadData(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<ShortSearchFromJson> loader) {

    }

    public void restartLoader(FragmentActivity activity,LoadAdresses loadAdresses,String urlText){
        this.loadAdresses = loadAdresses;
        textUrl = urlText;
        // The fixed id makes each call discard any previous load and build a new loader with the
        // URL just stored.
        activity.getSupportLoaderManager().restartLoader(150,null,this);
    }
}
