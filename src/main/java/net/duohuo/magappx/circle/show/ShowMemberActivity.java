/*
 * Shows the members of one circle as a paged list: the adapter asks API.Show.showMember with
 * circle_id, binds each row as a ShowMember through ShowMemberDataView, and requests the first
 * page as soon as the screen is built.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowMemberDataView;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/** The members of a show circle (extra circle_id). */
@SchemeName("showMember")
public class ShowMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("圈子成员");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.showMember, ShowMember.class, ShowMemberDataView.class);
        adapter.param("circle_id", circle_id);
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        // Fetches the first page; setAutoLoad above lets the list ask for further pages itself.
        adapter.next();
    }
}
