/*
 * The model a "banner" component's JSON is converted into by DataViewUtil. The snake_case accessor
 * names match the component's JSON keys, which is how fastjson fills them, so they must stay as
 * they are.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A banner component: its pictures with links, the height style ("1" to "6", "6" taking the
 * custom ratios) and whether a blank sits above it.
 */
public class BannerItem {
    /**
     * Banner pictures in display order.
     */
    private List<ItemBean> items;
    /**
     * "1" shows the blank above the banner; anything else hides it.
     */
    private String top_blank;
    /**
     * Kept as a string, as are the ratios; nothing here parses them.
     */
    private String style;
    private String custom_width_ratio;
    private String custom_height_ratio;

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    public String getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(String top_blank) {
        this.top_blank = top_blank;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getCustom_width_ratio() {
        return custom_width_ratio;
    }

    public void setCustom_width_ratio(String custom_width_ratio) {
        this.custom_width_ratio = custom_width_ratio;
    }

    public String getCustom_height_ratio() {
        return custom_height_ratio;
    }

    public void setCustom_height_ratio(String custom_height_ratio) {
        this.custom_height_ratio = custom_height_ratio;
    }

    /**
     * One banner picture and the link it goes with.
     */
    public static class ItemBean {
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
