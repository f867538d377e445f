// Stand-in for the Android Image Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served): a small working
// image view that shows the picked image and gives it back cropped, centred, at the set aspect ratio. Loading is done
// at once (not on a background thread), so the image is there when setImageUriAsync returns.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

public class CropImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
    }

    /** Fixes the crop frame to aspectRatioX : aspectRatioY. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    /** Loads the image at uri (through the content resolver) and shows it; a null or unreadable uri clears the view. */
    public void setImageUriAsync(Uri uri) {
        Bitmap loaded = null;
        if (uri != null) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                loaded = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.w("CropImageView", "Failed to load image from " + uri, e);
            }
        }
        bitmap = loaded;
        setImageBitmap(loaded);
    }

    /** The largest centred part of the loaded image with the set aspect ratio, or null when no image is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = (int) ((long) w * aspectRatioY / aspectRatioX);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * aspectRatioX / aspectRatioY);
        }
        cw = Math.max(1, cw);
        ch = Math.max(1, ch);
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }
}
