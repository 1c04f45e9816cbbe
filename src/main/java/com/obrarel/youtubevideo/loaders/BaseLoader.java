package com.obrarel.youtubevideo.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.obrarel.youtubevideo.utility.MyConsole;

public abstract class BaseLoader<T> extends AsyncTaskLoader<T> {

    public T mResult;

    public BaseLoader(Context context){
        super(context);
    }

    @Override
    public void deliverResult(T data) {
        // A reset loader keeps nothing, so data arriving after reset is released at once and never
        // stored or delivered.
        if (isReset()) {
            releaseResources(data);
            return;
        }
        T oldData = mResult;
        mResult = data;

        // The same object is not delivered twice, and the old result is released only when it was
        // replaced by a different one.
        if (isStarted() && oldData != data) {
            // If the Loader is in a started state, deliver the results to the
            // client. The superclass method does this for us.
            super.deliverResult(data);
        }
        if (oldData != null && oldData != data) {
            releaseResources(oldData);
        }
    }

    @Override
    public void onCanceled(T data) {
        releaseResources(data);
    }

    @Override
    public void onReset() {
        // Stops any running load before releasing the stored result.
        onStopLoading();

        releaseResources(mResult);
        mResult = null;
    }

    @Override
    public void onStartLoading() {
        if(mResult != null) {
            MyConsole.println("deliver result()");
            deliverResult(mResult);
        }
        // Cached data is shown first, then a fresh load runs if the content changed or nothing has
        // been loaded yet.
        if (takeContentChanged() || mResult == null) {
            MyConsole.println("force load()");
            forceLoad();
        }
    }

    @Override
    public void onStopLoading() {
        cancelLoad();
    }

    public void releaseResources(T data) {
        // For a simple List<> there is nothing to do.  For something
        // like a Cursor, we would close it here.
    }
}
