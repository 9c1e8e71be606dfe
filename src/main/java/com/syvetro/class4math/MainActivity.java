/*
 * Shows a scrollable list of 14 chapter cards built from an embedded JSON string and starts
 * ViewActivity or EtcActivity with image addresses as extras when a row is tapped; a side drawer
 * opens four external pages and a banner ad loads at start. onCreate inflates the layout,
 * initialize binds the views and attaches every listener, and initializeLogic loads the ad, sets
 * the title and fills lmap, which the inner adapter reads to draw each row. Row positions reach
 * the click handler only as indexes, so the order of entries in the JSON and the position checks
 * must stay in step. Back first closes an open drawer before leaving the screen.
 */
package com.syvetro.class4math;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
	
	
	/**
	 * Row data: one map per chapter with the keys "title" and "sub", filled in initializeLogic and
	 * read by Listview1Adapter.getView by row position.
	 */
	private ArrayList<HashMap<String, Object>> lmap = new ArrayList<>();
	/**
	 * Reused for every tap on a row that starts ViewActivity; each such branch overwrites the
	 * "img" extra before starting, so the last row's address is replaced rather than carried over.
	 */
	private Intent next = new Intent();
	/**
	 * Used only by the "Share" menu item to view the store page.
	 */
	private Intent rate = new Intent();
	/**
	 * Reused for the two rows that start EtcActivity; both "img" and "img2" are overwritten on
	 * each tap.
	 */
	private Intent etc = new Intent();
	/**
	 * "link" is shared by every drawer link.
	 */
	private Intent link = new Intent();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	
	private ListView listview1;
	private AdView adview1;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear12;
	private TextView _drawer_textview7;
	private TextView _drawer_textview11;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear9;
	private CardView _drawer_subs;
	private CardView _drawer_like;
	private CardView _drawer_more;
	private CardView _drawer_help;
	private TextView _drawer_textview8;
	private TextView _drawer_textview9;
	private TextView _drawer_textview10;
	private TextView _drawer_textview12;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The content view must be set before initialize, because every findViewById there
		// searches this inflated layout; initializeLogic runs last because it uses listview1 and
		// adview1, which initialize assigns.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = (AppBarLayout) findViewById(R.id._app_bar);
		_coordinator = (CoordinatorLayout) findViewById(R.id._coordinator);
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		// setSupportActionBar has to come first; getSupportActionBar returns the bar built from
		// this toolbar, which the next two calls configure.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// Links the drawer to the toolbar's navigation button; both description strings reuse the
		// app name resource.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// Draws the toolbar indicator to match the drawer's current open or closed state; without
		// it the icon may not show until the drawer first moves.
		_toggle.syncState();
		
		// The drawer's cards and labels are looked up inside this navigation container rather than
		// the whole window, so their ids only need to be unique within it.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		listview1 = (ListView) findViewById(R.id.listview1);
		adview1 = (AdView) findViewById(R.id.adview1);
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_linear12 = (LinearLayout) _nav_view.findViewById(R.id.linear12);
		_drawer_textview7 = (TextView) _nav_view.findViewById(R.id.textview7);
		_drawer_textview11 = (TextView) _nav_view.findViewById(R.id.textview11);
		_drawer_linear5 = (LinearLayout) _nav_view.findViewById(R.id.linear5);
		_drawer_linear9 = (LinearLayout) _nav_view.findViewById(R.id.linear9);
		_drawer_subs = (CardView) _nav_view.findViewById(R.id.subs);
		_drawer_like = (CardView) _nav_view.findViewById(R.id.like);
		_drawer_more = (CardView) _nav_view.findViewById(R.id.more);
		_drawer_help = (CardView) _nav_view.findViewById(R.id.help);
		_drawer_textview8 = (TextView) _nav_view.findViewById(R.id.textview8);
		_drawer_textview9 = (TextView) _nav_view.findViewById(R.id.textview9);
		_drawer_textview10 = (TextView) _nav_view.findViewById(R.id.textview10);
		_drawer_textview12 = (TextView) _nav_view.findViewById(R.id.textview12);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, final int _position, long _id) {
				// The checks are separate ifs, not else-ifs, but since each compares against a
				// distinct value at most one branch runs per tap.
				if (_position == 0) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/1.jpg");
					startActivity(next);
				}
				if (_position == 1) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/2.jpg");
					startActivity(next);
				}
				if (_position == 2) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/3.jpg");
					startActivity(next);
				}
				if (_position == 3) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/4.jpg");
					startActivity(next);
				}
				if (_position == 4) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/5.jpg");
					startActivity(next);
				}
				if (_position == 5) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/6.jpg");
					startActivity(next);
				}
				if (_position == 6) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/7.jpg");
					startActivity(next);
				}
				// The same address pattern as the other rows, plus a second "img2" extra that only
				// these two rows send.
				if (_position == 7) {
					etc.setClass(getApplicationContext(), EtcActivity.class);
					etc.putExtra("img", "https://images.example/hadis/4/8.jpg");
					etc.putExtra("img2", "https://images.example/hadis/4/8.1.jpg");
					startActivity(etc);
				}
				if (_position == 8) {
					etc.setClass(getApplicationContext(), EtcActivity.class);
					etc.putExtra("img", "https://images.example/hadis/4/9.jpg");
					etc.putExtra("img2", "https://images.example/hadis/4/9.1.jpg");
					startActivity(etc);
				}
				if (_position == 9) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/10.jpg");
					startActivity(next);
				}
				if (_position == 10) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/11.jpg");
					startActivity(next);
				}
				if (_position == 11) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/12.jpg");
					startActivity(next);
				}
				if (_position == 12) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/13.jpg");
					startActivity(next);
				}
				if (_position == 13) {
					next.setClass(getApplicationContext(), ViewActivity.class);
					next.putExtra("img", "https://images.example/hadis/4/14.jpg");
					startActivity(next);
				}
			}
		});
		
		// Opens an external page through ACTION_VIEW, so the system picks whichever app handles
		// the link; the other three cards below follow the same steps with their own address.
		_drawer_subs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				link.setAction(Intent.ACTION_VIEW);
				link.setData(Uri.parse("https://youtube.com/channel/example-channel"));
				// All four drawer links share the "link" Intent and set its action, data and flags
				// each time. No earlier link's data is carried over.
				link.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(link);
			}
		});
		
		_drawer_like.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				link.setAction(Intent.ACTION_VIEW);
				link.setData(Uri.parse("https://www.facebook.com/example-developer"));
				link.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(link);
			}
		});
		
		_drawer_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				link.setAction(Intent.ACTION_VIEW);
				link.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
				link.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(link);
			}
		});
		
		_drawer_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				link.setAction(Intent.ACTION_VIEW);
				link.setData(Uri.parse("https://help.example/support"));
				link.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(link);
			}
		});
	}
	
	private void initializeLogic() {
		// The request carries no extra targeting; it is built once and handed straight to the
		// banner.
		AdRequest request = new AdRequest.Builder()
			.build();
		adview1.loadAd(request);
		// Title text is stored as Unicode escapes in the source.
		setTitle("\u09ea\u09b0\u09cd\u09a5 \u09b6\u09cd\u09b0\u09c7\u09a3\u09c0\u09b0 \u0997\u09a3\u09bf\u09a4 \u09b8\u09ae\u09be\u09a7\u09be\u09a8");
		// Gson parses the JSON array into a list of string-keyed maps; the TypeToken keeps the
		// generic element type, which a plain class literal would lose. The array holds 14
		// objects, in the order the click handler expects: entry 0 answers position 0, entry 13
		// position 13. Embedded "\n" sequences in each "sub" value break the subtopics onto
		// separate lines in the row.
		lmap = new Gson().fromJson("[{\"sub\":\"\u09e7.\u09e7 \u09aa\u09be\u0981\u099a \u0985\u0999\u09cd\u0995\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be\n \u09e7.\u09e8 \u099b\u09df, \u09b8\u09be\u09a4 \u0993 \u0986\u099f \u0985\u0999\u09cd\u0995\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \n\u09e7.\u09e9 \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0\u09c7\u0996\u09be\n \u09e7.\u09ea \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0 (\u09e7) \n\u09e7.\u09eb \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u09a4\u09c1\u09b2\u09a8\u09be \n\u09e7.\u09ec \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0 (\u09e8)\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7 \u09ac\u09dc \u09b8\u0982\u0996\u09cd\u09af\u09be \u0993 \u09b8\u09cd\u09a5\u09be\u09a8\u09c0\u09df \u09ae\u09be\u09a8\"},{\"sub\":\"\u09e8.\u09e7 \u099a\u09be\u09b0 \u0985\u0999\u09cd\u0995 \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u09af\u09cb\u0997\n \u09e8.\u09e8 \u09aa\u09be\u0981\u099a \u0985\u0999\u09cd\u0995 \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u09af\u09cb\u0997\n \u09e8.\u09e9 \u099a\u09be\u09b0 \u0985\u0999\u09cd\u0995 \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u09ac\u09bf\u09df\u09cb\u0997\n \u09e8.\u09ea \u09aa\u09be\u0981\u099a \u0985\u0999\u09cd\u0995 \u09ac\u09bf\u09b6\u09bf\u09b7\u09cd\u099f \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u09ac\u09bf\u09df\u09cb\u0997 \n\u09e8.\u09eb \u09af\u09cb\u0997 \u0993 \u09ac\u09bf\u09df\u09cb\u0997\u09c7\u09b0 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995 \n\u09e8.\u09ec \u09af\u09cb\u0997 \u0993 \u09ac\u09bf\u09df\u09cb\u0997 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09bf\u09a4 \u09b8\u09ae\u09b8\u09cd\u09af\u09be\n \u09e8.\u09ec \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e8 \u09af\u09cb\u0997 \u09ac\u09bf\u09df\u09cb\u0997\"},{\"sub\":\"\u09e9.\u09e7 \u09a6\u09c1\u0987 \u0993 \u09a4\u09bf\u09a8 \u0985\u0999\u09cd\u0995\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u0997\u09c1\u09a3\n \u09e9.\u09e8 \u09a4\u09bf\u09a8 \u098f\u09ac\u0982 \u099a\u09be\u09b0 \u0985\u0999\u09cd\u0995\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u0997\u09c1\u09a3\n \u09e9.\u09e9 \u098f\u0995\u099f\u09bf \u09b8\u09b9\u099c \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf\n \u09e9.\u09ea \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e9 \u0997\u09c1\u09a3\"},{\"sub\":\"\u09ea.\u09e7 \u098f\u0995 \u0985\u0999\u09cd\u0995\u09c7\u09b0 \u09ad\u09be\u099c\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u09ad\u09be\u0997\n \u09ea.\u09e8 \u09a4\u09bf\u09a8 \u0985\u0999\u09cd\u0995\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be\u0995\u09c7 \u09a6\u09c1\u0987 \u0985\u0999\u09cd\u0995\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u09ad\u09be\u0997 \n\u09ea.\u09e9 \u099a\u09be\u09b0 \u0985\u0999\u09cd\u0995\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be\u0995\u09c7 \u09a6\u09c1\u0987 \u0985\u0999\u09cd\u0995\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u09ad\u09be\u0997\n \u09ea.\u09ea \u09b8\u09b9\u099c \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf \n\u09ea.\u09eb \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ea, \u09ad\u09be\u0997\"},{\"sub\":\"\u09eb.\u09e7\u0997\u09be\u09a3\u09bf\u09a4\u09bf\u0995 \u09ac\u09be\u0995\u09cd\u09af \u098f\u09ac\u0982 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7\u09b0 \u09a7\u09be\u09b0\u09be\u09ac\u09be\u09b9\u09bf\u0995\u09a4\u09be \n\u09eb.\u09e8 \u09b9\u09bf\u09b8\u09be\u09ac\u09c7\u09b0 \u09a8\u09bf\u09df\u09ae \u098f\u09ac\u0982 \u09a7\u09be\u09b0\u09a3\u09be \n\u09eb.\u09e9 \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09eb, \u09af\u09cb\u0997, \u09ac\u09bf\u09df\u09cb\u0997,\u0997\u09c1\u09a3 \u0993 \u09ad\u09be\u0997\u09b8\u0982\u0995\u09cd\u09b0\u09be\u09a8\u09cd\u09a4 \u09b8\u09ae\u09b8\u09cd\u09af\u09be\"},{\"sub\":\"\u09ec.\u09e7 \u0997\u09be\u09a3\u09bf\u09a4\u09bf\u0995 \u09aa\u09cd\u09b0\u09a4\u09c0\u0995\n \u09ec.\u09e8 \u0997\u09be\u09a3\u09bf\u09a4\u09bf\u0995 \u09ac\u09be\u0995\u09cd\u09af \u201c\u09b8\u09a0\u09bf\u0995\u201d \u09ac\u09be \u201c\u09ad\u09c1\u09b2\u201d \n\u09ec.\u09e9 \u0996\u09be\u09b2\u09bf \u0998\u09b0 \u09b8\u0982\u09ac\u09b2\u09bf\u09a4 \u0997\u09be\u09a3\u09bf\u09a4\u09bf\u0995 \u09ac\u09be\u0995\u09cd\u09af\n \u09ec.\u09ea \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ec \u0997\u09be\u09a3\u09bf\u09a4\u09bf\u0995 \u09aa\u09cd\u09b0\u09a4\u09c0\u0995\"},{\"sub\":\"\u09ed.\u09e7 \u0997\u09c1\u09a3\u09bf\u09a4\u0995 \u098f\u09ac\u0982 \u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u0997\u09c1\u09a3\u09bf\u09a4\u0995\n \u09ed.\u09e8 \u0997\u09c1\u09a8\u09a8\u09c0\u09df\u0995 \u0993 \u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u0997\u09c1\u09a8\u09a8\u09c0\u09df\u0995 \n\u09ed.\u09e9 \u09ae\u09cc\u09b2\u09bf\u0995 \u09b8\u0982\u0996\u09cd\u09af\u09be \n\u09ed.\u09ea \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ed \u0997\u09c1\u09a3\u09bf\u09a4\u0995 \u0993 \u0997\u09c1\u09a8\u09a8\u09c0\u09df\u0995\"},{\"sub\":\"\u09ee.\u09e7 \u09b8\u09ae\u09b9\u09b0\u09ac\u09bf\u09b6\u09bf\u09b7\u09cd\u099f \u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6 \n\u09ee.\u09e8 \u09e7 \u098f\u09b0 \u099a\u09c7\u09df\u09c7 \u099b\u09cb\u099f, \u09e7 \u098f\u09b0 \u09b8\u09ae\u09be\u09a8 \u0993 \u09ac\u09dc \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6 \n\u09ee.\u09e9 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6\u09c7\u09b0 \u09a4\u09c1\u09b2\u09a8\u09be \n\u09ee.\u09ea\u09b8\u09ae\u09a4\u09c1\u09b2 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6\n \u09ee.\u09eb \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0 (\u09e7) \n\u09ee.\u09ec \u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u09b9\u09b0 \u0996\u09c1\u0981\u099c\u09c7 \u09ac\u09c7\u09b0 \u0995\u09b0\u09be \n\u09ee.\u09ed \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6\u09c7\u09b0 \u09af\u09cb\u0997 \u098f\u09ac\u0982 \u09ac\u09bf\u09df\u09cb\u0997 \n\u09ee.\u09ee \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0 (\u09e8)\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ee \u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6\"},{\"sub\":\"\u09ef.\u09e7 \u09a6\u09b6\u09ae\u09bf\u0995 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6 \n\u09ef.\u09e8 \u09a6\u09b6\u09ae\u09bf\u0995 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6\u09c7\u09b0 \u0986\u0995\u09be\u09b0\n \u09ef.\u09e9 \u09a6\u09b6\u09ae\u09bf\u0995 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6\u09c7\u09b0 \u09af\u09cb\u0997 \u098f\u09ac\u0982 \u09ac\u09bf\u09df\u09cb\u0997 (\u09e7) \u09ef.\u09ea \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0 (\u09e7) \n\u09ef.\u09eb \u09b6\u09a4\u09be\u0982\u09b6 \u098f\u09ac\u0982 \u09b8\u09b9\u09b8\u09cd\u09b0\u09be\u0982\u09b6\u09c7\u09b0 \u09b8\u09cd\u09a5\u09be\u09a8 \n\u09ef.\u09ec \u09a6\u09b6\u09ae\u09bf\u0995 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6\u09c7\u09b0 \u09af\u09cb\u0997 \u098f\u09ac\u0982 \u09ac\u09bf\u09df\u09cb\u0997 (\u09e8) \u09ef.\u09ed \u09a6\u09b6\u09ae\u09bf\u0995 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6 \u098f\u09ac\u0982 \u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6 \n\u09ef.\u09ee \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0 (\u09e8)\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ef \u09a6\u09b6\u09ae\u09bf\u0995 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6\"},{\"sub\":\"\u09e7\u09e6.\u09e7 \u09a6\u09c8\u09b0\u09cd\u0998\u09cd\u09af \u098f\u09ac\u0982 \u09aa\u09b0\u09bf\u09b8\u09c0\u09ae\u09be \n\u09e7\u09e6.\u09e8 \u0993\u099c\u09a8 \n\u09e7\u09e6.\u09e9 \u09a4\u09b0\u09b2 \u09aa\u09a6\u09be\u09b0\u09cd\u09a5\u09c7\u09b0 \u0986\u09df\u09a4\u09a8 \n\u09e7\u09e6.\u09ea \u0985\u09a8\u09c1\u09b6\u09c0\u09a8\u09a8\u09c0 (\u09e7) \n\u09e7\u09e6.\u09eb \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0\u09ab\u09b2 \n\u09e7\u09e6.\u09ec \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0 (\u09e8)\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e6 \u09aa\u09b0\u09bf\u09ae\u09be\u09aa\"},{\"sub\":\"\u09e7\u09e7.\u09e7 \u09b8\u09ae\u09df \n\u09e7\u09e7.\u09e8 \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e7 \u09b8\u09ae\u09df\"},{\"sub\":\"\u09e7\u09e8.\u09e7 \u09b8\u09b0\u09a3\u09bf \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09be\n \u09e7\u09e8.\u09e8 \u09b8\u09cd\u09a4\u09ae\u09cd\u09ad\u09b2\u09c7\u0996\u09c7\u09b0 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af\u09c7 \u09aa\u09cd\u09b0\u09a6\u09b0\u09cd\u09b6\u09a8 \u0995\u09b0\u09be \n\u09e7\u09e8.\u09e9 \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e8 \u0989\u09aa\u09be\u09a4\u09cd\u09a4 \u09b8\u0982\u0997\u09cd\u09b0\u09b9 \u098f\u09ac\u0982 \u09ac\u09bf\u09a8\u09cd\u09af\u09b8\u09cd\u09a4\u0995\u09b0\u09a3\"},{\"sub\":\"\u09e7\u09e9.\u09e7 \u09b0\u09c7\u0996\u09be \n\u09e7\u09e9.\u09e8 \u0995\u09cb\u09a3 \n\u09e7\u09e9.\u09e9 \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e9 \u09b0\u09c7\u0996\u09be \u0993 \u0995\u09cb\u09a3\"},{\"sub\":\"\u09e7\u09ea.\u09e9 \u09a4\u09cd\u09b0\u09bf\u09ad\u09c1\u099c\n \u09e7\u09ea.\u09e8 \u0985\u09a8\u09c1\u09b6\u09c0\u09b2\u09a8\u09c0\",\"title\":\"\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09ea \u09a4\u09cd\u09b0\u09bf\u09ad\u09c1\u099c\"}]", new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		// The adapter is given the freshly parsed list, so lmap must be assigned before this call.
		listview1.setAdapter(new Listview1Adapter(lmap));
		// Removes the separator lines between rows; the card layout of each row provides its own
		// spacing.
		listview1.setDivider(null);
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		// The item is identified later only by its title text, so renaming it here means changing
		// the matching case in onOptionsItemSelected too.
		MenuItem share = _menu.add("Share");
		share.setIcon(R.drawable.ic_grade_white);
		// Always shown as an icon in the toolbar rather than in the overflow menu.
		share.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items are matched by their displayed title, not by an id.
		switch(item.getTitle().toString()) {
			
			case "Copy" :
			showMessage("Copied");
			break;
			case "Share" :
			// Shows a short toast, then opens the store page with ACTION_VIEW; returning true
			// marks the item as handled so super is not called.
			showMessage("Rate Us Please");
			rate.setAction(Intent.ACTION_VIEW);
			rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.class4math"));
			startActivity(rate);
			return true;
			
			default:
			
			break;
		}
		// Unmatched items, and "Copy" after its toast, fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only delegates to the superclass; no result from a started screen is read here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Checks the start-edge drawer first so that back closes it instead of leaving the
		// activity.
		if (_drawer.isDrawerOpen(GravityCompat.START)) {
			_drawer.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context so the toast does not hold a reference to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window's
		// top-left corner rather than the screen's.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// The bound max - min + 1 makes both ends inclusive: min 1 and max 6 give nextInt(6),
		// which is 0 to 5, plus 1, so 1 to 6. If max is less than min the bound is zero or
		// negative and nextInt throws IllegalArgumentException; the same happens when the range is
		// wide enough to overflow int.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// Positions are returned as doubles, in the key order of the sparse array, which is
		// ascending.
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can also keep positions that were unchecked with a false value, so only
		// entries whose value is true are copied: keys {2: true, 5: false} give [2.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels with the current display density: 16 at a
		// density of 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reads the current display metrics, so the value follows rotation and counts pixels, not
		// dp.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	/**
	 * Supplies one card view per chapter map to listview1; the row count comes from the list
	 * passed in, while the row text is read from the outer lmap field, which initializeLogic
	 * passes in as that same list.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The position doubles as the row id, so ids shift if entries are reordered.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// The inflater comes from the base context, so rows inflate with the activity's theme.
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row view is reused as is; only a null one is inflated, and the text below
			// is set in both cases so recycled rows never show stale chapter text.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.cus, null);
			}
			
			final CardView cardview1 = (CardView) _view.findViewById(R.id.cardview1);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			// Both keys must exist in every map: a missing "title" or "sub" would make get return
			// null and toString throw NullPointerException.
			textview1.setText(lmap.get(_position).get("title").toString());
			textview2.setText(lmap.get(_position).get("sub").toString());
			
			return _view;
		}
	}
}
