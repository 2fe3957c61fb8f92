/*
 * Drives the app's screens under Robolectric: the home buttons, the table of contents opening each
 * part in WebviewActivity, the Part-3 interstitial, and the viewer's page load, progress bar, back
 * steps and PDF wrapping. The helpers click a part button found by its btn_<n> id name, read the
 * next started intent, and build a viewer from an intent carrying the PDF_FILE and TITLE extras.
 * The interstitial loads as soon as it is asked for and reports itself closed as soon as it is
 * shown, so the Part-3 test runs synchronously.
 */
package com.pelrafen.constitutionofnepal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import viewmodel.HomeViewModel;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent openPart(TocActivity toc, int part) throws Exception {
        // The id is looked up by its name, so part n needs a view whose id is btn_n.
        toc.findViewById(toc.getResources().getIdentifier("btn_" + part, "id", toc.getPackageName())).performClick();
        Intent intent = started(toc);
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        // The page ships in the assets.
        toc.getAssets().open(intent.getStringExtra("PDF_FILE").replace("file:///android_asset/", "")).close();
        return intent;
    }

    private static WebviewActivity viewer(String url) {
        // Only the URL varies between viewers; the title is always Part-5.
        Intent intent = new Intent().putExtra("PDF_FILE", url).putExtra("TITLE", "Part-5");
        // setup runs create through resume, so the page is already loading when this returns.
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    @Test
    public void homeScreenShowsItsButtonsAndOpensTheTableOfContents() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        // The model is in the fragment's own store already: this factory creates none.
        new ViewModelProvider(home.getViewModelStore(), new ViewModelProvider.Factory() {
        }).get(HomeViewModel.class);
        // These four buttons on the home fragment must all be visible.
        for (int id : new int[]{R.id.btn_consti, R.id.btn_constieng, R.id.btn_dialog1, R.id.btn_dialog2}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // The click reaches MainActivity.openToc through the layout's onClick attribute.
        main.findViewById(R.id.btn_tableofcontent).performClick();
        assertEquals(TocActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void partButtonsOpenTheirPages() throws Exception {
        TocActivity toc = Robolectric.setupActivity(TocActivity.class);
        Intent part = openPart(toc, 5);
        assertEquals("file:///android_asset/constitution/part5.html", part.getStringExtra("PDF_FILE"));
        assertEquals("Part-5", part.getStringExtra("TITLE"));
        // Parts 0 and 36 are the exceptions: 0 maps to part0.html and 36 to schedule_all.html,
        // each with its own Devanagari title.
        part = openPart(toc, 0);
        assertEquals("file:///android_asset/constitution/part0.html", part.getStringExtra("PDF_FILE"));
        assertEquals("प्रस्तावना", part.getStringExtra("TITLE"));
        part = openPart(toc, 36);
        assertEquals("file:///android_asset/constitution/schedule_all.html", part.getStringExtra("PDF_FILE"));
        assertEquals("अनुसुचि", part.getStringExtra("TITLE"));
        // Every part from 1 to 35 gets the title Part-<n>.
        for (int i = 1; i <= 35; i++) {
            assertEquals("Part-" + i, openPart(toc, i).getStringExtra("TITLE"));
        }
    }

    @Test
    public void partThreeShowsTheInterstitialFirstWhenOneIsLoaded() throws Exception {
        TocActivity toc = Robolectric.setupActivity(TocActivity.class);
        // Creating TocActivity has already loaded an ad, because load hands one back at once.
        assertNotNull(toc.mInterstitialAd);
        // Showing the ad closes it at once. The close clears the field and opens the Part-3
        // viewer, so the intent still arrives.
        assertEquals("Part-3", openPart(toc, 3).getStringExtra("TITLE"));
        assertNull(toc.mInterstitialAd);
        // With no ad loaded the viewer opens at once.
        assertEquals("Part-3", openPart(toc, 3).getStringExtra("TITLE"));
    }

    @Test
    public void viewerLoadsThePageAndStepsBackThroughItsHistory() {
        WebviewActivity viewer = viewer("file:///android_asset/constitution/part5.html");
        ShadowWebView web = shadowOf(viewer.webView);
        assertEquals("file:///android_asset/constitution/part5.html", web.getLastLoadedUrl());
        assertEquals("Part-5", viewer.getTitle().toString());
        assertNotNull(((AdView) viewer.findViewById(R.id.adView_web)).request);
        // Returning true consumes the long press, so no default action follows.
        assertTrue(web.getOnLongClickListener().onLongClick(viewer.webView));
        assertEquals(View.VISIBLE, viewer.progressBar.getVisibility());
        // The bar shows while the page loads, and onPageFinished hides it.
        web.getWebViewClient().onPageFinished(viewer.webView, web.getLastLoadedUrl());
        assertEquals(View.GONE, viewer.progressBar.getVisibility());

        // With two history entries goBack can run once. The first click steps back without
        // finishing, and the second, with nothing left to go back to, finishes the activity.
        web.pushEntryToHistory("file:///android_asset/constitution/part5.html");
        web.pushEntryToHistory("file:///android_asset/constitution/part6.html");
        viewer.findViewById(R.id.fab_web).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(viewer.isFinishing());
        viewer.findViewById(R.id.fab_web).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerWrapsPdfUrlsAndUpClosesIt() {
        WebviewActivity viewer = viewer("https://example.org/a.pdf?x=1&y=2");
        WebView web = viewer.webView;
        // The whole URL is percent-encoded (: as %3A, / as %2F, ? as %3F, = as %3D, & as %26) so
        // that it fits in the single url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fexample.org%2Fa.pdf%3Fx%3D1%26y%3D2",
                shadowOf(web).getLastLoadedUrl());
        // Up finishes the viewer.
        viewer.onSupportNavigateUp();
        assertTrue(viewer.isFinishing());
    }
}
