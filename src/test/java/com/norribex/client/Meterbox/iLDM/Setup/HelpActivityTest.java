/*
 * Opens the help screen through the main screen's help button and checks its five-page ViewPager.
 * On each page change, the page's indicator dot must switch to R.drawable.page_now, and the page's
 * animated background must be running. The dot() and animation() helpers look up views by page
 * index through the DOTS and PICTURES tables.
 */
package com.norribex.client.Meterbox.iLDM.Setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.MeterboxiLDMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
	/**
	 * Index i in both DOTS and PICTURES belongs to page i, and both tables need five entries to
	 * match the adapter count.
	 */
	private static final int[] DOTS = {R.id.page0, R.id.page1, R.id.page2, R.id.page3, R.id.page4};
	private static final int[] PICTURES = {R.id.help_page1, R.id.help_page2, R.id.help_page3, R.id.help_page4, R.id.help_page5};

	@Test
	public void swipingMovesTheIndicatorAndStartsEachPagesAnimation() {
		MeterboxiLDMMainActivity main = Robolectric.buildActivity(MeterboxiLDMMainActivity.class).setup().get();
		main.findViewById(R.id.main_help).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) help.findViewById(R.id.help_viewpager);
		// Runs work posted to the main looper during setup before the first page's animation is
		// checked.
		ShadowLooper.idleMainLooper();
		assertEquals(5, pager.getAdapter().getCount());
		assertTrue(animation(pager, 0).isRunning());
		for (int page = 1; page < 5; page++) {
			pager.setCurrentItem(page);
			assertEquals(R.drawable.page_now, dot(help, page));
			assertEquals(R.drawable.page, dot(help, page - 1));
			assertTrue(animation(pager, page).isRunning());
		}
		// Going back from page 4 to page 3 checks that the indicator also moves backwards: dot 3
		// becomes current again and dot 4 reverts to R.drawable.page.
		pager.setCurrentItem(3);
		assertEquals(R.drawable.page_now, dot(help, 3));
		assertEquals(R.drawable.page, dot(help, 4));
	}

	private static int dot(HelpActivity help, int page) {
		// getCreatedFromResId gives the drawable resource the ImageView was loaded from, so dots
		// are compared by resource id.
		return shadowOf(((ImageView) help.findViewById(DOTS[page])).getDrawable()).getCreatedFromResId();
	}

	private static AnimationDrawable animation(ViewPager pager, int page) {
		// pager.findViewById searches only the pager's child views, so the picture view must
		// belong to a page the pager has built.
		return (AnimationDrawable) pager.findViewById(PICTURES[page]).getBackground();
	}
}
