/*
 * A plain data holder for a comment bar: some fields are public, the rest sit behind getters and
 * setters. No method does more than read or write a single field.
 */
package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

/**
 * What a detail screen's comment bar shows and posts to: the applaud state and the endpoints
 * that add or cancel it (applaudKey = applaudValue names the target), the counts, and the
 * endpoints for comments on the content.
 */
public class CommentInfo {
    public boolean isApplaud;
    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    public boolean showPage;
    public boolean showShare;
    public boolean showApplaud;
    /**
     * Kept as raw JSON; nothing here reads its contents.
     */
    public JSONObject redPacket;
    /**
     * commentCount and commentText are public but also have getters; both routes give the same
     * value.
     */
    public int commentCount;
    public String commentText;

    /**
     * applaudCount and the comment endpoints below are reachable only through their getters and
     * setters.
     */
    private int applaudCount;
    private String commentUrl;
    private String commentApplaudAddUrl;
    private String commentApplaudCancelUrl;
    private String deleteComment;

    public boolean isApplaud() {
        return isApplaud;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentText() {
        return commentText;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public boolean isShowApplaud() {
        return showApplaud;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public String getCommentApplaudAddUrl() {
        return commentApplaudAddUrl;
    }

    public void setCommentApplaudAddUrl(String commentApplaudAddUrl) {
        this.commentApplaudAddUrl = commentApplaudAddUrl;
    }

    public String getCommentApplaudCancelUrl() {
        return commentApplaudCancelUrl;
    }

    public void setCommentApplaudCancelUrl(String commentApplaudCancelUrl) {
        this.commentApplaudCancelUrl = commentApplaudCancelUrl;
    }

    public String getDeleteComment() {
        return deleteComment;
    }

    public void setDeleteComment(String deleteComment) {
        this.deleteComment = deleteComment;
    }
}
