/*
 * Shows a scrolling list of videos as rows with a title next to a thumbnail, sized from the screen
 * width. The thumbnail size is worked out once, on the first onCreateViewHolder call, and kept in
 * fields that each new MyHolder reads to size its image and cap its title's line count through the
 * one shared MaxLinesRunnable. Binding fills in the title and loads the thumbnail with Picasso. A
 * tap opens the player in MainActivity, and a long press offers a menu that checks, saves or
 * removes the video as a favourite through the loaders. Items are only ever appended, or all
 * cleared at once.
 */
package com.obrarel.youtubevideo.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.obrarel.youtubevideo.MainActivity;
import com.obrarel.youtubevideo.R;
import com.obrarel.youtubevideo.loaders.CheckFavortieLoader;
import com.obrarel.youtubevideo.loaders.DeleteFavoriteLoader;
import com.obrarel.youtubevideo.loaders.InsertFavoriteLoader;
import com.obrarel.youtubevideo.utility.MyDialog;
import com.obrarel.youtubevideo.utility.VideoInfo;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyHolder> {
    /**
     * Backing list; getVideoInfos returns this same instance, so changes made through it reach no
     * change notification.
     */
    public ArrayList<VideoInfo> videoInfos = new ArrayList<>();
    /**
     * One instance serves every holder: each MyHolder constructor sets its fields and runs it at
     * once, so nothing carries over between rows.
     */
    public MaxLinesRunnable maxLinesRunnable = new MaxLinesRunnable();
    /**
     * Both stay 0 until getScreenInDP runs, and a zero height is what triggers that first
     * computation.
     */
    public int thumbnailWidthInPx, thumbnailHeightInPx;
    public ConstraintLayout constraintLayout;
    public Context context;


    private void getScreenInDP(Context context) {

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float dpWidth = outMetrics.widthPixels / density;
        float devider = 0;

        // Chooses how many thumbnail widths fit across the screen from its width in dp; each range
        // excludes its lower end, so exactly 600 dp gets 2.5 and 800 dp gets 3.5.
        if (dpWidth <= 600)
            devider = 2.5f;
        else if (dpWidth > 600 && dpWidth <= 840)
            devider = 3.5f;
        else if (dpWidth > 840 && dpWidth <= 960)
            devider = 4f;
        else if (dpWidth > 960 && dpWidth <= 1280)
            devider = 4.5f;
        else if (dpWidth > 1280 && dpWidth <= 1440)
            devider = 5f;
        else if (dpWidth > 1440)
            devider = 5.5f;

        // The width is in pixels: the screen's pixel width split by the divider. For example,
        // 1080 px at density 3 is 360 dp, which gives divider 2.5 and a width of 432 px.
        thumbnailWidthInPx = (int) (outMetrics.widthPixels / devider);
        // Continuing the example, 432 × 0.6 = 259.2, which truncates to 259 px.
        thumbnailHeightInPx = (int) (thumbnailWidthInPx * 0.6f); // aspect ratio is 0.6 .

    }

    @Override
    public int getItemCount() {
        return videoInfos.size();
    }

    public ArrayList<VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    @NonNull
    @Override
    public VideoAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent and is kept for binding, clicks and menus; onClick
        // casts it to MainActivity.
        context = parent.getContext();

        // Sizes are computed once, before the first holder is built, because the MyHolder
        // constructor reads them.
        if (thumbnailHeightInPx == 0)
            getScreenInDP(context);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ConstraintLayout constraintLayout = (ConstraintLayout) inflater.inflate(R.layout.thumbnail_row2, parent, false);
        return new MyHolder(constraintLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.MyHolder holder, int position) {
        ConstraintLayout constraintLayout = holder.constraintLayout;
        // The holder's current layout position, not the position argument, indexes videoInfos.
        int pos = holder.getLayoutPosition();
        // The row layout must have the title as child 0 and the image as child 1, since these
        // casts depend on that order.
        TextView textView = (TextView) constraintLayout.getChildAt(0);
        ImageView imageView = (ImageView) constraintLayout.getChildAt(1);
        textView.setText(videoInfos.get(pos).getTitle());
        // The same default drawable shows while loading and if loading fails; noFade makes the
        // image appear without a fade-in.
        Picasso.with(context).load(videoInfos.get(pos).getThumbnalUrl()).noFade().placeholder(R.drawable.default_placeholder).error(R.drawable.default_placeholder).into(imageView);
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ConstraintLayout constraintLayout;

        public MyHolder(ConstraintLayout v) {
            super(v);
            constraintLayout = (ConstraintLayout) itemView;
            v.setOnClickListener(this);
            constraintLayout.setOnLongClickListener(this);
            TextView textView = (TextView) v.getChildAt(0);
            // Caps the title to the thumbnail height: for example, 259 px with a 48 px line height
            // gives 259 / 48 = 5, so at most 6 lines.
            maxLinesRunnable.setHeight(thumbnailHeightInPx);
            maxLinesRunnable.setTextView(textView);
            maxLinesRunnable.run();
            ImageView imageView = (ImageView) constraintLayout.getChildAt(1);
            // The image is set to the computed thumbnail size, whatever the layout file sets.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = thumbnailWidthInPx;
            layoutParams.height = thumbnailHeightInPx;
            imageView.setLayoutParams(layoutParams);
        }


        @Override
        public void onClick(View v) {
            int pos = getLayoutPosition();
            MainActivity mainActivity = (MainActivity) context;
            // The player opens with the item's id, title and description and a final 0f only when
            // the activity, list and item are all non-null; otherwise a message is shown.
            if (mainActivity != null && videoInfos != null && videoInfos.get(pos) != null)
                mainActivity.onLoadPlayer(videoInfos.get(pos).getVideoId(), videoInfos.get(pos).getTitle(), videoInfos.get(pos).getVideoDescription(), 0f);
            else
                MyDialog.showMsg(VideoAdapter.this.context, "This video can not be loaded");
        }

        @Override
        public boolean onLongClick(View v) {

            PopupMenu popupMenu = new PopupMenu(context, v);
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.menu, popupMenu.getMenu());
            // Id and title are read once here and captured by the menu listener, so the menu acts
            // on the row that was pressed.
            final String videoId = videoInfos.get(getLayoutPosition()).getVideoId();
            final String title = videoInfos.get(getLayoutPosition()).getTitle();

            // loadInBackground is called directly, so the check runs on the calling thread before
            // the menu appears.
            Boolean isFav = new CheckFavortieLoader(context, videoId, title).loadInBackground();
            // A favourite disables item 0, and any other result, null included, disables item 1,
            // so the two items are never both enabled.
            if (isFav == Boolean.TRUE)
                popupMenu.getMenu().getItem(0).setEnabled(false);
            else
                popupMenu.getMenu().getItem(1).setEnabled(false);

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    Boolean isDone;
                    switch (id) {
                        case R.id.remove_favorite:
                            // Like the check, the delete runs on the calling thread, and only a
                            // Boolean.TRUE result is reported as success.
                            isDone = new DeleteFavoriteLoader(context, videoId, title).loadInBackground();
                            if (isDone == Boolean.TRUE)
                                MyDialog.showMsg(context, context.getString(R.string.video_deleted));
                            else
                                MyDialog.showMsg(context, context.getString(R.string.error_video_deleting));
                            return true;
                        case R.id.save_favorite:
                            isDone = new InsertFavoriteLoader(context, videoId, title).loadInBackground();
                            if (isDone == Boolean.TRUE)
                                MyDialog.showMsg(context, context.getString(R.string.video_saved));
                            else
                                MyDialog.showMsg(context, context.getString(R.string.error_video_saving));
                            return true;
                    }
                    // Any other item id is left unhandled by returning false.
                    return false;
                }
            });
            popupMenu.show();
            return true;
        }
    }

    /**
     * Caps a TextView's line count to what fits in the given height, plus one extra line.
     */
    private class MaxLinesRunnable implements Runnable {
        public int height;
        public TextView textView;

        public MaxLinesRunnable() {
        }

        public void setHeight(int height) {
            this.height = height;
        }

        private void setTextView(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void run() {
            // Integer division rounds down, so a height of 0 gives 0 lines and a cap of 1; a line
            // height of 0 would throw ArithmeticException.
            int numberOfLines = height / textView.getLineHeight();
            textView.setMaxLines(numberOfLines + 1);
        }
    }

    public void setVideoInfos(ArrayList<VideoInfo> videoInfos) {
        // Appends rather than replaces: with 20 rows and 10 new ones, positions 20 to 29 are
        // reported as inserted starting at 20.
        int oldSize = this.videoInfos.size();
        this.videoInfos.addAll(videoInfos);
        notifyItemRangeInserted(oldSize, videoInfos.size());
    }

    public void removeAllItems() {
        // The size is read before clear so the removal notice covers every former row.
        int size = this.videoInfos.size();
        this.videoInfos.clear();
        notifyItemRangeRemoved(0, size);
    }
}
