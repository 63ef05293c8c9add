/*
 * A ViewPager adapter over a fixed list of prebuilt help pages. It adds a page's view to the
 * container when the pager asks for it and removes it when the page is dropped. Titles are looked
 * up at the same index, so there must be at least as many titles as views.
 */
package com.norribex.client.Meterbox.iLDM.Setup;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** The help pager's pages: one view per page, with its title. */
public class HelpPagerAdapter extends PagerAdapter {
	private ArrayList<View> views;
	private ArrayList<String> titles;

	public HelpPagerAdapter(ArrayList<View> views, ArrayList<String> titles) {
		this.views = views;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity check is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A view with a parent cannot be added again, so this depends on destroyItem having
		// removed it.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
