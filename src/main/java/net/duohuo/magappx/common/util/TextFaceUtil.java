/*
 * parseFaceLink does the core work: it wraps the text in a SpannableString, lays an ImageSpan over
 * each known face code, then a URLSpan over each link. The other parse methods call it with links
 * off and add labels or an icon. Spans only cover text, so the characters stay and copying or
 * measuring still sees the codes.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * Text as the app shows it: face codes such as [微笑] become their pictures, and http(s) links
 * become links that a tap opens the way the app opens links (UrlScheme).
 */
public class TextFaceUtil {

    /** The faces, as they stand in text; FaceLayout offers them in this order. */
    public static final String[] faces = {"[微笑]", "[大笑]", "[流泪]", "[生气]", "[惊讶]", "[害羞]", "[赞]", "[爱心]"};

    /**
     * Parallel to faces: faceIds[i] is the picture for faces[i], so the two arrays must keep the
     * same length and order.
     */
    public static final int[] faceIds = {R.drawable.face_1, R.drawable.face_2, R.drawable.face_3, R.drawable.face_4,
            R.drawable.face_5, R.drawable.face_6, R.drawable.face_7, R.drawable.face_8};

    /**
     * Matches bracketed runs of 1 to 6 characters with no brackets or whitespace. [微笑] matches,
     * and so does an unknown code like [abc], which indexOfFace then rejects so it stays as text.
     */
    static final Pattern facePattern = Pattern.compile("\\[[^\\[\\]\\s]{1,6}\\]");

    /**
     * Stops at the first character outside the listed URL characters, such as whitespace or a CJK
     * character, so a link followed directly by Chinese text ends there.
     */
    static final Pattern linkPattern = Pattern.compile("https?://[\\w\\-.~:/?#@!$&'()*+,;=%]+");

    /** Faces and clickable links. */
    public static SpannableString parseFaceLink(String text) {
        return parseFaceLink(text, true);
    }

    /** Faces as pictures; links clickable when clickable, else left as text. Null reads as "". */
    public static SpannableString parseFaceLink(String text, boolean clickable) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Context context = Ioc.getApplicationContext();
        // 18dp converted to pixels for this device; every face is drawn square at that size.
        int size = IUtil.dip2px(context, 18);
        Matcher face = facePattern.matcher(spannable);
        while (face.find()) {
            int index = indexOfFace(face.group());
            if (index >= 0) {
                // Each match gets its own Drawable, since each span needs its own bounds.
                Drawable drawable = context.getResources().getDrawable(faceIds[index]);
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), face.start(), face.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        Matcher link = linkPattern.matcher(spannable);
        // clickable is tested first, so with links off the matcher never runs.
        while (clickable && link.find()) {
            spannable.setSpan(new URLSpan(link.group()) {
                @Override
                public void onClick(View widget) {
                    // The link opens with the tapped view's context, not the application context.
                    UrlScheme.toUrl(widget.getContext(), getURL());
                }
            }, link.start(), link.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** A name in a row that opens on its own tap: faces, no links of its own. */
    public static SpannableString parseNoticeLink(String text) {
        return parseFaceLink(text, false);
    }

    /** A title behind the labels 置顶 (top == 1) and 精华 (digest > 0). */
    public static CharSequence parseTopicAndTopLink(String title, int top, int digest) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Labels come before the title in this order, each followed by a plain space: top 1 and
        // digest 2 give "置顶 精华 " then the title.
        if (top == 1) {
            label(builder, "置顶", R.color.label_orange);
        }
        if (digest > 0) {
            label(builder, "精华", R.color.label_green);
        }
        return builder.append(parseFaceLink(title, false));
    }

    static void label(SpannableStringBuilder builder, String label, int color) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new BackgroundColorSpan(Ioc.getApplicationContext().getResources().getColor(color)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans end before this space, so the gap between label and title stays uncoloured.
        builder.append(" ");
    }

    /** A comment bar hint "C text": the leading C shows as the comment icon. */
    public static SpannableString parseCommentHint(String hint) {
        SpannableString spannable = parseFaceLink(hint, false);
        // Only a leading capital C is replaced: the ImageSpan over index 0 to 1 draws the 14dp
        // icon in its place.
        if (!TextUtils.isEmpty(hint) && hint.startsWith("C")) {
            Context context = Ioc.getApplicationContext();
            Drawable drawable = context.getResources().getDrawable(R.drawable.comp_comment_hint);
            int size = IUtil.dip2px(context, 14);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** The place of code in faces, -1 when it names none. */
    public static int indexOfFace(String code) {
        // Linear search with equals; a null code matches nothing and gives -1.
        for (int i = 0; i < faces.length; i++) {
            if (faces[i].equals(code)) {
                return i;
            }
        }
        return -1;
    }
}
