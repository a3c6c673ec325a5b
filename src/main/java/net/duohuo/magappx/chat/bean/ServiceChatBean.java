/*
 * Plain holder for one message of the customer-service chat: create_time as a long, the sender's
 * head, the text content, the is_pic and is_self flags, and pic_url. Nothing here ties is_pic to
 * pic_url; whatever shows the message chooses which field to read.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One message of the customer-service chat; is_self: the signed-in user sent it, is_pic: a picture at pic_url.
 */
public class ServiceChatBean {

    private long create_time;
    private String head;
    private String content;
    private boolean is_pic;
    private String pic_url;
    private boolean is_self;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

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

    public boolean isIs_pic() {
        return is_pic;
    }

    public void setIs_pic(boolean is_pic) {
        this.is_pic = is_pic;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }
}
