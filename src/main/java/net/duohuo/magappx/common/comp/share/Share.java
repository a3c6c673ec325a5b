/*
 * Plain data of one share, read field by field by the share sheet.
 */
package net.duohuo.magappx.common.comp.share;

/**
 * What is shared: the link (url), its title, description and picture, the platforms offered
 * ("ALL"), and for a share into a chat the card type (shareType: 1 link, 2 profile, 3 picture)
 * with the in-app link the card opens (toChatUrl).
 */
public class Share {
    /** The card type of a link shared into a chat. */
    public static final int shareChat = 1;

    public String platforms;
    public int type;
    public String url;
    public String title;
    public String description;
    public String pic;
    /**
     * SharePopWindow shows its send-to-chat item only when this equals shareChat.
     */
    public int shareType;
    public String typeText;
    public String coverPicUrl;
    public String toChatUrl;
    /**
     * Link the code word is requested for, separate from url, which the platform shares and copy
     * link use.
     */
    public String originalUrl;
}
