/*
 * Builds, in its constructor, one tappable picture per entry of TextFaceUtil.faces, using the
 * drawable at the same index of faceIds, and then a trailing delete label; FlowLayout wraps them
 * into rows. Taps edit only the EditText passed to bindContentView: insert replaces the selection
 * with the parsed face, and delete removes the selection or the text before the cursor. Until an
 * input is bound, both do nothing.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * The faces panel under an input: a tap on a face puts its code (shown as the picture) at the
 * input's cursor; 删除 takes back the face or character before the cursor.
 */
public class FaceLayout extends FlowLayout {

    EditText contentView;

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = IUtil.dip2px(context, 32);
        for (int i = 0; i < TextFaceUtil.faces.length; i++) {
            ImageView face = new ImageView(context);
            face.setImageResource(TextFaceUtil.faceIds[i]);
            // Copied into a final local so each listener keeps its own face's code.
            final String code = TextFaceUtil.faces[i];
            face.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    insert(code);
                }
            });
            addView(face, new LayoutParams(size, size));
        }
        TextView delete = new TextView(context);
        delete.setText("删除");
        delete.setGravity(Gravity.CENTER);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        // Wraps its text but takes the faces' height, so it lines up with them in a row.
        addView(delete, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
    }

    /** The input that the faces go into. */
    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    void insert(String code) {
        if (contentView == null) {
            return;
        }
        // A selection offset of -1 (no cursor) becomes 0. Min and max put the two ends in order,
        // since a selection made backwards has its start after its end.
        int start = Math.max(contentView.getSelectionStart(), 0), end = Math.max(contentView.getSelectionEnd(), 0);
        contentView.getText().replace(Math.min(start, end), Math.max(start, end), TextFaceUtil.parseFaceLink(code, false));
    }

    void delete() {
        if (contentView == null) {
            return;
        }
        Editable text = contentView.getText();
        int start = Math.max(contentView.getSelectionStart(), 0), end = Math.max(contentView.getSelectionEnd(), 0);
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
            return;
        }
        // With the cursor at the very start there is nothing before it to remove.
        if (end == 0) {
            return;
        }
        int from = end - 1;
        // By default one character goes. If the text before the cursor ends with a face code four
        // characters long, from becomes end - 4, so the whole code goes in one tap. When several
        // codes match, the last one in faces decides.
        for (String face : TextFaceUtil.faces) {
            if (text.subSequence(0, end).toString().endsWith(face)) {
                from = end - face.length();
            }
        }
        text.delete(from, end);
    }
}
