/*
 * Drives the main screen under Robolectric and checks what a user sees and where each touch leads.
 * It covers the title, chapter list and banner, the rows that start the one-page or two-page
 * viewer, the drawer and back key, the drawer link cards, the rate menu item, and two helpers on
 * the activity. Each test gets a freshly set-up activity and its list. Started intents, loaded
 * URLs and toolbar children are read through Robolectric shadows.
 */
package com.syvetro.class4math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	private MainActivity activity;
	private ListView listview1;
	
	@Before
	public void start() {
		// setup takes the activity through create, start, resume and visible, so the window is
		// laid out and the list adapter is set before any test reads them.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		listview1 = (ListView) activity.findViewById(R.id.listview1);
	}
	
	@Test
	public void startShowsTitleChaptersAndBanner() {
		assertEquals("\u09ea\u09b0\u09cd\u09a5 \u09b6\u09cd\u09b0\u09c7\u09a3\u09c0\u09b0 \u0997\u09a3\u09bf\u09a4 \u09b8\u09ae\u09be\u09a7\u09be\u09a8", activity.getTitle().toString());
		assertEquals(14, listview1.getCount());
		assertNull(listview1.getDivider());
		// With no view to reuse, the adapter inflates a fresh row and binds position 0 into its
		// text views.
		View _row = listview1.getAdapter().getView(0, null, listview1);
		assertEquals("\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7 \u09ac\u09dc \u09b8\u0982\u0996\u09cd\u09af\u09be \u0993 \u09b8\u09cd\u09a5\u09be\u09a8\u09c0\u09df \u09ae\u09be\u09a8", ((TextView) _row.findViewById(R.id.textview1)).getText().toString());
		assertTrue(((TextView) _row.findViewById(R.id.textview2)).getText().toString().startsWith("\u09e7.\u09e7 \u09aa\u09be\u0981\u099a"));
		// One child means an ad request was loaded into the banner during setup, because loadAd
		// adds a single text view.
		assertEquals(1, ((AdView) activity.findViewById(R.id.adview1)).getChildCount());
	}
	
	@Test
	public void rowOpensChapterImage() {
		Intent _started = clickRow(0);
		assertEquals(ViewActivity.class.getName(), _started.getComponent().getClassName());
		// The started intent is handed to the viewer, so its getIntent returns the extras that the
		// row click put there.
		ViewActivity _view = Robolectric.buildActivity(ViewActivity.class, _started).setup().get();
		assertEquals("https://images.example/hadis/4/1.jpg", loadedUrl(_view, R.id.webview1));
	}
	
	@Test
	public void twoPageRowOpensBothImages() {
		// Position 7 is a two-page row, so it starts EtcActivity instead of ViewActivity and
		// carries both image extras.
		Intent _started = clickRow(7);
		assertEquals(EtcActivity.class.getName(), _started.getComponent().getClassName());
		EtcActivity _etc = Robolectric.buildActivity(EtcActivity.class, _started).setup().get();
		assertEquals("https://images.example/hadis/4/8.jpg", loadedUrl(_etc, R.id.webview1));
		assertEquals("https://images.example/hadis/4/8.1.jpg", loadedUrl(_etc, R.id.webview2));
	}
	
	@Test
	public void drawerToggleOpensAndBackClosesFirst() {
		DrawerLayout _drawer = (DrawerLayout) activity.findViewById(R.id._drawer);
		Toolbar _toolbar = (Toolbar) activity.findViewById(R.id._toolbar);
		// The toolbar's navigation button toggles the drawer, and settle lets the slide finish
		// before the state is checked.
		navigationButton(_toolbar).performClick();
		settle();
		assertTrue(_drawer.isDrawerOpen(GravityCompat.START));
		// Back is pressed twice: the first press only closes the open drawer, and only the second
		// finishes the activity.
		activity.onBackPressed();
		settle();
		assertFalse(_drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void drawerCardsOpenTheirLinks() {
		int[] _cards = {R.id.subs, R.id.like, R.id.more, R.id.help};
		String[] _urls = {"https://youtube.com/channel/example-channel", "https://www.facebook.com/example-developer", "https://play.google.com/store/apps/developer?id=ExampleDeveloper", "https://help.example/support"};
		for (int _i = 0; _i < _cards.length; _i++) {
			activity.findViewById(_cards[_i]).performClick();
			// getNextStartedActivity takes the intent off the queue, so each loop pass checks the
			// intent from its own card.
			Intent _started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, _started.getAction());
			assertEquals(_urls[_i], _started.getDataString());
		}
	}
	
	@Test
	public void rateItemShowsToastAndOpensStore() {
		// Runs posted main-thread work so that the toolbar's menu is filled before item 0 is read.
		shadowOf(Looper.getMainLooper()).idle();
		MenuItem _share = ((Toolbar) activity.findViewById(R.id._toolbar)).getMenu().getItem(0);
		assertEquals("Share", _share.getTitle().toString());
		assertNotNull(_share.getIcon());
		assertTrue(((MenuItemImpl) _share).requiresActionButton());
		// Selecting the item must report it as handled, show the toast and start a view intent for
		// the store page.
		assertTrue(activity.onOptionsItemSelected(_share));
		assertEquals("Rate Us Please", ShadowToast.getTextOfLatestToast());
		Intent _started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, _started.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.class4math", _started.getDataString());
	}
	
	@Test
	public void randomCoversBothBoundsOnly() {
		Set<Integer> _seen = new HashSet<>();
		// If both values are equally likely, 200 draws miss one of them with a chance of 2 in
		// 2^200, so a failure points to an excluded bound, not bad luck.
		for (int _i = 0; _i < 200; _i++) {
			_seen.add(activity.getRandom(3, 4));
		}
		assertEquals(new HashSet<>(Arrays.asList(3, 4)), _seen);
	}
	
	@Test
	public void checkedPositionsLeaveOutUnchecked() {
		listview1.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listview1.setItemChecked(2, true);
		listview1.setItemChecked(5, true);
		listview1.setItemChecked(5, false);
		// Position 5 was checked and then unchecked, so only 2 remains, and positions come back as
		// Double values, hence 2.0.
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(listview1));
	}
	
	private Intent clickRow(int _position) {
		// No row view is passed, so the click listener must not rely on one, and the position and
		// the id are both the row index.
		listview1.performItemClick(null, _position, _position);
		return shadowOf(activity).getNextStartedActivity();
	}
	
	private static String loadedUrl(Activity _activity, int _id) {
		return shadowOf((WebView) _activity.findViewById(_id)).getLastLoadedUrl();
	}
	
	/**
	 * The drawer slides as it is drawn, and nothing draws frames here: a second passes, then one
	 * frame is drawn and what it posts runs.
	 */
	private void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View _decor = activity.getWindow().getDecorView();
		// Drawing needs a laid-out decor view, because a zero width or height would make
		// createBitmap throw.
		_decor.draw(new Canvas(Bitmap.createBitmap(_decor.getWidth(), _decor.getHeight(), Bitmap.Config.ARGB_8888)));
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/**
	 * Returns the first direct ImageButton child, which is taken as the navigation button, or null
	 * if there is none.
	 */
	private static View navigationButton(Toolbar _toolbar) {
		for (int _i = 0; _i < _toolbar.getChildCount(); _i++) {
			if (_toolbar.getChildAt(_i) instanceof ImageButton) {
				return _toolbar.getChildAt(_i);
			}
		}
		return null;
	}
}
