package com.jalvolio.cwf.util.camera;

import com.jalvolio.cwf.ui.custom_views.BottomSheetLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Resumes and pauses the barcode scanner shown in a bottom sheet. Without a scanner view nothing
 * happens.
 */
public class CameraController {

    public static void startCameraView(DecoratedBarcodeView view, BottomSheetLayout sheet) {
        if (view != null) {
            view.resume();
        }
    }

    public static void stopCamera(DecoratedBarcodeView view, BottomSheetLayout sheet) {
        if (view != null) {
            view.pause();
        }
    }
}
