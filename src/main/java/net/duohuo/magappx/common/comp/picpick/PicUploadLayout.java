/*
 * Keeps an ordered list of picked pictures and draws them as a grid of square cells that is
 * rebuilt from scratch by show() after every change. Each picture starts its upload through
 * FileUploader the moment add() puts it in the list, and the upload callbacks call show() again so
 * the cell's dimming follows the upload flag. New paths arrive from the picker screen, whose
 * result the host activity must forward to onActivityResult, or from addPicFile. Before
 * submitting, a caller reads isUploadOk and getPicAids from the same list.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * The pictures attached to a post, four to a row, each uploaded as soon as it is added (dimmed
 * until its upload is done). The "+" cell opens PicPickAlbumActivity (with its camera cell) for
 * the free places of max 9; the host activity hands the result to onActivityResult. Tapping a
 * picture takes it away.
 */
public class PicUploadLayout extends LinearLayout {
    /**
     * Caps both the list size and the number of places the picker is asked to fill.
     */
    static final int MAX = 9;
    /**
     * Request code the "+" cell starts the picker with; the host activity sees it in its own
     * onActivityResult before forwarding.
     */
    static final int code_pick = 4097;

    /**
     * List order is display order; the cell index in show() is the index here.
     */
    List<RichContent.Pic> pics = new ArrayList<>();
    String uploadType;
    String picFilePath;

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Drawing at construction means an empty layout still shows the lone "+" cell.
        show();
    }

    /** "1": to the app's own server, the one place files go here. */
    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public List<RichContent.Pic> getPics() {
        return pics;
    }

    /** The uploaded pictures' aids, joined by ",". */
    public String getPicAids() {
        // Pictures still uploading are skipped, so the result can name fewer pictures than
        // getPics; e.g. aids 11 and 12 uploaded and a third pending gives "11,12", and none
        // uploaded gives "".
        StringBuilder aids = new StringBuilder();
        for (RichContent.Pic pic : pics) {
            if (pic.isUpload) {
                aids.append(aids.length() == 0 ? "" : ",").append(pic.aid);
            }
        }
        return aids.toString();
    }

    /**
     * An empty list counts as all uploaded and returns true.
     */
    public boolean isUploadOk() {
        for (RichContent.Pic pic : pics) {
            if (!pic.isUpload) {
                return false;
            }
        }
        return true;
    }

    /** The picker's result: its "result" paths are added. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a missing "result" leaves the list and the grid untouched.
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("result") == null) {
            return;
        }
        // "result" is a JSON array of path strings, each added in order.
        for (String path : JSON.parseArray(data.getStringExtra("result"), String.class)) {
            add(path);
        }
        // One redraw after all adds rather than one per path.
        show();
    }

    /** A picture taken elsewhere (a camera screen), added by addPicFile. */
    public void setPicFilePath(String picFilePath) {
        this.picFilePath = picFilePath;
    }

    public void addPicFile() {
        add(picFilePath);
        show();
    }

    void add(String path) {
        // Paths past the ninth are dropped without notice; the picker was only asked for the free
        // places, so this catches extra results.
        if (pics.size() >= MAX) {
            return;
        }
        RichContent.Pic pic = new RichContent.Pic();
        pic.url = path;
        // Success and failure both only redraw; a failed picture stays in the list, drawn by
        // whatever upload flag it then has.
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic media) {
                show();
            }

            @Override
            public void failed(RichContent.Pic media) {
                show();
            }
        });
        // The picture is in the list before its upload starts, so a callback's redraw finds it.
        pics.add(pic);
        Ioc.get(FileUploader.class).uploadPic(pic);
    }

    void show() {
        removeAllViews();
        int gap = IUtil.dip2px(getContext(), 6);
        // Four cells and five gaps fill the display width; e.g. width 1080 px with a 6 dp gap of
        // 18 px gives (1080 - 90) / 4 = 247 px per side.
        int side = (IUtil.getDisplayWidth() - gap * 5) / 4;
        // The "+" cell is added only below MAX: 3 pictures draw 4 cells, 9 pictures draw 9 with no
        // "+".
        int count = pics.size() < MAX ? pics.size() + 1 : MAX;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row every fourth cell; the row's left and top padding make the outer gaps and
            // each cell's right margin makes the rest.
            if (i % 4 == 0) {
                row = new LinearLayout(getContext());
                row.setPadding(gap, gap, 0, 0);
                addView(row);
            }
            // Indexes past the last picture can only be the final "+" cell.
            View cell = i < pics.size() ? picCell(pics.get(i)) : addCell();
            LayoutParams params = new LayoutParams(side, side);
            params.rightMargin = gap;
            row.addView(cell, params);
        }
    }

    View picCell(final RichContent.Pic pic) {
        FrescoImageView picV = new FrescoImageView(getContext(), null);
        picV.loadLocalImage(pic.url, R.color.image_def);
        // Half opacity until the picture's upload flag is set.
        picV.setAlpha(pic.isUpload ? 1f : 0.5f);
        picV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal only drops the picture from the list and redraws; its aid no longer
                // appears in getPicAids.
                pics.remove(pic);
                show();
            }
        });
        return picV;
    }

    View addCell() {
        TextView addV = new TextView(getContext());
        addV.setText("+");
        addV.setTextSize(30);
        addV.setGravity(Gravity.CENTER);
        addV.setTextColor(getResources().getColor(R.color.grey_light));
        addV.setBackgroundResource(R.color.grey_bg);
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PicPickAlbumActivity.class);
                intent.putExtra("iscamera", 1);
                // Asks only for the free places, e.g. 3 pictures give "6"; the count is sent as a
                // string.
                intent.putExtra("max", String.valueOf(MAX - pics.size()));
                ((Activity) getContext()).startActivityForResult(intent, code_pick);
            }
        });
        return addV;
    }
}
