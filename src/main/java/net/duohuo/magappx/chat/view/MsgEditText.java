/*
 * An EditText with only the two-argument constructor, which is the one used when it is inflated
 * from layout XML.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The chat's input field.
 */
public class MsgEditText extends EditText {

	public MsgEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
