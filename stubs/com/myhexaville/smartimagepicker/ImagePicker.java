// Stand-in for smartimagepicker's ImagePicker (com.myhexaville.smartimagepicker, not served by the
// registry): opens the system's picker (ACTION_GET_CONTENT, with the camera offered when asked)
// and hands the picked image's Uri to the listener from handleActivityResult. A camera shot comes
// back as a thumbnail, which is saved to the cache directory. Cropping is a pass-through: the
// picked image is handed on uncropped.
package com.myhexaville.smartimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImagePicker {

    public interface OnImagePickedListener {
        void onImagePicked(Uri imageUri);
    }

    /** The request code the library (android-image-cropper's chooser) uses. */
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;

    private final Activity activity;
    private final Fragment fragment;
    private final OnImagePickedListener listener;

    public ImagePicker(Activity activity, Fragment fragment, OnImagePickedListener listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
    }

    /** The library would crop to this aspect ratio; the stand-in hands the picked image on uncropped. */
    public ImagePicker setWithImageCrop(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public void choosePicture(boolean includeCamera) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(gallery, null);
        if (includeCamera) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[] {new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        if (fragment != null) {
            fragment.startActivityForResult(chooser, PICK_IMAGE_CHOOSER_REQUEST_CODE);
        } else if (activity != null) {
            activity.startActivityForResult(chooser, PICK_IMAGE_CHOOSER_REQUEST_CODE);
        }
    }

    public void handleActivityResult(int resultCode, int requestCode, Intent data) {
        if (requestCode != PICK_IMAGE_CHOOSER_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            uri = saveThumbnail((Bitmap) data.getExtras().get("data"));
        }
        if (uri != null && listener != null) {
            listener.onImagePicked(uri);
        }
    }

    private Uri saveThumbnail(Bitmap bitmap) {
        Activity host = activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
        if (host == null) {
            return null;
        }
        File file = new File(host.getCacheDir(), "picked_image_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
