/*
 * Tests the invite QR code dialog with native graphics so that bitmaps hold real pixels. The QR
 * image is decoded with ZXing and must equal URL, and the bottom share row shows or hides
 * according to the wx_share switch in the saved init response. The share buttons draw the poster
 * view into a PNG under DCIM/Camera, announce it with a media-scanner broadcast and a toast, and
 * then report that WeChat is missing. Without storage permission they ask first and save only if
 * the permission is granted. setUp saves an init response with wx_share on before each test, and
 * posters() finds the saved files by name.
 */
package com.elrilor.ax.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.InitResponse;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteQrCodeDialogFragmentTest {
    private static final String URL = "https://h5.example/invite?code=AX2024";
    /**
     * Both storage permissions, granted through the application shadow when a test wants the save
     * to run without a prompt.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // wx_share true makes ll_bottom visible; the first test later switches it off to check the
        // GONE case.
        MApplication.getInstance().saveInitResponse(new Gson().fromJson("{\"loginTypeSwichOn\":{\"wx_share\":true}}", InitResponse.class));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private InviteQrCodeDialogFragment show() {
        InviteQrCodeDialogFragment dialog = InviteQrCodeDialogFragment.newInstance(URL);
        dialog.show(activity.getSupportFragmentManager(), "invite");
        idle();
        return dialog;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks in DCIM/Camera on emulated external storage for files that start with "ym_poster" and
     * end with ".png"; listFiles returns null while the directory does not exist, which is mapped
     * to an empty array so a count of zero can be asserted.
     */
    private static File[] posters() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        File[] files = dir.listFiles((d, name) -> name.startsWith("ym_poster") && name.endsWith(".png"));
        return files == null ? new File[0] : files;
    }

    /**
     * Copies the ARGB pixels row by row, with the stride equal to the width, into an RGB luminance
     * source, then binarizes and reads the code; if no QR code is found QRCodeReader throws, which
     * fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void showsQrCodeOfTheUrlAndWechatRowBySwitch() throws Exception {
        InviteQrCodeDialogFragment dialog = show();
        ImageView code = dialog.getDialog().findViewById(R.id.iv_code);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        assertEquals(URL, decode(qr));
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.ll_bottom).getVisibility());
        // The first dialog is dismissed and idled before the flag changes, so the second show
        // builds a fresh view that reads wx_share false.
        dialog.dismiss();
        idle();

        MApplication.getInstance().saveInitResponse(new Gson().fromJson("{\"loginTypeSwichOn\":{\"wx_share\":false}}", InitResponse.class));
        assertEquals(View.GONE, show().getDialog().findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void wechatSavesPosterToPicturesThenFindsNoWechat() throws Exception {
        // Granting before the click means no permission request, so the poster is saved directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        InviteQrCodeDialogFragment dialog = show();
        dialog.getDialog().findViewById(R.id.tv_wechat).performClick();
        idle();

        File[] saved = posters();
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        Bitmap poster = BitmapFactory.decodeByteArray(png, 0, png.length);
        View posterView = dialog.getDialog().findViewById(R.id.ll_poster);
        // The saved PNG has the same pixel size as ll_poster, which shows that the poster view
        // itself was drawn into the bitmap.
        assertEquals(posterView.getWidth(), poster.getWidth());
        assertEquals(posterView.getHeight(), poster.getHeight());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest broadcast is the media scan for the saved file, and its data URI points at
        // that file's path.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getPath(), scan.getData().getPath());
        assertTrue(ShadowToast.showedToast("已保存到相册，快去分享吧~"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // Failing to find WeChat leaves the dialog open.
        assertTrue("not shared, so still open", dialog.getDialog().isShowing());
    }

    @Test
    public void posterWaitsForStoragePermission() throws Exception {
        InviteQrCodeDialogFragment dialog = show();
        dialog.getDialog().findViewById(R.id.tv_wechat_circle).performClick();
        idle();
        // Without permission nothing is saved yet; the click only leads to a permission request on
        // the host activity.
        assertEquals(0, posters().length);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The result is delivered through the host activity, as the system would deliver it; once
        // both permissions are granted, the save runs and the WeChat check follows.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(1, posters().length);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionSavesNothing() {
        InviteQrCodeDialogFragment dialog = show();
        dialog.getDialog().findViewById(R.id.tv_wechat).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // When the request is denied, no file is written and no toast at all is shown during the
        // test.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(0, posters().length);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
