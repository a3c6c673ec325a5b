/*
 * Holds only the nested Pic class, which records one media item's upload state and reports the
 * outcome to an optional callback.
 */
package net.duohuo.magappx.common.view;

/**
 * Rich content of a post: its media items.
 */
public class RichContent {

    /**
     * A picture (or a video with its thumbnail) to upload: url is the local file; once uploaded, aid
     * is the attachment id the server gave it (videoAid and thumbAid for a video).
     */
    public static class Pic {
        public String url;
        public boolean isUpload;
        public String aid;
        public String videoAid;
        public String thumbAid;

        /**
         * At most one; a new set replaces the old.
         */
        private MediaUploadCallback mediaUploadCallback;

        public void setMediaUploadCallback(MediaUploadCallback mediaUploadCallback) {
            this.mediaUploadCallback = mediaUploadCallback;
        }

        /** Told by the uploader when the upload ended. */
        public void uploaded(boolean success) {
            // isUpload is set before the callback runs, so the callback sees the new state; a
            // failure sets it back to false.
            isUpload = success;
            if (mediaUploadCallback == null) {
                return;
            }
            if (success) {
                mediaUploadCallback.sucess(this);
            } else {
                mediaUploadCallback.failed(this);
            }
        }

        /**
         * Receives the Pic itself, so one callback can serve many items.
         */
        public interface MediaUploadCallback {
            void sucess(Pic media);

            void failed(Pic media);
        }
    }
}
