/*
 * Stores this video id and title as a favorite on a background thread, reporting false only when
 * MySqlHelper's insert returns -1 and true for any other value.
 */
package com.obrarel.youtubevideo.loaders;

import android.content.Context;

import com.obrarel.youtubevideo.db.MySqlHelper;

public class InsertFavoriteLoader extends BaseLoader<Boolean> {

    public String videoId;
    public String title;

    public InsertFavoriteLoader(Context context, String videoId, String title) {
        super(context);
        this.videoId = videoId;
        this.title = title;
    }

    @Override
    public Boolean loadInBackground() {
        return MySqlHelper.getInstance(getContext()).insert(videoId, title) != -1L;
    }
}
