/*
 * Shows a block of linked pictures in one of three arrangements chosen by the item's style, and
 * opens an item's link when its picture is tapped. bindView hides the whole block for
 * non-CombPicItem or empty data. Otherwise it passes the top blank on, uses resetVisible to toggle
 * which containers and divider lines show, and loads each picture while tagging its view with the
 * item it came from. picClick reads that tag back, so a tap follows the item most recently loaded
 * into that view.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<Object> {
  @BindView(R.id.firstPic)
  @ClickAlpha
  FrescoImageView firstPicV;
  @BindView(R.id.secondPic)
  @ClickAlpha
  FrescoImageView secondPicV;
  @BindView(R.id.thirdPic)
  @ClickAlpha
  FrescoImageView thirdPicV;
  @BindView(R.id.fourthPic)
  @ClickAlpha
  FrescoImageView forthPicV;

  @BindView(R.id.rl_second)
  RelativeLayout rlSeondV;

  @BindView(R.id.rl_first)
  RelativeLayout rlFirstV;

  @BindView(R.id.line_first)
  View lineFirstV;

  @BindView(R.id.line_second)
  View lineScondV;

  @BindView(R.id.rl_first_pic)
  @ClickAlpha
  FrescoImageView rlFirstPic;

  @BindView(R.id.rl_second_pic)
  @ClickAlpha
  FrescoImageView rlSecondPic;

  @BindView(R.id.comb_pic_item)
  View       combPicItemV;

  @BindView(R.id.comb_pic_box)
  ViewGroup  combPicBoxV;

  TopBlankDataView topBlankDataView;

  public CombPicDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null));

    ViewGroup v = (ViewGroup) getRootView();
    topBlankDataView = new TopBlankDataView(context, v.findViewById(R.id.top_blank));

    ViewGroup.LayoutParams layoutParams = combPicBoxV.getLayoutParams();

    // The box is 40% of the display width tall whatever the style, e.g. 1080 / 10 * 4 = 432
    // pixels.
    layoutParams.height = (int)(IUtil.getDisplayWidth() /10f*4);

    combPicBoxV.setLayoutParams(layoutParams);

  }

  @Override
  public void bindView(Object data) {

    CombPicItem combPicItem = null;

    // Any other data type, including null, is treated like missing data and hides the block.
    if (data != null && data instanceof CombPicItem) {
      combPicItem = (CombPicItem) data;
    }

    boolean handOverItem = false;

    handOverItem = combPicItem == null;

    combPicItemV.setVisibility(handOverItem ? View.GONE : View.VISIBLE);

    if (handOverItem) {
      return;
    }

    List<CombPicItem.ItemsBean> items = combPicItem.getItems();

    handOverItem = items == null || items.size() == 0;

    // The earlier check has already made the block visible, so this second set hides it again when
    // the item list is empty.
    combPicItemV.setVisibility(handOverItem ? View.GONE : View.VISIBLE);

    if (handOverItem) {
      return;
    }

    int style = combPicItem.getStyle();

    topBlankDataView.setData(combPicItem.getTopBlank());

    // Style 1 needs at least four items and places them crosswise: item 1 goes to thirdPicV and
    // item 2 to secondPicV. Styles 2 and 3 need at least three items, or get throws. Any other
    // style leaves the pictures and tags from the previous bind in place.
    if (1 == style) {

      firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
      secondPicV.loadView(items.get(2).getPic(), R.color.image_def);
      thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
      forthPicV.loadView(items.get(3).getPic(), R.color.image_def);

      resetVisible(false, false);
      firstPicV.setTag(items.get(0));
      secondPicV.setTag(items.get(2));
      thirdPicV.setTag(items.get(1));
      forthPicV.setTag(items.get(3));

    } else if (2 == style) {
      resetVisible(false, true);

      firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
      secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
      rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);
      firstPicV.setTag(items.get(0));
      secondPicV.setTag(items.get(1));
      rlSecondPic.setTag(items.get(2));
    } else if (3 == style) {
      resetVisible(true, false);

      rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
      thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
      forthPicV.loadView(items.get(2).getPic(), R.color.image_def);

      rlFirstPic.setTag(items.get(0));
      thirdPicV.setTag(items.get(1));
      forthPicV.setTag(items.get(2));
    }

  }

  /**
   * Each flag shows its RelativeLayout container and hides the matching divider line, or the
   * reverse. Style 1 passes false,false, which shows both lines and neither container.
   */
  public void resetVisible(boolean showFirst, boolean showSecond) {

    rlFirstV.setVisibility(showFirst ? View.VISIBLE : View.GONE);
    rlSeondV.setVisibility(showSecond ? View.VISIBLE : View.GONE);

    lineFirstV.setVisibility(showFirst ? View.GONE : View.VISIBLE);
    lineScondV.setVisibility(showSecond ? View.GONE : View.VISIBLE);

  }

  @OnClick({ R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_second_pic, R.id.rl_first_pic })
  public void picClick(View v) {
    // The cast relies on bindView having tagged this view with a CombPicItem.ItemsBean.
    CombPicItem.ItemsBean itemBean = (CombPicItem.ItemsBean) v.getTag();
    UrlScheme.toUrl(context, itemBean.getLink());

  }

}
