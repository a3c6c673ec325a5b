/*
 * Loads the file scaled to the display width and cuts out the largest centred square in onCreate.
 * That square is kept for save, so the written file has the shown pixels, not the original
 * resolution. If the file cannot be decoded, the screen closes without a result.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Crops a picture (extra file) to its centre square, shown at the display's width; "完成" writes
 * the square as a JPEG of quality compress (0-100) to topath and returns RESULT_OK.
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends MagBaseActivity {
    @Extra
    String file;
    @Extra
    String topath;
    @Extra(def = "80")
    int compress;

    Bitmap square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_zoom_activity);
        setTitle("裁剪");
        int side = IUtil.getDisplayWidth();
        // A null bitmap means nothing could be decoded from the file.
        Bitmap bitmap = PhotoUtil.getLocalImage(new File(file), side, side);
        if (bitmap == null) {
            showToast("图片无法打开");
            finish();
            return;
        }
        int edge = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // For a 1080x1440 bitmap, for example: edge is 1080, the x offset is 0, and the y offset
        // is (1440-1080)/2 = 180, so 180 rows are dropped at the top and at the bottom.
        square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - edge) / 2, (bitmap.getHeight() - edge) / 2, edge, edge);
        ImageView imageV = (ImageView) findViewById(R.id.zoom_image);
        // Displayed as a side-by-side square, whatever the square bitmap's own size.
        imageV.setLayoutParams(new LinearLayout.LayoutParams(side, side));
        imageV.setImageBitmap(square);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    void save() {
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(topath)) {
            square.compress(Bitmap.CompressFormat.JPEG, compress, out);
        } catch (Exception e) {
            // After a failed write, no result is set and the screen stays open.
            showToast("保存失败");
            return;
        }
        // RESULT_OK carries no data; the caller reads the picture from its own topath.
        setResult(RESULT_OK);
        finish();
    }
}
