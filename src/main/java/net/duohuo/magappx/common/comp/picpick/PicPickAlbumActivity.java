/*
 * Reads every image path from the media store into paths, with a null first entry standing for the
 * camera cell. The paths are shown in a three-column grid built cell by cell. A tap goes to pick,
 * which launches the camera, returns at once in single mode, or toggles the path in checked, whose
 * order numbers the badges. Every exit goes through done, which refuses an empty list. cameraPath
 * survives recreation while the camera app is open.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks pictures from the device's media store, newest first, or takes one with the camera (extra
 * iscamera 1 puts it in the first cell). With extra single the tapped picture comes back at once;
 * otherwise up to max (9) are checked and "完成" returns them. The result's "result" is a JSON array
 * of the pictures' paths.
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {
    /**
     * The only request code whose result is handled.
     */
    static final int code_camera = 1;

    @Extra
    boolean single;
    @Extra
    int iscamera;
    /**
     * Defaults to 9 when the extra is absent.
     */
    @Extra(def = "9")
    int max;

    /**
     * Grid position i is index i here, counting the null camera entry.
     */
    List<String> paths = new ArrayList<>();
    /**
     * The selection in tap order; a cell's badge shows its 1-based position in this list.
     */
    List<String> checked = new ArrayList<>();
    /**
     * Where the camera is told to write the photo.
     */
    String cameraPath;
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored first, so a camera result delivered after recreation still finds the file.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
        setContentView(R.layout.pic_pick_album_activity);
        setTitle("相册");
        if (iscamera == 1) {
            // The null entry is the camera cell; pick and the adapter both test for null.
            paths.add(null);
        }
        // Sorted newest first by DATE_ADDED. A null cursor leaves only the camera cell, if there
        // is one.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        // Single mode has no done button, because a tap returns immediately.
        if (!single) {
            getNavigator().setActionText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done(checked);
                }
            });
        }
        GridView gridV = (GridView) findViewById(R.id.pick_grid);
        adapter = new PicAdapter();
        gridV.setAdapter(adapter);
        gridV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(paths.get(position));
            }
        });
    }

    void pick(String path) {
        if (path == null) {
            takePhoto();
            return;
        }
        if (single) {
            done(Collections.singletonList(path));
            return;
        }
        // remove returns false when the path was not checked, so one call both unchecks and tests.
        // With max 9 and 9 already checked, a new tap only shows a toast, while tapping a checked
        // picture frees a slot.
        if (!checked.remove(path)) {
            if (checked.size() >= max) {
                showToast("最多选择" + max + "张");
                return;
            }
            checked.add(path);
        }
        // Reads "完成(3)" with three checked, and plain "完成" at zero.
        getNavigator().setActionText(checked.isEmpty() ? "完成" : "完成(" + checked.size() + ")");
        // Redraws every cell, because unchecking one renumbers the badges after it.
        adapter.notifyDataSetChanged();
    }

    void takePhoto() {
        // A fresh file named from the current time, in the app's cache directory.
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        cameraPath = file.getAbsolutePath();
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(this, "net.duohuo.magapp.sific.fileprovider", file) : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to that URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, code_camera);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity still knows which file the camera writes.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the file to exist as well as RESULT_OK. The photo is returned on its own, without
        // any checked pictures.
        if (requestCode == code_camera && resultCode == RESULT_OK && new File(cameraPath).exists()) {
            done(Collections.singletonList(cameraPath));
        }
    }

    void done(List<String> picked) {
        if (picked.isEmpty()) {
            showToast("请选择图片");
            return;
        }
        Intent data = new Intent();
        // A JSON string array; two checked pictures, for example, give a two-element array in tap
        // order.
        data.putExtra("result", JSON.toJSONString(picked));
        setResult(RESULT_OK, data);
        finish();
    }

    class PicAdapter extends BaseAdapter {
        /**
         * Three cells per row: each cell's side is a third of the display width, for example 1080
         * / 3 = 360px.
         */
        int side = IUtil.getDisplayWidth() / 3;

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is built every time and convertView is not reused, so a badge never
            // carries over to another picture.
            FrameLayout cell = new FrameLayout(PicPickAlbumActivity.this);
            cell.setLayoutParams(new GridView.LayoutParams(side, side));
            String path = paths.get(position);
            if (path == null) {
                TextView cameraV = new TextView(PicPickAlbumActivity.this);
                cameraV.setText("拍照");
                cameraV.setGravity(Gravity.CENTER);
                cameraV.setBackgroundResource(R.color.grey_bg);
                cell.addView(cameraV);
                return cell;
            }
            FrescoImageView picV = new FrescoImageView(PicPickAlbumActivity.this, null);
            picV.setWidthAndHeight(side, side);
            picV.loadLocalImage(path, R.color.image_def);
            cell.addView(picV);
            if (checked.contains(path)) {
                TextView checkV = new TextView(PicPickAlbumActivity.this);
                // For example, the second picture checked shows 2.
                checkV.setText(String.valueOf(checked.indexOf(path) + 1));
                checkV.setGravity(Gravity.CENTER);
                checkV.setTextColor(getResources().getColor(R.color.white));
                checkV.setBackgroundResource(R.color.link);
                // A 22dp badge in the top-right corner.
                int size = IUtil.dip2px(PicPickAlbumActivity.this, 22);
                cell.addView(checkV, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
            }
            return cell;
        }
    }
}
