/*
 * Plain holder for one private letter: the sender's head, the text content and the is_self flag.
 * It has only getters and setters, and the flag's getter is named isIs_self.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One private letter between the signed-in user and another; is_self: the signed-in user wrote it.
 */
public class LetterChatBean {

    private String head;
    private String content;
    private boolean is_self;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }
}
