/*
 * Builds its layout and click handlers in the constructor, so the dialog is ready as soon as show
 * is called. Each picture choice dismisses the dialog after starting the chosen activity, and
 * cancel only dismisses it.
 */
package com.callalia.yuandiyoupin.customeview;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.callalia.yuandiyoupin.R;
import com.vondear.rxtool.RxPhotoTool;

/**
 * Bottom sheet to get a picture: "拍照" starts the camera with request 5001, writing to the uri kept
 * in RxPhotoTool.imageUriFromCamera; "从相册选择" opens the gallery with request 5002. The results
 * go to the activity's onActivityResult.
 */
public class MyRxDialogChooseImage extends AppCompatDialog {
    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;

    /**
     * Requests are started on this activity, so their results go to it and not to the dialog.
     */
    private Activity activity;

    public MyRxDialogChooseImage(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        setContentView(R.layout.dialog_choose_image);
        Window window = getWindow();
        if (window != null) {
            // The dialog is pinned to the bottom at full width and content height.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                dismiss();
            }
        });
        findViewById(R.id.tv_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void openCamera() {
        // The photo goes to a new media store entry, whose path the caller resolves after cropping.
        RxPhotoTool.imageUriFromCamera = activity.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to that uri, so the result intent may
        // carry no data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, RxPhotoTool.imageUriFromCamera);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }
}
