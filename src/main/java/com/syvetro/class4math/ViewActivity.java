/*
 * Shows a one-page chapter by loading the URL that the starting intent carries under "img" into a
 * single web view, once the layout is set.
 */
package com.syvetro.class4math;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class ViewActivity extends AppCompatActivity {
	
	private WebView webview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.view);
		// The view is found before any URL is loaded, since initializeLogic uses the field this
		// fills.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = (WebView) findViewById(R.id.webview1);
	}
	
	private void initializeLogic() {
		// MainActivity passes the chapter's image URL under "img".
		webview1.loadUrl(getIntent().getStringExtra("img"));
	}
}
