/*
 * Models the header block of a business circle page together with three nested collections.
 * NaviiconsBean holds a navigation grid's settings and icons, the BusinessBean list holds the
 * merchants shown as a row, and the CouponItem list holds one coupon per entry. All fields except
 * isjoined are public and are read through plain getters. isjoined is private and is the only
 * field with a setter.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The head of a business circle: cover, icon, name, badge, short description, whether the user
 * joined it, its navigation icons, its merchants and its coupons.
 */
public class BusinessListHeadItem {
    public String circleId;
    public String coverPic;
    public String icon;
    public String name;
    public String groupIcon;
    public String simpleDes;
    /**
     * Read through isjoined() and changed through setIsjoined(); it stays false until set.
     */
    private boolean isjoined;
    public NaviiconsBean naviicons;
    public List<BusinessBean> business;
    public List<CouponItem> couponItems;

    public static class NaviiconsBean {
        /** 1: the icons show. */
        public int display;
        public int lineItemCount;
        public int line;
        public List<IconName> items;

        public int getDisplay() {
            return display;
        }

        public int getLineItemCount() {
            return lineItemCount;
        }

        public int getLine() {
            return line;
        }

        public List<IconName> getItems() {
            return items;
        }
    }

    /**
     * One merchant as the header lists it; only userId, name and head have getters, and those
     * three are what MerchantRecommendDataView reads from it.
     */
    public static class BusinessBean {
        public int userId;
        public String name;
        public String head;
        public String card_pic;
        public String group_icon;
        public String des;
        public String phone;
        public String distance;
        public String shop_address;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public NaviiconsBean getNaviicons() {
        return naviicons;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }
}
