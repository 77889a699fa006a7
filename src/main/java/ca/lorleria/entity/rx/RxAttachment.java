/*
 * Parcelable record of one attachment: an integer id, an upload flag, a Uri and a label, all
 * changeable through setters. CREATOR rebuilds instances through the Parcel constructor, which
 * must read fields in exactly the order writeToParcel writes them: id, upload byte, Uri, label.
 * Equality and hash code depend only on the id, so two attachments with the same id but a
 * different Uri or label count as the same entry in sets and maps.
 */
package ca.lorleria.entity.rx;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class RxAttachment implements Parcelable {
    public static final Creator<RxAttachment> CREATOR = new Creator<RxAttachment>() {
        @Override
        public RxAttachment createFromParcel(Parcel source) {
            return new RxAttachment(source);
        }

        @Override
        public RxAttachment[] newArray(int size) {
            return new RxAttachment[size];
        }
    };
    private int attachmentId;
    private boolean uploaded;
    private Uri uri;
    private String label;

    /**
     * A new attachment starts as not uploaded; use the four-argument constructor to restore a
     * known upload state.
     */
    public RxAttachment(int attachmentId, Uri uri, String label) {
        this.attachmentId = attachmentId;
        this.uploaded = false;
        this.uri = uri;
        this.label = label;
    }

    public RxAttachment(int attachmentId, Uri uri, boolean uploaded, String label) {
        this.attachmentId = attachmentId;
        this.uploaded = uploaded;
        this.uri = uri;
        this.label = label;
    }

    /**
     * Mirrors writeToParcel field by field; adding, removing or reordering a field on one side
     * without the other shifts every later value.
     */
    public RxAttachment(Parcel parcel) {
        attachmentId = parcel.readInt();
        uploaded = parcel.readByte() != 0;
        uri = parcel.readParcelable(Uri.class.getClassLoader());
        label = parcel.readString();
    }

    public String getLabel() {
        return label;
    }

    public int getAttachmentId() {
        return attachmentId;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Returns an empty string rather than null when no Uri is set, so callers can use the result
     * directly.
     */
    public String getUriString() {
        if (uri == null) {
            return "";
        }
        return uri.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RxAttachment attachment = (RxAttachment) obj;
        // Only the id decides equality, which keeps this consistent with hashCode returning the id
        // itself.
        return attachmentId == attachment.getAttachmentId();
    }

    @Override
    public int hashCode() {
        return attachmentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.attachmentId);
        // The boolean travels as one byte, 1 for true and 0 for false, and the Parcel constructor
        // turns it back with a non-zero test.
        dest.writeByte(this.uploaded ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.label);
    }
}
