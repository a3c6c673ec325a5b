/*
 * Holds one searched term and the moment it was made. The empty constructor leaves both fields
 * unset.
 */
package net.duohuo.magappx.more.bean;

/**
 * A search term the user searched, kept in DhDB (the text is the key; time orders the newest first).
 */
public class HotSearchHistoryBean {

    private String text;
    private long time;

    public HotSearchHistoryBean() {
    }

    public HotSearchHistoryBean(String text) {
        this.text = text;
        this.time = System.currentTimeMillis();
    }

    public String getText() {
        return text;
    }
}
