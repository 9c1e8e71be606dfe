/*
 * Shows a two-page chapter by loading two URLs from the starting intent into two stacked web
 * views, "img" into the first and "img2" into the second, once the layout is set.
 */
package com.syvetro.class4math;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class EtcActivity extends AppCompatActivity {
	
	private WebView webview1;
	private WebView webview2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.etc);
		// initialize must run first, because initializeLogic uses the view fields it fills.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = (WebView) findViewById(R.id.webview1);
		webview2 = (WebView) findViewById(R.id.webview2);
	}
	
	private void initializeLogic() {
		// A two-page chapter: the first page above the second.
		webview1.loadUrl(getIntent().getStringExtra("img"));
		webview2.loadUrl(getIntent().getStringExtra("img2"));
	}
}
