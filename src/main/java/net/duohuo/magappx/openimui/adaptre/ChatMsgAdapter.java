/*
 * Binds each message object to a LetterChatDataView row. onBindViewHolder parses the content once
 * through typed, turns it into a display string through text, and hands the side, head, string and
 * any picture url to the row. The listener is read at bind time, so setting it affects only rows
 * bound afterwards.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;

/**
 * The messages of a chat ({id, from, content, from_head, from_name}), the signed-in user's on the
 * right. A content that is a JSON object of type "pic" shows its picture, of type "voice" its length
 * (a tap plays it), of type "goods" or "share" its title; any other content is text. Tapping
 * another user's head tells the OnHeadClickListener.
 */
public class ChatMsgAdapter extends RecyclerView.Adapter<ChatMsgAdapter.Holder> {

	public interface OnHeadClickListener {
		void onHeadClick(JSONObject msg);
	}

	final List<JSONObject> messages;

	final String self;

	OnHeadClickListener onHeadClickListener;

	/** self: the signed-in user's id. */
	public ChatMsgAdapter(List<JSONObject> messages, String self) {
		this.messages = messages;
		// The prefix is added once here so self can be compared with each message's from value as
		// it stands.
		this.self = MagappChatCore.user_prefix + self;
	}

	public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
		this.onHeadClickListener = onHeadClickListener;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new Holder(new LetterChatDataView(parent.getContext()));
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		final JSONObject msg = messages.get(position);
		String content = msg.getString("content");
		final JSONObject typed = typed(content);
		String type = typed.getString("type");
		String text = text(content, typed);
		View side = holder.row.show(self.equals(msg.getString("from")), msg.getString("from_head"), text, "pic".equals(type) ? typed.getString("url") : null);
		// Own messages, or a missing listener, set a null listener. This clears any handler left
		// on a reused row from an earlier message.
		side.findViewById(R.id.head).setOnClickListener(self.equals(msg.getString("from")) || onHeadClickListener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onHeadClickListener.onHeadClick(msg);
			}
		});
		// Only voice messages get a tap handler; null clears any handler a reused row carries.
		side.findViewById(R.id.text).setOnClickListener(!"voice".equals(type) ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				play(typed.getString("url"));
			}
		});
	}

	static JSONObject typed(String content) {
		try {
			// Content that does not start with '{' gives an empty object, null included, and so
			// does content that fails to parse. type is then null and the content shows as plain
			// text.
			return content != null && content.startsWith("{") ? JSON.parseObject(content) : new JSONObject();
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	/** How a message's content reads in a list: [图片], [语音] n″, [商品] title, [分享] title, else the content. */
	public static String text(String content) {
		return text(content, typed(content));
	}

	static String text(String content, JSONObject typed) {
		String type = typed.getString("type");
		// Example: {"type":"voice","time":5} reads [语音] 5″, and {"type":"share","title":"x"} reads
		// [分享] x.
		return "pic".equals(type) ? "[图片]" : "voice".equals(type) ? "[语音] " + typed.getString("time") + "″" : "goods".equals(type) ? "[商品] " + typed.getString("title")
				: "share".equals(type) ? "[分享] " + typed.getString("title") : content;
	}

	static void play(String url) {
		// Each call makes its own player. It is released when playback completes or when setting
		// the source throws.
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(url);
			player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
				}
			});
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			// Preparation runs in the background; start waits for the prepared callback.
			player.prepareAsync();
		} catch (IOException e) {
			player.release();
		}
	}

	@Override
	public int getItemCount() {
		return messages.size();
	}

	public static class Holder extends RecyclerView.ViewHolder {

		final LetterChatDataView row;

		Holder(LetterChatDataView row) {
			super(row.getRootView());
			this.row = row;
		}
	}
}
