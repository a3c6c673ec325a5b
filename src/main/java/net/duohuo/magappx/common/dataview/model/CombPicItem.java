/*
 * Plain holder that a parser or caller fills through the setters, with no checks. items may be
 * null or empty, and style may hold any int, so readers decide what an out-of-range style or a
 * missing list means.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A picture-combination component: its pictures with links, the layout style (1, 2 or 3) and
 * whether a blank sits above it.
 */
public class CombPicItem {
    private List<ItemsBean> items;
    private int style;
    /**
     * Kept as a String, not a boolean, so whatever text the source gives is stored unchanged.
     */
    private String topBlank;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getTopBlank() {
        return topBlank;
    }

    public void setTopBlank(String topBlank) {
        this.topBlank = topBlank;
    }

    public static class ItemsBean {
        private String pic;
        private String link;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
