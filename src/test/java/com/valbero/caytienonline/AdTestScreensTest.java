/*
 * Robolectric tests for two ad test screens. Each test presses the screen's buttons, runs the main
 * looper so posted callbacks happen, and reads the latest toast. The rewarded screen's test checks
 * that a loaded ad shows once and is then cleared. The banner screen's test checks the banner
 * added on open, a reload that adds another, and the add button that keeps only the stored banner.
 */
package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdTestScreensTest {
    // Testadstiktok: init toast; show with nothing loaded; load, then show once.
    @Test
    public void rewardedTestScreenLoadsAndShowsOnce() {
        Testadstiktok screen = Robolectric.buildActivity(Testadstiktok.class).setup().get();
        // Running the looper with no delay lets the init callback post its toast before the first
        // check.
        AppTestSupport.idle(0);
        assertEquals("pangle init success", ShadowToast.getTextOfLatestToast());

        screen.showAdButton.performClick();
        assertEquals("k tải đc", ShadowToast.getTextOfLatestToast());

        screen.loadAdButton.performClick();
        AppTestSupport.idle(0);
        assertEquals("load thành công", ShadowToast.getTextOfLatestToast());
        assertNotNull(screen.rewardedAd);

        screen.showAdButton.performClick();
        AppTestSupport.idle(0);
        assertEquals("vào", ShadowToast.getTextOfLatestToast());
        // Showing the ad sets the field back to null, so the next press gets the not-loaded toast
        // again.
        assertNull(screen.rewardedAd);
        screen.showAdButton.performClick();
        assertEquals("k tải đc", ShadowToast.getTextOfLatestToast());
    }

    // Testbanner: init toast and the banner on open; the reload button loads another; the add button
    // shows the stored banner, or an error before any has loaded.
    @Test
    public void bannerTestScreenLoadsReloadsAndAddsBanner() {
        Testbanner screen = Robolectric.buildActivity(Testbanner.class).create().get();
        FrameLayout container = screen.bannerContainer;
        screen.secondButton.performClick();
        // The button is pressed before the looper runs, so no banner has loaded yet and the add
        // button takes its error branch.
        assertEquals("lỗi k hiển thị", ShadowToast.getTextOfLatestToast());
        AppTestSupport.idle(0);
        assertTrue(ShadowToast.showedToast("pangle init success"));
        assertEquals("load thành công", ShadowToast.getTextOfLatestToast());
        assertEquals(1, container.getChildCount());
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());

        screen.firstButton.performClick();
        AppTestSupport.idle(0);
        assertEquals("load thành công", ShadowToast.getTextOfLatestToast());
        // The reload adds the new banner as the container's last child and leaves the first one in
        // place.
        assertEquals(screen.bannerAd.getBannerView(), container.getChildAt(container.getChildCount() - 1));

        assertEquals(2, container.getChildCount());
        screen.secondButton.performClick();
        // Adding the stored banner leaves exactly one child, the latest banner view, so the
        // container is emptied before the add.
        assertEquals(1, container.getChildCount());
        assertEquals(screen.bannerAd.getBannerView(), container.getChildAt(0));
    }
}
