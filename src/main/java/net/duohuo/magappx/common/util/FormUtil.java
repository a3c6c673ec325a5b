/*
 * getImgName looks up a drawable at run time by a name it builds, so settings can pick numbered
 * resources. isNotEmpyt checks form fields in order and stops at the first empty one.
 */
package net.duohuo.magappx.common.util;

import android.text.TextUtils;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;

/** Helpers for screens built from settings and for forms. */
public class FormUtil {

    /** The drawable named prefix + position + suffix (e.g. navi_1_left_logo), 0 when the app has none. */
    public static int getImgName(String prefix, int position, String suffix) {
        return Ioc.getApplicationContext().getResources().getIdentifier(prefix + position + suffix, "drawable",
                Ioc.getApplicationContext().getPackageName());
    }

    /** Every field holds some text. */
    public static boolean isNotEmpyt(TextView... fields) {
        for (TextView field : fields) {
            // Text made only of spaces counts as filled, since isEmpty checks length alone.
            // Passing no fields at all gives true.
            if (TextUtils.isEmpty(field.getText())) {
                return false;
            }
        }
        return true;
    }
}
