/*
 * Drives the support screen's image upload. An image is picked through a content request that the
 * test answers directly with a Uri, and the screen shows it. It is then sent to the in-memory
 * Firebase Storage, and its download URL is written under the Image node of the cloud database.
 * Each test first seeds a fresh cloud with a user. The second test covers both failure toasts and
 * checks that a failed upload writes nothing.
 */
package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.google.firebase.storage.FirebaseStorage;
import com.valbero.caytienonline.Tsupport.TMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SupportUploadTest {
    /**
     * A fresh temporary directory for each test holds the generated PNG and the path of the
     * missing file, and it is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // The picked image is served as a content Uri (as a gallery gives it); ImageView then reads it
    // as a stream, which Robolectric supports on this JVM.
    /** Taps the image, checks the picker request (2) and answers it with uri. */
    private static void pick(TMainActivity screen, Uri uri) {
        screen.findViewById(R.id.image_view).performClick();
        // The request must be the gallery picker, with code 2, GET_CONTENT and any image type; the
        // result is then fed to the screen's own onActivityResult.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(2, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        screen.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(uri));
    }

    // The chosen image is shown, stored through Storage, and its download URL
    // saved under Image/<key>.
    @Test
    public void chosenImageIsShownUploadedAndItsUrlSaved() throws Exception {
        AppTestSupport.freshCloudWithUser("support@example.com");
        File image = folder.newFile("photo.png");
        // A 4 by 4 RGB PNG is written with ImageIO, so the decoded bitmap's width can be checked
        // as 4 below.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        byte[] bytes = Files.readAllBytes(image.toPath());
        TMainActivity screen = Robolectric.buildActivity(TMainActivity.class).setup().get();
        Drawable before = screen.imageView.getDrawable();
        Uri uri = Uri.parse("content://picker.test/image/1");
        // Each read of the Uri gets a new stream over the same bytes, so the screen may open it
        // more than once.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(bytes));
        pick(screen, uri);
        assertNotSame(before, screen.imageView.getDrawable());
        assertEquals(4, ((BitmapDrawable) screen.imageView.getDrawable()).getBitmap().getWidth());

        // The bar is shown while the upload reports progress and hidden when it ends.
        List<Integer> barStates = new ArrayList<>();
        // The screen's bar is swapped for one that records each visibility change in order.
        screen.progressBar = new ProgressBar(screen) {
            @Override
            public void setVisibility(int visibility) {
                barStates.add(visibility);
                super.setVisibility(visibility);
            }
        };
        // Cleared after the swap, so only calls made by the upload are counted.
        barStates.clear();
        screen.findViewById(R.id.uploadButton).performClick();
        AppTestSupport.idle(100);
        assertEquals("Uploaded Successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(View.VISIBLE, View.INVISIBLE), barStates);
        // Exactly one entry is expected; its value is the download URL, and the URL's path without
        // the leading slash is the key of the stored bytes.
        Map<?, ?> saved = (Map<?, ?>) AppTestSupport.cloud("Image");
        assertEquals(1, saved.size());
        Uri url = Uri.parse((String) saved.values().iterator().next());
        assertEquals("memory", url.getScheme());
        assertTrue(Arrays.equals(bytes, FirebaseStorage.getInstance().files.get(url.getPath().substring(1))));
    }

    // Upload errors: no image chosen, and a chosen image that cannot be read.
    @Test
    public void uploadWithoutImageOrUnreadableImageFails() {
        AppTestSupport.freshCloudWithUser("support@example.com");
        TMainActivity screen = Robolectric.buildActivity(TMainActivity.class).setup().get();
        screen.findViewById(R.id.uploadButton).performClick();
        AppTestSupport.idle(100);
        assertEquals("Please select an Image!!", ShadowToast.getTextOfLatestToast());

        // A file Uri to a path that was never created: the pick succeeds, but reading the file for
        // the upload fails.
        pick(screen, Uri.fromFile(new File(folder.getRoot(), "gone.png")));
        screen.findViewById(R.id.uploadButton).performClick();
        AppTestSupport.idle(100);
        assertEquals("Uploading Failed!!", ShadowToast.getTextOfLatestToast());
        // The failed upload writes nothing to Image, and the selection is kept.
        assertNull(AppTestSupport.cloud("Image"));
        assertNotNull(screen.selectedImage);
    }
}
