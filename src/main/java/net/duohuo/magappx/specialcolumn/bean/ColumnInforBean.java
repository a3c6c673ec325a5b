/*
 * Holds the column a course belongs to, as its card shows it.
 */
package net.duohuo.magappx.specialcolumn.bean;

/** The column a course belongs to, as its card shows it; the card opens link. */
public class ColumnInforBean {
    /**
     * The fields are public and the getters return them unchanged, so either form reads the same
     * value.
     */
    public String picCover;
    public String title;
    public String simpleDes;
    public String priceStr;
    public String btnStr;
    public String link;

    public String getPicCover() {
        return picCover;
    }

    public String getTitle() {
        return title;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public String getLink() {
        return link;
    }
}
