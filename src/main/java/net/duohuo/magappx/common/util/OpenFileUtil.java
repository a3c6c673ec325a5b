/*
 * Both public methods build the same ACTION_VIEW intent through view and differ only in the MIME
 * type. The caller starts the intent.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/** Intents that open a downloaded file in another app. */
public class OpenFileUtil {

    /** Views the file as the type its extension names (e.g. report.pdf as application/pdf). */
    public static Intent openFile(Context context, String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return view(context, path, type == null ? "*/*" : type);
    }

    /** Views the file with any app that takes any type. */
    public static Intent getAllIntent(Context context, String path) {
        return view(context, path, "*/*");
    }

    static Intent view(Context context, String path, String type) {
        File file = new File(path);
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(context, "net.duohuo.magapp.sific.fileprovider", file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // NEW_TASK allows starting from a non-activity context, and the grant lets the receiving
        // app read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
