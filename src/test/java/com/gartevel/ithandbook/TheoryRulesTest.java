/*
 * Tests three helpers the theory screens depend on, calling them directly instead of through the
 * UI. hasConnection gets contexts whose shadow connectivity manager was preset by
 * TheoryScreenTest.networks. deleteDir works inside a temporary folder that the JUnit rule removes
 * after each test. The zoom transformer is applied to a bare View at chosen positions, and its
 * scale and alpha are read back.
 */
package com.gartevel.ithandbook;

import android.view.View;

import com.gartevel.ithandbook.Utils.ZoomAnimation;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static com.gartevel.ithandbook.TheoryScreenTest.networks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the theory screens rest on: the connection check, cache deletion and the page zoom. */
@RunWith(RobolectricTestRunner.class)
public class TheoryRulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void hasConnectionTakesWifiMobileOrTheActiveNetwork() {
        // Any one of these is enough for true: Wi-Fi connected, mobile connected, or a connected
        // active network. With both others down, an active network that is disconnected or absent
        // gives false.
        assertTrue(theory1_fr1.hasConnection(networks(true, false, null)));
        assertTrue(theory1_fr1.hasConnection(networks(false, true, null)));
        assertTrue(theory1_fr1.hasConnection(networks(false, false, true)));
        assertFalse(theory1_fr1.hasConnection(networks(false, false, false)));
        assertFalse(theory1_fr1.hasConnection(networks(false, false, null)));
    }

    @Test
    public void deleteDirRemovesNestedFoldersAndPlainFiles() throws Exception {
        File top = folder.newFolder("cache");
        File inner = new File(top, "a/b");
        assertTrue(inner.mkdirs());
        assertTrue(new File(inner, "picture.png").createNewFile());
        // The file sits two levels down, so a true result with the folder gone shows the deletion
        // is recursive.
        assertTrue(MainActivity.deleteDir(top));
        assertFalse(top.exists());

        File plain = folder.newFile("plain.txt");
        // A plain file is accepted as well and deleted, with true returned.
        assertTrue(MainActivity.deleteDir(plain));
        assertFalse(plain.exists());
    }

    @Test
    public void zoomHidesFarPagesAndShrinksAndFadesNearOnes() {
        ZoomAnimation zoom = new ZoomAnimation();
        View page = new View(RuntimeEnvironment.getApplication());

        // Pages more than one full width away on either side are fully transparent.
        zoom.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0.001f);
        zoom.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0.001f);

        // The centred page keeps full size and full opacity.
        zoom.transformPage(page, 0f);
        assertEquals(1f, page.getScaleX(), 0.001f);
        assertEquals(1f, page.getAlpha(), 0.001f);
        // These values fit scale = max(0.7, 1 - |position|), with alpha rising linearly from 0.5
        // at scale 0.7 to 1 at scale 1. For example, position 0.2 gives scale 0.8 and alpha 0.5 +
        // (0.1 / 0.3) × 0.5 ≈ 0.667, and position -0.9 gives scale 0.7 and alpha 0.5.
        zoom.transformPage(page, 0.2f);
        assertEquals(0.8f, page.getScaleY(), 0.001f);
        assertEquals(0.667f, page.getAlpha(), 0.001f);
        zoom.transformPage(page, -0.9f);
        assertEquals(0.7f, page.getScaleX(), 0.001f);
        assertEquals(0.5f, page.getAlpha(), 0.001f);
    }
}
