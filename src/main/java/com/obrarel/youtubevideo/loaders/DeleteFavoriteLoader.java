/*
 * Deletes the favorite matching this video id and title on a background thread, reporting true
 * when MySqlHelper's delete returns a nonzero count and false on zero.
 */
package com.obrarel.youtubevideo.loaders;

import android.content.Context;

import com.obrarel.youtubevideo.db.MySqlHelper;

public class DeleteFavoriteLoader extends BaseLoader<Boolean> {

    public String videoId;
    public String title;

    public DeleteFavoriteLoader(Context context, String videoId, String title) {
        super(context);
        this.videoId = videoId;
        this.title = title;
    }

    @Override
    public Boolean loadInBackground() {
        return MySqlHelper.getInstance(getContext()).delete(videoId, title) != 0;
    }
}
