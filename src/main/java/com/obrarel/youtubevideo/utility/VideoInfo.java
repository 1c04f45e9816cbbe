/*
 * Holds one video's id, title, description and thumbnail URL, and passes them between Android
 * components as a Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which
 * reads the four strings in the same order writeToParcel writes them, so the two orders must stay
 * matched.
 */
package com.obrarel.youtubevideo.utility;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo
        implements Parcelable {
    public String videoId, title, videoDescription, thumbnalUrl;
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel parcel) {
            return new VideoInfo( parcel);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    /**
     * Builds the thumbnail URL from the id and reuses the title as the description; unlike the
     * four-argument constructor, it does not entity-decode the title.
     */
    public VideoInfo(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
        thumbnalUrl = "https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg";
        videoDescription = title;
    }

    /**
     * Decodes HTML entities in the title only; the description and thumbnail URL are stored as
     * given.
     */
    public VideoInfo(String videoId, String title, String videoDescription, String thumbnalUrl) {
        this.videoId = videoId;
        this.title = StringUtility.decodeSpecialCharacters(title);
        this.videoDescription = videoDescription;
        this.thumbnalUrl = thumbnalUrl;
    }

    /**
     * Reads in writeToParcel's order: id, title, description, thumbnail URL.
     */
    public VideoInfo( Parcel parcel) {
        videoId = parcel.readString();
        title = parcel.readString();
        videoDescription = parcel.readString();
        thumbnalUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getThumbnalUrl() {
        return thumbnalUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setThumbnalUrl(String thumbnalUrl) {
        this.thumbnalUrl = thumbnalUrl;
    }

    /**
     * Stores the title as given, with no entity decoding.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        return "VideoInfo{videoId='" + videoId + '\'' + ", title='" + title + '\'' + ", videoDescription='" + videoDescription + '\'' + ", thumbnalUrl='" + thumbnalUrl + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(videoId);
        parcel.writeString(title);
        parcel.writeString(videoDescription);
        parcel.writeString(thumbnalUrl);
    }
}
