/*
 * Data holder for the snippet part of a parsed response item: publication time, channel, title,
 * description and thumbnails, plus the playlist id, position and resource id used by the second
 * constructor. Fields are public and named like the JSON keys, so Gson can fill them by name. The
 * getters and setters add no logic. Each constructor fills its own group of fields and leaves the
 * other group null.
 */
package com.obrarel.youtubevideo.json;

import com.obrarel.youtubevideo.json.latest.ResourceId;

public class Snippet {
    /**
     * The timestamp stays a raw string; nothing here parses or validates it.
     */
    public String publishedAt, channelId, title, description;
    /**
     * Named in the plural to match the JSON key, though it holds a single Thumbnail object
     * carrying several sizes.
     */
    public Thumbnail thumbnails;
    public String channelTitle,liveBroadcastContent;
    public String playlistId;
    /**
     * Held as text rather than a number, so callers must parse it before sorting or comparing.
     */
    public String position;
    public ResourceId resourceId;

    /**
     * Leaves playlistId, position and resourceId null.
     */
    public Snippet(String publishedAt, String channelId, String title, String description, Thumbnail thumbnails, String channelTitle, String liveBroadcastContent) {
        this.publishedAt = publishedAt;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.thumbnails = thumbnails;
        this.channelTitle = channelTitle;
        this.liveBroadcastContent = liveBroadcastContent;
    }

    /**
     * Leaves liveBroadcastContent null.
     */
    public Snippet(String publishedAt, String channelId, String title, String description, Thumbnail thumbnails, String channelTitle, String playlistId, String position, ResourceId resourceId) {
        this.publishedAt = publishedAt;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.thumbnails = thumbnails;
        this.channelTitle = channelTitle;
        this.playlistId = playlistId;
        this.position = position;
        this.resourceId = resourceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getLiveBroadcastContent() {
        return liveBroadcastContent;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getPosition() {
        return position;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public ResourceId getResourceId() {
        return resourceId;
    }
    /**
     * May be null; SearchVideoFragment checks it before reading the medium image.
     */
    public Thumbnail getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLiveBroadcastContent(String liveBroadcastContent) {
        this.liveBroadcastContent = liveBroadcastContent;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setResourceId(ResourceId resourceId) {
        this.resourceId = resourceId;
    }

    public void setThumbnails(Thumbnail thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nested thumbnails and resourceId are printed through their own toString.
     */
    @Override
    public String toString() {
        return "Snippet{" +
                "publishedAt='" + publishedAt + '\'' +
                ", channelId='" + channelId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", thumbnails=" + thumbnails +
                ", channelTitle='" + channelTitle + '\'' +
                ", playlistId='" + playlistId + '\'' +
                ", position='" + position + '\'' +
                ", resourceId=" + resourceId +
                '}';
    }
}
