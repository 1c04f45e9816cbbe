/*
 * Calls onLoadMoreItems when the user scrolls down during a drag until the last adapter item comes
 * into view. onScrollStateChanged sets fingerDown when a drag starts, and onScrolled checks the
 * position on each downward move. onScrolled clears the flag when it fires, so one drag asks for
 * at most one more page.
 */
package com.obrarel.youtubevideo.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListenerPagination extends RecyclerView.OnScrollListener {

    public LinearLayoutManager layoutManager;
    public boolean fingerDown;

    public ScrollListenerPagination(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // finger is down
        if(newState == RecyclerView.SCROLL_STATE_DRAGGING)
            fingerDown = true;
    }

    public abstract void onLoadMoreItems();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if(dy > 0) {
            final int visibleItemCount = layoutManager.getChildCount();
            final int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            if(fingerDown) {
                // The load fires once the last visible position reaches the final item: with 20
                // items, last visible position 19 gives 20 <= 20.
                if(layoutManager.getItemCount() <= (lastVisibleItemPosition + 1)) {
                    fingerDown = false;
                    onLoadMoreItems();
                }
            }

        }
    }
}
