/*
 * LocalMedia subclass that adds an id, which travels through a Parcel, plus an upload fileId and
 * progress, which live only in memory.
 */
package com.elrilor.ax.bean.clazz;

import android.os.Parcel;

import com.luck.picture.lib.entity.LocalMedia;

/** A picked picture handed between screens, with an id that tells apart two picks of the same file. */
public class YmLocalMedia extends LocalMedia {
    private String id;

    /**
     * Public no-argument constructor for callers that fill the fields through setters.
     */
    public YmLocalMedia() {
    }

    protected YmLocalMedia(Parcel in) {
        // The parent's fields are read first and id after, which matches writeToParcel writing
        // super's part before id.
        super(in);
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

    /**
     * This class's own CREATOR hides LocalMedia's, so unparcelling gives back a YmLocalMedia and
     * keeps its id.
     */
    public static final Creator<YmLocalMedia> CREATOR = new Creator<YmLocalMedia>() {
        @Override
        public YmLocalMedia createFromParcel(Parcel in) {
            return new YmLocalMedia(in);
        }

        @Override
        public YmLocalMedia[] newArray(int size) {
            return new YmLocalMedia[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The upload of a post's media: 0 going, -1 failed, above 0 the server's file id; not parcelled. */
    private int fileId;
    /** The upload's progress in percent; not parcelled. */
    private int progress;

    /**
     * fileId and progress are 0 after unparcelling, so an item passed between screens reads as
     * still uploading at 0%.
     */
    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
