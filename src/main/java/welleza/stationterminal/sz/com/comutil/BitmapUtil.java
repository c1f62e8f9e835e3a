/*
 * Helpers that shrink a bitmap, turn a bitmap into Base64 JPEG text, recycle a bitmap, and find
 * the file path behind an image uri.
 */
package welleza.stationterminal.sz.com.comutil;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩与编码
 */
public class BitmapUtil {

    /**
     * 按比例缩小成新图（不超过480*800）
     */
    public static Bitmap comp(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the re-encoded JPEG close to the source before it is decoded again at
        // reduced size.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        int scale = 1;
        // Doubles the sample size until both sides fit. For a 2000 by 1500 image, scale 2 gives
        // 1000x750, still wider than 480, and scale 4 gives 500x375, still wider. Scale 8 gives
        // 250x187, so scale ends at 8.
        while (image.getWidth() / scale > 480 || image.getHeight() / scale > 800) {
            scale *= 2;
        }
        // inSampleSize makes the decoder keep every scale-th pixel, and the input bitmap is left
        // as it was for the caller to recycle.
        options.inSampleSize = scale;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Base64.DEFAULT inserts line breaks into the encoded text.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    public static void gcBitmap(Bitmap bitmap) {
        // Skipping null or already recycled bitmaps lets this be called more than once on the same
        // one.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 相册返回的uri转文件路径
     */
    public static String getAbsoluteImagePath(Uri uri, Activity activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            // With no cursor, the uri's own path is returned instead.
            return uri.getPath();
        }
        try {
            // Returns null when the query finds no row, and the finally block closes the cursor on
            // every path, including an exception from getColumnIndexOrThrow.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(proj[0])) : null;
        } finally {
            cursor.close();
        }
    }
}
