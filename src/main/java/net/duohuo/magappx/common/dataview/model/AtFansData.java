/*
 * A fastjson bean of an @-mentionable user; the getters and setters are what fastjson fills and
 * writes, so renaming them changes the JSON keys.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A user that can be @-mentioned. The level badge is kept under "group_ico_src", the key the
 * recent-@ cache writes it under.
 */
public class AtFansData {
    private String userId;
    private String name;
    private String head;
    /**
     * The field is named level but read and written as group_ico_src in both directions.
     */
    @JSONField(name = "group_ico_src")
    private String level;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
