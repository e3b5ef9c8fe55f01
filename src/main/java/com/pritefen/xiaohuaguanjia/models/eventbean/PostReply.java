/*
 * Holds one reply under a comment: its own id, the parent comment id, the content, two participant
 * ids with their names, and a creation time string. The replyId accessors are declared before the
 * other fields, which changes nothing at runtime because field order does not affect access and no
 * field has an initializer.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class PostReply implements Serializable {

    /**
     * createTime : 2018-03-14
     * content : 内容
     * replierA : 1
     * replierAName : 被评论者姓名
     * replierB : 2
     * replierBName : 评论者姓名
     */

    private int replyId;

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    /**
     * Not in the sample above; it ties this reply to its parent comment, and it defaults to 0 if
     * never set.
     */
    private int commentId;
    private String content;
    /**
     * Each id is stored apart from its name, and setting one never updates the other, so an id and
     * a name can disagree if only one is changed.
     */
    private int replierA;
    private String replierAName;
    private int replierB;
    private String replierBName;
    /**
     * A plain string with no parsing, so any date format is accepted as is.
     */
    private String createTime;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReplierA() {
        return replierA;
    }

    public void setReplierA(int replierA) {
        this.replierA = replierA;
    }

    public String getReplierAName() {
        return replierAName;
    }

    public void setReplierAName(String replierAName) {
        this.replierAName = replierAName;
    }

    public int getReplierB() {
        return replierB;
    }

    public void setReplierB(int replierB) {
        this.replierB = replierB;
    }

    public String getReplierBName() {
        return replierBName;
    }

    public void setReplierBName(String replierBName) {
        this.replierBName = replierBName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
