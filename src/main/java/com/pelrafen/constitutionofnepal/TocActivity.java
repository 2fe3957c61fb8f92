/*
 * Table-of-contents screen in which each of 37 buttons opens one constitution page in
 * WebviewActivity. A button's hint holds its part number, and onClick turns that number into a
 * title and an asset URL. Part 0 and part 36 are mapped to special pages, and part 3 shows a
 * loaded interstitial ad instead of opening the page. onCreate starts the interstitial load and
 * passes its result to InterstitialLoadCallback.
 */
package com.pelrafen.constitutionofnepal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callback.InterstitialLoadCallback;

public class TocActivity extends AppCompatActivity implements View.OnClickListener {

    public String title, url;
    @Nullable
    public InterstitialAd mInterstitialAd;

    @Override
    public void onClick(View v) {
        // The hint text is the part number, so a hint of "5" gives "Part-5" and part5.html.
        title = "Part-" + ((TextView) v).getHint().toString();
        url = "file:///android_asset/constitution/part" + ((TextView) v).getHint().toString() + ".html";
        if (title.equals("Part-0")) {
            url = "file:///android_asset/constitution/part0.html";
            title = "प्रस्तावना";
        }

        // This is a substring test, so hint 36 (part36.html) is replaced by the combined schedules
        // page.
        if (url.contains("36")) {
            url = "file:///android_asset/constitution/schedule_all.html";
            title = "अनुसुचि";
        }
        // For part 3, a held interstitial is shown and the page is not opened from here; without
        // one, the page opens directly.
        if (title.equals("Part-3")) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {
                openViewer(this, url, title);
            }
        } else {
            openViewer(this, url, title);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_toc);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus status) {
            }
        });
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialLoadCallback(this));
        // The loop runs from 0 to 36 inclusive, so every id from btn_0 to btn_36 must exist in
        // content_toc, or the listener call fails.
        for (int i = 0; i <= 36; i++) {
            int viewid = getResources().getIdentifier("btn_" + i, "id", getPackageName());
            TextView btn = findViewById(viewid);
            btn.setOnClickListener(this);
        }
    }


    public static void openViewer(@NonNull Context context, String url, String title) {
        // PDF_FILE and TITLE are the extra keys that WebviewActivity reads.
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("PDF_FILE", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }
}
