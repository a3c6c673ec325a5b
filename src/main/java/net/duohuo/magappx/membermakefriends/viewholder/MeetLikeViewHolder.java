/*
 * Binds a MeetLikeItem to a like-list row and sets what a tap does. A complete profile opens the
 * meet home with its photo; an incomplete one shows the member image and opens the mystical person
 * screen for a result.
 */
package net.duohuo.magappx.membermakefriends.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.membermakefriends.model.MeetLikeItem;

/**
 * A person of a like list: photo, name and age; a tap opens their meet home. One whose profile is
 * not complete shows as a mystical person, whose screen (opened for a result) can remind them.
 */
public class MeetLikeViewHolder extends DataPageRecycleAdapter.MagViewHolder<MeetLikeItem> {

    final Activity activity;

    final FrescoImageView picV;

    final TextView nameV;

    public MeetLikeViewHolder(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.meet_like_item, null));
        this.activity = activity;
        picV = (FrescoImageView) itemView.findViewById(R.id.pic);
        nameV = (TextView) itemView.findViewById(R.id.name);
    }

    @Override
    public void bindValue(final MeetLikeItem item, final int position) {
        // null counts as incomplete, since the check compares against the literal.
        final boolean mystical = !"1".equals(item.is_perfect_info);
        picV.loadView(mystical ? null : item.pic_url, mystical ? R.drawable.meet_member : R.color.image_def);
        // A complete row reads as name, full-width comma, age; for example, a name and "24" give
        // "<name>，24".
        nameV.setText(mystical ? "神秘人" : item.nickname + "，" + item.birthday_age);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mystical) {
                    // The request code request_code_mystical_person and the row position let the
                    // receiver of the result find this row; in MeetLikeActivity, results go on to
                    // the current tab.
                    UrlSchemeProxy.mysticalPerson(activity).userId(item.user_id).isRemind(item.is_already_remind)
                            .itemPosition(position).goForResult(IntentUtils.request_code_mystical_person);
                } else {
                    UrlSchemeProxy.meetHome(activity).userId(item.user_id).picUrl(item.pic_url).go();
                }
            }
        });
    }
}
