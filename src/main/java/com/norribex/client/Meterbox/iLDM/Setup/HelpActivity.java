/*
 * Shows a five-page swipeable help guide, each page an animated image, with a row of dot
 * indicators. onCreate inflates the five page layouts, takes the AnimationDrawable from each page
 * image's background, and gives the page views and tab labels to HelpPagerAdapter on the
 * ViewPager. HelpOnPageChangeListener then highlights the dot of the selected page, resets its
 * neighbours and starts that page's animation. The anim and dot fields are therefore shared
 * between setup and the listener.
 */
package com.norribex.client.Meterbox.iLDM.Setup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Base_Activity;

import java.util.ArrayList;

public class HelpActivity extends Base_Activity {
	private ViewPager helpViewPager;
	private AnimationDrawable anim1, anim2, anim3, anim4, anim5;
	private ImageView hPage0, hPage1, hPage2, hPage3, hPage4, hPage5;
	private ImageView help_page1, help_page2, help_page3, help_page4,
			help_page5;
	private static final String TAG = "HelpActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_layout);

		helpViewPager = (ViewPager) findViewById(R.id.help_viewpager);
		helpViewPager.setOnPageChangeListener(new HelpOnPageChangeListener());
		hPage0 = (ImageView) findViewById(R.id.page0);

		hPage1 = (ImageView) findViewById(R.id.page1);

		hPage2 = (ImageView) findViewById(R.id.page2);

		hPage3 = (ImageView) findViewById(R.id.page3);

		hPage4 = (ImageView) findViewById(R.id.page4);

		LayoutInflater hLi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view1 = hLi.inflate(R.layout.help_gallery_one, null);
		View view2 = hLi.inflate(R.layout.help_gallery_two, null);
		View view3 = hLi.inflate(R.layout.help_gallery_three, null);
		View view4 = hLi.inflate(R.layout.help_gallery_four, null);
		View view5 = hLi.inflate(R.layout.help_gallery_five, null);

		help_page1 = (ImageView) view1.findViewById(R.id.help_page1);
		help_page2 = (ImageView) view2.findViewById(R.id.help_page2);
		help_page3 = (ImageView) view3.findViewById(R.id.help_page3);
		help_page4 = (ImageView) view4.findViewById(R.id.help_page4);
		help_page5 = (ImageView) view5.findViewById(R.id.help_page5);

		// Each cast needs the page image's background in its layout to be an animation drawable;
		// any other drawable makes onCreate throw ClassCastException.
		anim1 = (AnimationDrawable) help_page1.getBackground();
		anim2 = (AnimationDrawable) help_page2.getBackground();
		anim3 = (AnimationDrawable) help_page3.getBackground();
		anim4 = (AnimationDrawable) help_page4.getBackground();
		anim5 = (AnimationDrawable) help_page5.getBackground();
		// The first page's animation is started here through post, so that it runs once the view
		// is attached to a window; the isRunning check avoids restarting it if it is already
		// running.
		help_page1.post(new Runnable() {
			@Override
			public void run() {
				if (!anim1.isRunning()) {
					anim1.start();
				}
			}
		});

		// Order matters: onPageSelected treats page 0 as view1 with anim1 through page 4 as view5
		// with anim5, so reordering this list would start the wrong animation.
		ArrayList<View> views = new ArrayList<View>();
		views.add(view1);
		views.add(view2);
		views.add(view3);
		views.add(view4);
		views.add(view5);

		ArrayList<String> titles = new ArrayList<String>();
		titles.add("tab1");
		titles.add("tab2");
		titles.add("tab3");
		titles.add("tab4");
		titles.add("tab5");

		HelpPagerAdapter hPagerAdapter = new HelpPagerAdapter(views, titles);
		helpViewPager.setAdapter(hPagerAdapter);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.help_layout, menu);
		return true;
	}

	public class HelpOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int page) {
			// Only the dots directly beside the new page are reset. For example, going from page 1
			// to page 2 lights hPage2 and sets hPage1 and hPage3 back to the plain dot. Pages
			// above 4 fall to default and change nothing.
			switch (page) {
			case 0:
				hPage0.setImageDrawable(getResources().getDrawable(
						R.drawable.page_now));
				hPage1.setImageDrawable(getResources().getDrawable(
						R.drawable.page));
				anim1.start();
				break;

			case 1:
				hPage1.setImageDrawable(getResources().getDrawable(
						R.drawable.page_now));
				hPage0.setImageDrawable(getResources().getDrawable(
						R.drawable.page));
				hPage2.setImageDrawable(getResources().getDrawable(
						R.drawable.page));
				anim2.start();
				break;
			case 2:
				hPage2.setImageDrawable(getResources().getDrawable(
						R.drawable.page_now));
				hPage1.setImageDrawable(getResources().getDrawable(
						R.drawable.page));
				hPage3.setImageDrawable(getResources().getDrawable(
						R.drawable.page));
				anim3.start();
				break;
			case 3:
				hPage3.setImageDrawable(getResources().getDrawable(
						R.drawable.page_now));
				hPage4.setImageDrawable(getResources().getDrawable(
						R.drawable.page));
				hPage2.setImageDrawable(getResources().getDrawable(
						R.drawable.page));
				anim4.start();
				break;
			case 4:
				hPage4.setImageDrawable(getResources().getDrawable(
						R.drawable.page_now));
				hPage3.setImageDrawable(getResources().getDrawable(
						R.drawable.page));
				anim5.start();
				break;
			default:
				break;
			}
		}
	}
}
