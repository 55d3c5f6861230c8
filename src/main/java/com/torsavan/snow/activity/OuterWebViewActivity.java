package com.torsavan.snow.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.torsavan.snow.R;

/**
 * Shows a web page, such as the user agreement or the privacy policy, inside the app.
 */
public class OuterWebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initBaseUI();
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
