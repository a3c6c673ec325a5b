/*
 * Plain holder of three strings, each with a getter and a setter and no checks. Any field stays
 * null until it is set.
 */
package net.duohuo.magappx.more.bean;

/**
 * A shortcut on the search page: a picture and a title that open a link.
 */
public class IndexSearchBean {

    private String pic;
    private String title;
    private String link;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
