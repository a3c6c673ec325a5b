/*
 * Builds a plain list of "country  +code" rows from SiteConfig.countryCode and returns the tapped
 * entry to the caller as its result. Rows are added in array order, so a row's position is its
 * index in the parsed array.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Lists the countries of SiteConfig.countryCode; the one tapped goes back to the caller as the
 * extras "country" (its name) and "region" (its calling code).
 */
public class CountryChoiceActivity extends MagBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		List<String> names = new ArrayList<>();
		// A null array gives an empty list.
		for (int i = 0; country != null && i < country.size(); i++) {
			// Example: {"country":"A","code":"86"} becomes the row "A  +86".
			names.add(country.getJSONObject(i).getString("country") + "  +" + country.getJSONObject(i).getString("code"));
		}
		ListView listView = new ListView(this);
		listView.setId(R.id.listview);
		listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads from the same array the rows came from, so the position maps straight to
				// its entry.
				JSONObject chosen = country.getJSONObject(position);
				// "region" carries the code without the plus sign, which is added only in the row
				// text.
				setResult(RESULT_OK, new Intent().putExtra("country", chosen.getString("country")).putExtra("region", chosen.getString("code")));
				finish();
			}
		});
		setContentView(listView);
		setTitle("选择国家/地区");
	}
}
