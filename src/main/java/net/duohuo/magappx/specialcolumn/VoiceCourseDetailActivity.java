/*
 * Shows an audio lesson: it reuses the lesson page and swaps in a player head. The same screen can
 * move to another lesson by switching contentId and reloading. On destroy it also stops the head's
 * timer and its media.
 */
package net.duohuo.magappx.specialcolumn;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;

/**
 * An audio lesson of a paid column: TextCourseDetailActivity with the player head
 * (SpecialColumVoiceHeadDataView); its previous and next buttons load those lessons, and the player is let go
 * with the screen.
 */
@SchemeName("columnAudioView")
public class VoiceCourseDetailActivity extends TextCourseDetailActivity implements SpecialColumVoiceHeadDataView.OnchangeMusicListener {

    /**
     * Supplies the head the base page shows; the head reports back to this screen both a purchase
     * and a change of lesson.
     */
    @Override
    DataView<JSONObject> head() {
        SpecialColumVoiceHeadDataView head = new SpecialColumVoiceHeadDataView(this);
        head.setBuySucessCallback(this);
        head.setOnchangeMusicListener(this);
        return head;
    }

    /**
     * Moves the screen to another lesson without opening a new one. The music is paused first, and
     * contentId is changed before onRefresh so the reload uses the new id. The comment list is
     * pointed at the new id and refreshed.
     */
    @Override
    public void onchangeMusicListener(String musicId) {
        ((SpecialColumVoiceHeadDataView) head).pauseMusic();
        contentId = musicId;
        comments.param("id", musicId);
        comments.refresh();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpecialColumVoiceHeadDataView player = (SpecialColumVoiceHeadDataView) head;
        // Removes the pending progress runnable so it cannot run against a closed player, then
        // releases the media.
        player.mHandler.removeCallbacks(player.mRunnable);
        player.closeMedia();
    }
}
