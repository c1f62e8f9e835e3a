/*
 * Lets a screen obtain an image. showPicturePicker offers a photo or a pick, and starts the camera
 * or a picker for a result under one of three request codes. getPath turns the uri a picker
 * returns into a file path. The caller's onActivityResult must tell the codes apart. For the
 * camera, the picture is in the file named when the dialog was shown, at the external storage
 * root. For the pickers, the result carries a uri to resolve.
 */
package welleza.stationterminal.sz.com.comutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照或从相册选图
 */
public class PhotoUtil {

    /**
     * onActivityResult matches these codes to know whether a file or a uri is waiting.
     */
    public static final int CAMERA_REQUEST_CODE = 2001;
    public static final int GALLERY_REQUEST_CODE = 2002;
    /**
     * Used only for the document picker from KitKat on, whose uris are handled by getPath.
     */
    public static final int GALLERY_REQUEST_CODE_KITKAT = 2003;

    public static String makePicName() {
        // Names by the current second, such as IMG_ followed by 14 digits and .jpg, so two calls
        // within the same second return the same name.
        return "IMG_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /**
     * 拍照存到存储卡根目录下的fileName，或从相册选择
     */
    public static void showPicturePicker(final Activity activity, final String fileName) {
        new AlertDialog.Builder(activity).setTitle("选择图片")
                .setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the camera and item 1 the album, in the order of the array
                        // above.
                        if (which == 0) {
                            File file = new File(Environment.getExternalStorageDirectory(), fileName);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera gets a content uri from the FileProvider whose authority
                            // is the package name plus .fileprovider. That provider must be
                            // declared with paths covering the storage root, or getUriForFile
                            // throws.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                                    activity.getPackageName() + ".fileprovider", file));
                            // Grants the camera app write access to that uri so it can store the
                            // photo there.
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            activity.startActivityForResult(intent, GALLERY_REQUEST_CODE_KITKAT);
                        } else {
                            // Older devices pick from the media store, whose content uri getPath
                            // resolves through its content branch.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            activity.startActivityForResult(intent, GALLERY_REQUEST_CODE);
                        }
                    }
                }).show();
    }

    /**
     * 文档uri转文件路径（4.4以上）
     */
    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids have the form type:rest, so an id such as primary:DCIM/a.jpg gives
            // DCIM/a.jpg in split[1], and an id with no colon makes split[1] throw.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // The volume named before the colon is not read, and the path is built under the
                // primary external storage root.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids carry the row id after the colon, so image:42 gives 42, which
                // is looked up by _ID in the external images table.
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Content uris that are not documents are queried directly for their data column.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File uris already carry the path.
            return uri.getPath();
        }
        // Reached for document uris of other authorities and for any other scheme.
        return null;
    }

    /**
     * Reads the DATA column of the first row matching the selection and its arguments. Returns
     * null when the query gives no cursor or no row, and the cursor is closed in finally.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] args) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, selection, args, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(proj[0])) : null;
        } finally {
            cursor.close();
        }
    }
}
