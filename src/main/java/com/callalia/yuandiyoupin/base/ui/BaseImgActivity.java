package com.callalia.yuandiyoupin.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the screens that upload pictures. selImg(...) lets the user pick one image from the
 * gallery; the picked image is copied into the cache folder and handed to selOk(viewId, file),
 * where viewId is the value given to selImg (a view id, a list index, or a caller's tag such as
 * -10).
 */
public abstract class BaseImgActivity extends BaseActivity {

    private static final int REQUEST_SEL_IMG = 5101;
    private static final String KEY_SEL_VIEW_ID = "sel_view_id";

    /**
     * The viewId of the pick in progress, given back to selOk.
     */
    private int selViewId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            selViewId = savedInstanceState.getInt(KEY_SEL_VIEW_ID, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SEL_VIEW_ID, selViewId);
    }

    /**
     * Picks an image for the given view; selOk receives the view's id.
     */
    protected void selImg(View view) {
        selImg(view.getId());
    }

    /**
     * Picks an image; selOk receives viewId unchanged.
     */
    protected void selImg(int viewId) {
        selViewId = viewId;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_SEL_IMG);
    }

    /**
     * Picks an image meant for an aspectX:aspectY frame. The image is passed on uncropped.
     */
    protected void selImg(int viewId, int aspectX, int aspectY) {
        selImg(viewId);
    }

    /**
     * Receives the picked image as a local file.
     */
    protected abstract void selOk(int viewId, File file);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SEL_IMG || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = copyToCache(data.getData());
        if (file == null) {
            ToastUtils.showShortSafe("图片读取失败");
            return;
        }
        selOk(selViewId, file);
    }

    /**
     * Copies the picked content into a new file of the cache folder, or returns null when it
     * cannot be read.
     */
    private File copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "sel_img_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
