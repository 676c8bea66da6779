/*
 * Runs the scan flow: the home page's bridge opens the scanner, a drawn QR frame goes to its
 * camera preview, the code is posted to a loopback ExpoServer, and the reply leads to a dialog, a
 * toast or finishing. The post completes off the main thread, so tests poll while idling the main
 * looper.
 */
package com.brivomex.straitsfair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivomex.straitsfair.util.RAMconstant;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import expo.ExpoServer;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerActivityTest {
    private ExpoServer server;
    private MainActivity main;
    private BarcodeScannerActivity scanner;

    @Before
    public void openScannerFromHomePage() throws Exception {
        server = new ExpoServer();
        // Sends the scanner's post to this test's server.
        RAMconstant.zUrl = server.getBaseUrl();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Robolectric reports no cameras until one is registered; this adds a back-facing one at
        // id 0.
        ShadowCamera.addCameraInfo(0, back);

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MainActivity.ScanInterface) shadowOf(main.contentWebView).getJavascriptInterface("straitsfair")).scan();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BarcodeScannerActivity.class.getName(), intent.getComponent().getClassName());
        scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, intent).setup().get();
        // Lets 100 ms of main-looper work the scanner posted at startup run before frames are fed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Shows the camera a preview frame with a QR code of code in its middle, 4 pixels a module. */
    private void showBarcode(String code) throws Exception {
        // The frame must reach the very Camera the scanner opened, so reflection reads its private
        // field.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(scanner, "cameraManager"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 size: width×height luminance bytes plus half that again for chroma; all start at
        // 255, white.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        // Sizes 0 make the writer return its natural size, quiet zone included.
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 0, 0,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // Centres the code at 4 pixels a module: a 29-module code on a 640-wide frame starts at
        // (640 - 116) / 2 = 262.
        int left = (size.width - qr.getWidth() * 4) / 2;
        int top = (size.height - qr.getHeight() * 4) / 2;
        for (int y = 0; y < qr.getHeight() * 4; y++) {
            for (int x = 0; x < qr.getWidth() * 4; x++) {
                if (qr.get(x / 4, y / 4)) {
                    // Only the luminance plane is drawn; 0 is black.
                    frame[(top + y) * size.width + left + x] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** Runs the main looper until the submit thread's answer has shown what is expected. */
    private static void awaitToast(String text) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedCodeIsSubmittedAndItsPageOpensOnTheHomePage() throws Exception {
        // Reaches the server as the uid form field.
        RAMconstant.idUrl = "1001";
        showBarcode("展位A12");
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1001", server.scans.get(0).get("uid"));
        assertEquals("展位A12", server.scans.get(0).get("content"));
        assertEquals("已收到条码 展位A12", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        // Loads the server's result URL into the home page's WebView and finishes the scanner.
        dialog.findViewById(R.id.btn_look).performClick();
        assertEquals(server.getBaseUrl() + "Photo/Info?code=" + URLEncoder.encode("展位A12", "UTF-8"), shadowOf(main.contentWebView).getLastLoadedUrl());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void failedReplyScansOnAndNoServerClosesTheScanner() throws Exception {
        RAMconstant.idUrl = null;
        // A blank code gets a fail reply: the post still arrives, yet the scanner stays open for
        // the next code.
        showBarcode(" ");
        awaitToast("提交失败");
        assertTrue(ShadowToast.showedToast("您的用户id不对，请核实"));
        assertEquals(1, server.scans.size());
        assertFalse(scanner.isFinishing());

        // With no server the post fails, which shows the network toast and closes the scanner.
        server.stop();
        showBarcode("EXPO2026");
        awaitToast("网络异常，扫描得到信息，无法提交服务器");
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void flashWithoutTorchIsRefused() {
        CheckBox flash = (CheckBox) scanner.findViewById(R.id.checkBox_barcodeScanner_flash);
        // The camera from setup has no torch, so the click must be refused and the box left
        // unchecked.
        flash.performClick();
        assertEquals("抱歉，您的设备不支持此功能！", ShadowToast.getTextOfLatestToast());
        assertFalse(flash.isChecked());
    }
}
