/*
 * Carries one merchant entry as public fields, and each getter returns its field unchanged; the
 * nested Tags class gives each label its name and colour.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant in a circle's merchant list: head, name, description, tags, shop address, likes
 * (click), distance, and openBusinessHome when the merchant has a home page to open.
 */
public class AllMerchantBean {
    public int userId;
    public String head;
    public String name;
    public String des;
    public List<Tags> tags;
    public String shopAddress;
    public int click;
    /**
     * Kept as text, so any unit or formatting arrives with the value itself.
     */
    public String distance;
    /**
     * Declared as Object, so the value is kept in whatever form it arrived, without conversion;
     * callers cannot assume a String or Boolean.
     */
    public Object openBusinessHome;

    public static class Tags {
        public String name;
        /** "#rrggbb", or empty for the preset colour. */
        public String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }

    public int getUserId() {
        return userId;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public int getClick() {
        return click;
    }

    public String getDistance() {
        return distance;
    }

    public Object getOpenBusinessHome() {
        return openBusinessHome;
    }
}
