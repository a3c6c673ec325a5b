/*
 * Renders one merchant as a card. The constructor inflates the card layout and passes it to
 * setView. bindView fills the avatar, name, optional description, tag chips, address, like count
 * and distance from an AllMerchantBean, and a tap on the card opens the merchant's business home.
 * The annotated view and color fields are filled by AllMerchantDataView_ViewBinding. The
 * constructor and bindView read those fields, so both rely on that binding having run.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {

    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;

    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;
    /**
     * Border backgrounds for tag chips, paired by index with tagTextColors. bindView reads index 0
     * as the fallback for a tag that has no color of its own.
     */
    int[] tagBorders = new int[]{R.drawable.btn_round_pink_border, R.drawable.bg_round_green_border, R.drawable.btn_round_cyan_border, R.drawable.btn_round_purple_border};
    /**
     * Text colors matching tagBorders by index, built once in the constructor from the bound color
     * fields.
     */
    int[] tagTextColors;

    public AllMerchantDataView(Context context) {
        super(context);
        View v = View.inflate(context,
                R.layout.all_merchant_layout, null);
        setView(v);
        // Same order as tagBorders: pink, green, cyan, violet. The arrays must stay aligned when
        // either one changes.
        tagTextColors = new int[]{pink, green, cyan, violet_stop_car};
    }

    @Override
    public void bindView(AllMerchantBean data) {
        // The image_def color is shown until the head image loads. The next call passes 5dp
        // converted to pixels for the current screen density.
        businessHeadV.loadView(data.getHead(), R.color.image_def);
        businessHeadV.asCircle(IUtil.dip2px(context,5));
        titleV.setText(data.getName());
        // TextUtils.isEmpty covers both null and "", so a missing description collapses the view
        // instead of leaving a blank line.
        if(!TextUtils.isEmpty(data.getDes())){
            desV.setVisibility(View.VISIBLE);
            desV.setText(data.getDes());
        }else{
            desV.setVisibility(View.GONE);
        }
        // Clearing first means binding again replaces the chips instead of appending them to those
        // from an earlier bind.
        topicFlowLayoutV.removeAllViews();
        // A null or empty tag list leaves the flow layout with no chips.
        if(data.getTags()!=null&&data.getTags().size()>0){
            for (int i=0;i<data.getTags().size();i++) {
                // Each tag gets a fresh chip, inflated with no parent, then added to the flow
                // layout at the end of the loop.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                AllMerchantBean.Tags tag =  data.getTags().get(i);
                textView.setText(tag.getName());
                // The cast assumes the text_merchant layout's background is a GradientDrawable.
                // It is mutated first, so each chip's stroke is its own and not shared by all chips.
                GradientDrawable myGrad = (GradientDrawable)textView.getBackground().mutate();
                // A color string such as "#FF5500" sets both a 2-pixel stroke and the text color.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which would end the bind.
                if(!TextUtils.isEmpty(tag.getColor())){
                    myGrad.setStroke(2, Color.parseColor(tag.getColor()));
                    textView.setTextColor(Color.parseColor(tag.getColor()));
                }else{
                    // This replaces the mutated background with the pink border resource, so
                    // setStroke is not needed in this branch.
                    textView.setBackgroundResource(tagBorders[0]);
                    textView.setTextColor(tagTextColors[0]);

                }
                topicFlowLayoutV.addView(textView);
            }
        }

        addressV.setText(data.getShopAddress());
        // For example, a click value of 12 shows as "12喜欢".
        likeV.setText(data.getClick()+"喜欢");
        distanceV.setText(data.getDistance());
        // The distance is hidden when it is null or empty, so no empty label takes space.
        distanceV.setVisibility(TextUtils.isEmpty(data.getDistance())?View.GONE:View.VISIBLE);
    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick() {
        // The card navigates only when the bean carries an openBusinessHome value; otherwise the
        // tap does nothing. The user id is passed along with it.
        if(getData().getOpenBusinessHome() != null){
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData().getOpenBusinessHome()).go();
        }
    }
}
