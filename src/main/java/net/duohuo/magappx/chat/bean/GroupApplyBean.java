/*
 * Plain holder for one join request, used as the row data of the join-request list. It carries the
 * applicant's head, certPicUrl and name, the reason given and an int status. Nothing here checks
 * status, so any value the server sends is kept as it is.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A request to join a group; status 0 waits, 2 is agreed.
 */
public class GroupApplyBean {

    private int id;
    private String head;
    private String certPicUrl;
    private String name;
    private String reason;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
