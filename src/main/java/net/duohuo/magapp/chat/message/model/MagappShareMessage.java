/*
 * Builds the message content as JSON text whose first key is type "share", followed by the card's
 * fields.
 */
package net.duohuo.magapp.chat.message.model;

import com.alibaba.fastjson.JSONObject;

/**
 * A shared card (a profile, a link or a picture): a JSON object of type "share".
 */
public class MagappShareMessage extends MagappMessage {

	public MagappShareMessage(String shareType, String title, String description, String pic, String coverPicUrl, String typeText, String toChatUrl) {
		super(card(shareType, title, description, pic, coverPicUrl, typeText, toChatUrl));
	}

	static String card(String shareType, String title, String description, String pic, String coverPicUrl, String typeText, String toChatUrl) {
		// The ordered JSONObject writes keys in put order. Fastjson's default toJSONString leaves
		// out keys whose value is null, so missing card parts don't appear at all.
		JSONObject card = new JSONObject(true);
		card.put("type", "share");
		card.put("shareType", shareType);
		card.put("title", title);
		card.put("description", description);
		card.put("pic", pic);
		card.put("coverPicUrl", coverPicUrl);
		card.put("typeText", typeText);
		card.put("toChatUrl", toChatUrl);
		return card.toJSONString();
	}
}
