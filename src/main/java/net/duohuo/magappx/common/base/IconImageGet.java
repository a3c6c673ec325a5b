/*
 * A single shared ImageGetter. It resolves each img source as a drawable name in the app's package
 * through the application context. It needs no activity, so any TextView can reuse it.
 */
package net.duohuo.magappx.common.base;

import android.graphics.drawable.Drawable;
import android.text.Html;

import net.duohuo.core.ioc.Ioc;

/** Shows the app's own icons named in html text (<img src="gif">) at their size. */
public class IconImageGet implements Html.ImageGetter {

    static final IconImageGet instance = new IconImageGet();

    public static IconImageGet instance() {
        return instance;
    }

    /** null (Html's stand-in picture) when the app has no drawable of that name. */
    @Override
    public Drawable getDrawable(String source) {
        int id = Ioc.getApplicationContext().getResources().getIdentifier(source, "drawable", Ioc.getApplicationContext().getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable drawable = Ioc.getApplicationContext().getResources().getDrawable(id);
        // Html draws nothing without bounds. The intrinsic size is the drawable's pixel size at
        // the current density.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
