/*
 * Scans barcodes with the back camera and posts each decoded text to a server. onResume schedules
 * OpenCameraRunnable, and the CameraManager callbacks then size the preview and start
 * BarcodeScanner on the framed area. A hit stops scanning and hands the text to parse, which sends
 * it from a worker thread through submit. submit and showResponseResult report back only through
 * submitHandler's message codes 1 to 4; these run on the main thread and either resume scanning,
 * show the result dialog or close the screen. scannedCode, scanMessage and scanInforUrl hold the
 * state shared between those threads and the dialog.
 */
package com.brivomex.straitsfair;

import android.app.Dialog;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brivomex.straitsfair.common.BaseActivity;
import com.brivomex.straitsfair.util.RAMconstant;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.xiaopan.android.barcode.BarcodeScanner;
import me.xiaopan.android.barcode.widget.ScanAreaView;
import me.xiaopan.android.graphics.RectUtils;
import me.xiaopan.android.hardware.DeviceUtils;
import me.xiaopan.android.hardware.camera.BestPreviewSizeCalculator;
import me.xiaopan.android.hardware.camera.CameraManager;
import me.xiaopan.android.view.ViewUtils;
import me.xiaopan.android.view.WindowUtils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

/**
 * 扫描二维码
 * 
 */
public class BarcodeScannerActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Bundle key under which onSaveInstanceState stores the flash checkbox state.
     */
    private static final String STATE_FLASH_CHECKED = "STATE_FLASH_CHECKED";

    private SurfaceView surfaceView;
    private ScanAreaView scanAreaView;
    private Handler handlerScan;
    private OpenCameraRunnable openCameraRunnable;
    private CheckBox flashButton;
    private CameraManager cameraManager;
    private BarcodeScanner barcodeScanner;
    private int beepId;
    private SoundPool soundPool;
    // 二维码
    private String scannedCode;
    /**
     * User id sent with each scan; submit copies it from RAMconstant.idUrl and leaves it unchanged
     * when that is null.
     */
    private String uidRam;
    private String scanMessage;
    /**
     * Server response fields kept for scanMessageDialog: the message text and the link that the
     * look button loads.
     */
    private String scanInforUrl;

    private String subUrl;

    @Override
    public void findViews() {
        setContentView(R.layout.activity_barcode_scan);

        surfaceView = (SurfaceView) findViewById(R.id.surface_barcodeScanner);
        scanAreaView = (ScanAreaView) findViewById(R.id.scanningFrame_barcodeScanner);
        flashButton = (CheckBox) findViewById(R.id.checkBox_barcodeScanner_flash);
        ((TextView) findViewById(R.id.tv_sm)).setText("请将条码置于扫描框内");

    }

    @Override
    public void registerEvents() {
        flashButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void init() {
        initScanner();
    }

    private BarcodeScannerActivity mySelf() {
        return this;
    }

    private void initScanner() {
        openCameraRunnable = new OpenCameraRunnable();
        // This reads surfaceView, which findViews sets, so findViews has to run before init.
        cameraManager = new CameraManager(this, surfaceView.getHolder(), new MyCameraCallback());
        barcodeScanner = new BarcodeScanner(getBaseContext(), new MyBarcodeScanCallback());
        // At most one stream plays at a time.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        handlerScan = new Handler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened 100 ms later rather than here. onPause removes the pending post, so
        // a pause within that window never opens a camera that was just released.
        handlerScan.postDelayed(openCameraRunnable, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handlerScan.removeCallbacks(openCameraRunnable);
        cameraManager.release();
    }

    @Override
    protected void onDestroy() {
        soundPool.release();
        barcodeScanner.release();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_FLASH_CHECKED, flashButton.isChecked());
        super.onSaveInstanceState(outState);
    }

    private class OpenCameraRunnable implements Runnable {
        @Override
        public void run() {
            if (cameraManager != null)
                try {
                    cameraManager.openBackCamera();
                    // Applies the checkbox's current torch state. When the device has no torch,
                    // the box is flipped back so that it matches the real flash state.
                    if (!cameraManager.setTorchFlash(flashButton.isChecked())) {
                        toastS(R.string.toast_barcodeScanner_notSupport);
                        flashButton.setChecked(!flashButton.isChecked());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while opening the camera ends the screen after this toast.
                    toastS("打开摄像头失败，请确保其他程序没有占用您的摄像头!");
                    finish();
                }
        }
    }

    private class MyCameraCallback implements CameraManager.CameraCallback {
        @Override
        public void onInitCamera(Camera camera) {
            Camera.Parameters parameters = camera.getParameters();
            BestPreviewSizeCalculator bestPreviewSizeCalculator = new BestPreviewSizeCalculator(getBaseContext(), parameters.getSupportedPreviewSizes());
            Point screenSize = DeviceUtils.getScreenSize(getBaseContext());
            // The minimum preview area is 80% of the screen's pixels. A 1080x1920 screen gives
            // 1080*1920*0.8 = 1658880, so smaller preview sizes are rejected.
            bestPreviewSizeCalculator.setMinPreviewSizePixels((int) (screenSize.x * screenSize.y * 0.8f));
            Camera.Size previewSize = bestPreviewSizeCalculator.getPreviewSize();
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                camera.setParameters(parameters);
            } else {
                // No size qualified, so the camera's current preview size is kept and the mapping
                // below still has dimensions.
                previewSize = parameters.getPreviewSize();
            }

            barcodeScanner.setCamera(camera);
            // Maps the scan frame's rect from surface coordinates into preview-frame coordinates,
            // using the portrait flag, so that the decoder reads only the framed region. The
            // result depends on the preview size chosen above.
            barcodeScanner.setScanAreaRectInPreview(RectUtils.mappingRect(ViewUtils.getRelativeRect(scanAreaView,
                    surfaceView), new Point(surfaceView.getWidth(), surfaceView.getHeight()), new Point(
                    previewSize.width, previewSize.height), WindowUtils.isPortrait(getBaseContext())));
        }

        @Override
        public void onStartPreview() {
            // Frame animation and decoding start and stop together with the preview.
            scanAreaView.startRefresh();
            barcodeScanner.start();
        }

        @Override
        public void onStopPreview() {
            scanAreaView.stopRefresh();
            barcodeScanner.stop();
            // Stopping the preview also stops the focus loop that misses start in
            // onDecodeCallback.
            cameraManager.getLoopFocusManager().stop();
        }

    }

    private class MyBarcodeScanCallback implements BarcodeScanner.BarcodeScanCallback {
        private boolean first = true;

        @Override
        public boolean onDecodeCallback(Result result, byte[] barcodeBitmapByteArray, float scaleFactor) {
            // A hit stops the frame refresh and focus loop and returns false; scanning resumes
            // only through startDecode or message 1 from submitHandler.
            if (result != null) {
                scanAreaView.stopRefresh();
                cameraManager.getLoopFocusManager().stop();
                playSound();
                playVibrator();
                parse(result.getText());
                return false;
            } else {
                // On a miss the focus loop is started again: the first miss calls start(false),
                // and every later miss calls start(true).
                cameraManager.getLoopFocusManager().start(!first);
                first = false;
                return true;
            }
        }

        @Override
        public void onFoundPossibleResultPoint(ResultPoint resultPoint) {
            // Candidate points found during decoding are drawn on the scan frame.
            scanAreaView.addResultPoint(resultPoint);
        }
    }

    /**
     * The code is read from scannedCode when the thread runs, not when this Runnable is created.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            submit(scannedCode);
        }
    };

    private void parse(String code) {
        Log.d("cyd", code);
        // The code is stored before the thread starts, because runnable reads this field rather
        // than an argument.
        scannedCode = code;
        // The request runs on a new thread because Android does not allow network I/O on the main
        // thread; the results come back through submitHandler.
        new Thread(runnable).start();
    }

    private void playSound() {
        AudioManager audioManager = ((AudioManager) getSystemService(AUDIO_SERVICE));
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // 以15作为最大音量计算
            float volume = (float) (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / 15.0f / 3.0);
            soundPool.play(beepId, volume, volume, 100, 0, 1);
        }
    }

    private void playVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms on each hit.
        vibrator.vibrate(200);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When the torch can't be set, the box is flipped back to its previous state, and
        // setChecked fires this listener again with that restored value.
        if (!cameraManager.setTorchFlash(isChecked)) {
            toastS("抱歉，您的设备不支持此功能！");
            flashButton.setChecked(!flashButton.isChecked());
        }
    }

    private void startDecode() {
        // The dialog's close button calls this to resume scanning after a result.
        scanAreaView.startRefresh();
        barcodeScanner.start();
    }

    // 提交扫描结果
    private void submit(String code) {
        // Runs on the worker thread started by parse.
        if (RAMconstant.idUrl != null) {
            uidRam = RAMconstant.idUrl;
        } else {
            // Message 2 only shows a toast; the request below is still sent with whatever uidRam
            // already holds.
            submitHandler.sendEmptyMessage(2);
        }

        try {
            URLEncoder.encode(scannedCode, "utf-8");
            // 创建一个要传输的参数的集合
            NameValuePair p1 = new BasicNameValuePair("uid", uidRam);
            NameValuePair p2 = new BasicNameValuePair("content", scannedCode);
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(p1);
            params.add(p2);
            // uid and content are sent as a UTF-8 form-encoded body.
            HttpEntity requestHttpEntity = new UrlEncodedFormEntity(params, "utf-8");
            // 创建请求参数
            HttpParams requestParams = new BasicHttpParams();
            // 设置连接目标服务器的超时时间
            HttpConnectionParams.setConnectionTimeout(requestParams, 20000);
            // 准备一个向服务器请求的一个POST请求
            HttpPost request = new HttpPost(RAMconstant.zUrl + RAMconstant.scanUrl);
            // 将要传输的参数设置到请求对象中
            request.setEntity(requestHttpEntity);
            // The 20000 ms timeout covers only connecting; no limit on reading the response is set
            // here.
            HttpClient client = new DefaultHttpClient(requestParams);
            HttpResponse response = client.execute(request);
            // Any non-200 status, like an exception below, sends message 4, which closes the
            // screen instead of resuming the scan.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {// 判断是否请求成功
                submitHandler.sendEmptyMessage(4);
            } else {
                showResponseResult(response);
            }
            // The client is shut down only after showResponseResult has read the entity, because
            // shutting down closes the stream it reads from.
            client.getConnectionManager().shutdown();
        } catch (Exception e) {
            e.printStackTrace();
            submitHandler.sendEmptyMessage(4);
        }
    }

    private void showResponseResult(HttpResponse response) {
        if (null == response) {
            return;
        }
        HttpEntity httpEntity = response.getEntity();
        try {
            InputStream inputStream = httpEntity.getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            String result = "";
            // Lines are joined without their line breaks, which JSON parsing tolerates.
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }

            JSONObject responseString = new JSONObject(result);
            System.out.println(result);
            // getString and get throw when a key is missing, so a reply that lacks a key read here
            // lands in the catch and sends message 1.
            String status = responseString.getString("status");
            System.out.println(status);

            if (responseString.get("status").equals("success")) {
                // An empty message or result leaves the field at its earlier value, so a scan can
                // show the text from a previous one.
                if (responseString.get("message") != null && !responseString.get("message").equals("")) {
                    scanMessage = responseString.get("message").toString();
                }
                if (responseString.get("result") != null && !responseString.get("result").equals("")) {
                    scanInforUrl = responseString.get("result").toString();
                }
                submitHandler.sendEmptyMessage(3);
            } else {
                submitHandler.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            submitHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Created on the main thread along with the activity, so these cases run there even though
     * submit sends from the worker thread.
     */
    Handler submitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            // Code 1 covers a non-success status or an unreadable reply; scanning restarts because
            // the hit stopped it.
            case 1:// 返回请求失败
                toastS("提交失败");
                scanAreaView.startRefresh();
                barcodeScanner.start();
                break;
            case 2:
                toastS("您的用户id不对，请核实");
                break;
            case 3:
                scanMessageDialog();
                break;
            case 4:
                toastS("网络异常，扫描得到信息，无法提交服务器");
                finish();
                break;
            default:
                break;
            }
        }
    };

    public void scanMessageDialog() {
        final Dialog dialog = new Dialog(mySelf(), R.style.dialog);
        dialog.setContentView(R.layout.dialog_num);
        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);
        TextView tv_message = (TextView) dialog.findViewById(R.id.tv_message);
        TextView look = (TextView) dialog.findViewById(R.id.btn_look);
        TextView finish = (TextView) dialog.findViewById(R.id.btn_finish);
        tv_message.setText(scanMessage);
        look.setText("去查看");
        finish.setText("关闭");
        look.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (scanInforUrl != null && !scanInforUrl.equals("")) {
                    // Loads the result link into the main screen's WebView through a static
                    // reference, then closes this screen.
                    MainActivity.mainActivityStatic.contentWebView.loadUrl(scanInforUrl);
                }
                dialog.dismiss();
                finish();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Closing the dialog resumes scanning, which stopped on the hit in
                // onDecodeCallback.
                startDecode();
            }
        });

        dialog.show();
    }
}
