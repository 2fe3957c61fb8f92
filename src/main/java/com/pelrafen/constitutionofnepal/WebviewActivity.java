/*
 * Shows one page in a WebView, together with a banner ad and a floating back button. The page URL
 * and title come in as the PDF_FILE and TITLE extras. URLs containing .pdf go through an online
 * viewer, while asset pages load directly. A progress bar stays visible until the WebViewClient
 * reports that the page has finished loading. Back from the system, the toolbar or the button
 * first steps back through the WebView history, and the activity closes only when there is no
 * history left.
 */
package com.pelrafen.constitutionofnepal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WebviewActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // The initialization result is ignored, and the ad request below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus status) {
            }
        });
        final BaseAdView adView = (AdView) findViewById(R.id.adView_web);
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        // Every listener callback is empty, so ad events have no effect on the page.
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdClosed() {
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public final void onAdImpression() {
            }

            @Override
            public final void onAdLoaded() {
            }

            @Override
            public final void onAdOpened() {
            }
        });
        webView = findViewById(R.id.web_view);
        Intent intent = getIntent();

        // The caller must supply PDF_FILE, because url is read below without a null check;
        // TocActivity.openViewer sets both extras.
        String url = intent.getStringExtra("PDF_FILE");
        String title = intent.getStringExtra("TITLE");
        setTitle(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);

        // Returning true consumes long presses, so the WebView's default long-press handling, such
        // as text selection, does not start.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Any url containing ".pdf" is wrapped, encoded, in the Google Docs viewer over https. Asset
        // HTML pages load directly.
        if (url.contains(".pdf"))
            url = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url);
        progressBar = findViewById(R.id.btn_progress);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden after the first finished page, and nothing makes it visible
                // again for later navigations.
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);

        FloatingActionButton fab = findViewById(R.id.fab_web);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Calls onBackPressed so the WebView history step applies here too, then returns the
        // default up-navigation result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Steps back one page while WebView history exists; the activity finishes only when there
        // is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
