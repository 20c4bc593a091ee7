/*
 * Shows a back-camera preview on a SurfaceView it builds itself and scans the frames for barcodes
 * one at a time. Each frame arrives through a one-shot preview callback and is decoded on a
 * background HandlerThread. The outcome comes back on the main thread, where a hit finishes the
 * host activity with the text and a miss requests the next frame. onResume starts the decode
 * thread and opens the camera, and onPause closes both. Preview starts only once both the camera
 * and the surface exist, whichever of the two comes second, and an optional torch toggle keeps its
 * state when the camera reopens.
 */
package com.peldevo.zxing.zxing.ui;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.List;

/**
 * 扫码页：打开后置摄像头预览，逐帧识别二维码/条码，识别成功后以 RESULT_OK 和 extra "result"（码的内容）结束所在的 Activity。
 * Without a camera, or when it cannot be opened, the screen just stays without a preview.
 */
public class ZXingFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * 是否显示闪光灯开关：fragment 参数中的 boolean，或宿主 Activity 的 intent data 中的查询参数 "true"
     */
    public static final String SHOW_FLASH_LIGHT = "SHOW_FLASH_LIGHT";

    /**
     * Decode outcomes are posted here, so mCamera and mDelivered are only read and written on the
     * main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Used on the decode thread only.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    /**
     * Created in onResume and set to null in onPause; a null handler means frames are dropped.
     */
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    private SurfaceHolder mSurfaceHolder;
    private Camera mCamera;
    /**
     * Taken from the camera when it opens and used to read the frame buffers, which carry no size
     * of their own.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    /**
     * Set once a code is delivered, so the activity gets one result.
     */
    private boolean mDelivered = false;
    /**
     * Flash-light toggle state, applied again when the camera reopens.
     */
    private boolean mFlashLightOn = false;

    public ZXingFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        SurfaceView surfaceView = new SurfaceView(inflater.getContext());
        surfaceView.getHolder().addCallback(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (isShowFlashLight()) {
            ToggleButton flashLight = new ToggleButton(inflater.getContext());
            flashLight.setOnCheckedChangeListener((buttonView, isChecked) -> setFlashLight(isChecked));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // 48 dp in pixels, so at density 2.0 the button sits 96 px above the bottom edge.
            params.bottomMargin = (int) (48 * getResources().getDisplayMetrics().density);
            root.addView(flashLight, params);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new thread is made on each resume because onPause quits the previous one, and a
        // HandlerThread cannot be started again.
        mDecodeThread = new HandlerThread("zxing-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        openCamera();
    }

    @Override
    public void onPause() {
        closeCamera();
        // quitSafely lets an already queued decode finish; its outcome still reaches the main
        // thread, but with the camera gone a miss no longer asks for another frame.
        mDecodeThread.quitSafely();
        mDecodeThread = null;
        mDecodeHandler = null;
        super.onPause();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        mSurfaceHolder = holder;
        // The surface may appear before or after openCamera runs; whichever call comes second is
        // the one that actually starts the preview.
        startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        mSurfaceHolder = null;
        if (mCamera != null) {
            // The camera stays open here and is released only in onPause; a new surface starts the
            // preview again through surfaceCreated.
            mCamera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Read once into a local, because onPause may clear the field; with no handler the frame
        // is dropped and no new frame is requested until startPreview runs again.
        Handler decodeHandler = mDecodeHandler;
        if (data == null || decodeHandler == null) {
            return;
        }
        // The size is copied now so the posted task reads the values that were current when this
        // frame arrived.
        int width = mPreviewWidth;
        int height = mPreviewHeight;
        decodeHandler.post(() -> {
            String text = decode(data, width, height);
            mMainHandler.post(() -> {
                // A miss asks for more only while mCamera is still the camera that produced the
                // frame, so a camera that was closed or replaced is never touched.
                if (text != null) {
                    deliverResult(text);
                } else if (mCamera == camera) {
                    // Nothing found: ask for the next frame while this camera is still open.
                    camera.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    /**
     * 识别一帧预览（NV21，只用亮度平面），识别不到返回 null
     */
    private String decode(byte[] data, int width, int height) {
        // An NV21 buffer starts with a width*height luminance plane, so 1280x720 needs at least
        // 921600 bytes; a shorter buffer or a zero size counts as nothing found.
        if (width <= 0 || height <= 0 || data.length < width * height) {
            return null;
        }
        // The crop covers the whole frame, and the final false keeps the image unmirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            // A frame with no readable code throws a ReaderException subclass, which is turned
            // into null.
            return mReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs on every path, so state left over from one frame never carries into the next.
            mReader.reset();
        }
    }

    private void deliverResult(String text) {
        Activity activity = getActivity();
        // Only the first text reaches the activity; later hits, and hits after the fragment is
        // detached, are ignored.
        if (activity == null || mDelivered) {
            return;
        }
        mDelivered = true;
        Intent data = new Intent();
        data.putExtra("result", text);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    private boolean isShowFlashLight() {
        if (getArguments() != null && getArguments().getBoolean(SHOW_FLASH_LIGHT, false)) {
            return true;
        }
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        // getBooleanQueryParameter throws on opaque URIs, hence the isHierarchical check before
        // it.
        return uri != null && uri.isHierarchical() && uri.getBooleanQueryParameter(SHOW_FLASH_LIGHT, false);
    }

    /**
     * Opens the first back camera, turned to match the screen. Any failure leaves no camera.
     */
    private void openCamera() {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
                Camera.getCameraInfo(id, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCamera = Camera.open(id);
                    // getRotation gives 0 to 3, so it becomes degrees; for example, sensor
                    // orientation 90 and ROTATION_90 give (90 - 90 + 360) % 360 = 0, while the
                    // same sensor in portrait gives 90.
                    int degrees = requireActivity().getWindowManager().getDefaultDisplay().getRotation() * 90;
                    mCamera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
                    Camera.Parameters parameters = mCamera.getParameters();
                    List<String> focusModes = parameters.getSupportedFocusModes();
                    // Continuous focus is set only where it is listed, so other devices keep their
                    // default focus mode.
                    if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        mCamera.setParameters(parameters);
                    }
                    // The parameters are read again after setParameters, so the stored size is the
                    // one the camera actually uses.
                    Camera.Size size = mCamera.getParameters().getPreviewSize();
                    mPreviewWidth = size.width;
                    mPreviewHeight = size.height;
                    // Puts back a torch that was switched on before the camera closed.
                    if (mFlashLightOn) {
                        setFlashLight(true);
                    }
                    // Only the first back camera is used; with none found, mCamera stays null and
                    // no preview appears.
                    break;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            closeCamera();
        }
        startPreview();
    }

    private void startPreview() {
        if (mCamera == null || mSurfaceHolder == null) {
            return;
        }
        try {
            // The display has to be set before startPreview, and the one-shot callback delivers a
            // single frame; onPreviewFrame asks again after each miss.
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            // The callback is cleared before release, so no frame reaches onPreviewFrame from a
            // released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void setFlashLight(boolean on) {
        // The state is stored even without a camera, so openCamera can apply it later.
        mFlashLightOn = on;
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            // The mode is changed only when the device lists it; devices without a flash may
            // return null here, and the setting is then left alone.
            if (flashModes != null && flashModes.contains(mode)) {
                parameters.setFlashMode(mode);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
