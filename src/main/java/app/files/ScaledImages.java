/*
 * Decodes the image at a path and applies the rotation or mirroring named by its EXIF orientation.
 * It then shrinks the result to a maximum width, keeping the aspect ratio, and writes it as a JPEG
 * under the app's cache root. It returns the written File, or null when decoding, transforming or
 * writing fails.
 */
package app.files;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.eventbus.LoggerUtils;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

import androidx.exifinterface.media.ExifInterface;

import app.text.ranges.StringSearch;

public final class ScaledImages {
    public static final File getScaledImageFile(Context context, String path, int maxImageSize, int quality) {
        // The file name is everything after the last "/"; if the search returns -1, substring(0)
        // keeps the whole path.
        final int lastIndexOf = StringSearch.lastIndexOf(path, "/", 0, false, 6);
        String filename = path.substring(lastIndexOf + 1);
        // BitmapFactory.decodeFile returns null for an unreadable or undecodable file, and that
        // null later makes the method return null.
        Bitmap realImage = BitmapFactory.decodeFile(path);
        ExifInterface exifReader = null;
        try {
            // If the EXIF data cannot be read, the failure is reported and orientation falls back
            // to 0, which leaves the image untransformed.
            exifReader = new ExifInterface(path);
        } catch (IOException e) {
            CrashHandlingKt.reportCrash(e, null, null, 3);
        }
        // A missing tag reads as 0; both 0 and the normal orientation, 1, land in the default
        // branch.
        int orientation = exifReader == null ? 0 : exifReader.getAttributeInt("Orientation", 0);
        Bitmap rotatedBitmap = realImage;
        // orientations without a transform keep the decoded bitmap as it is
        boolean transformed = true;
        Matrix matrix1 = new Matrix();
        switch (orientation) {
            case 2:
                // flip
                matrix1.setScale(-1, 1);
                break;
            case 3:
                // rotate 180
                matrix1.setRotate(180f);
                break;
            case 4:
                // flip vertical
                matrix1.setRotate(180f);
                // postScale runs after the rotation, so the image is turned 180 degrees and then
                // mirrored horizontally.
                matrix1.postScale(-1, 1);
                break;
            case 5:
                // transpose
                matrix1.setRotate(90f);
                matrix1.postScale(-1, 1);
                break;
            case 6:
                // rotate 90
                matrix1.setRotate(90f);
                break;
            case 7:
                // transverse
                matrix1.setRotate(-90f);
                matrix1.postScale(-1, 1);
                break;
            case 8:
                // rotate 270
                matrix1.setRotate(-90f);
                break;

            default:
                transformed = false;
                break;
        }
        // The original bitmap is recycled only once a transformed copy exists, so a failed
        // createBitmap never frees the only image.
        if (transformed) {
            try {
                rotatedBitmap =
                        rotatedBitmap == null ? null : Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(),
                                rotatedBitmap.getHeight(), matrix1, true);
                if (rotatedBitmap != null && realImage != null && !realImage.isRecycled()) {
                    realImage.recycle();
                }
            } catch (OutOfMemoryError e) {
                rotatedBitmap = null;
                CrashHandlingKt.reportCrash(e, null, null, 3);
            } catch (Exception e) {
                rotatedBitmap = null;
                CrashHandlingKt.reportCrash(e, null, null, 3);
            }
        }

        if(rotatedBitmap == null){
            return null;
        }

        Bitmap finalImage = rotatedBitmap;
        final int outputWidth = finalImage.getWidth();
        final int outputHeight = finalImage.getHeight();

        // Only width is checked, so a tall image within the width limit is left unscaled. The
        // float cast comes before the division to avoid integer truncation. For example, with
        // maxImageSize 1024 and a 4000x3000 image, 1024/4000 = 0.256, and 0.256 × 3000 = 768,
        // giving 1024x768.
        if (outputWidth > maxImageSize) {
            final float outputHeight1 = (float) maxImageSize / outputWidth * outputHeight;
            LoggerUtils.INSTANCE.v("checkSize", (maxImageSize+"|"+outputHeight1+"||"+outputWidth+"|"+outputHeight));
            finalImage = Bitmap.createScaledBitmap(finalImage, maxImageSize, Math.round(outputHeight1), true);
        }

        Bitmap bitmap = finalImage;
        // saves the bitmap as JPEG under the cache directory, replacing any existing file
        File file;
        try {
            // A "/" left in the name turns its leading part into a subdirectory under
            // coinpurse/cache. mkdirs creates any missing parents.
            if (StringSearch.contains(filename, "/", false, 2)) {
                int separatorIndex = StringSearch.lastIndexOf(filename, "/", 0, false, 6);
                String dirName = filename.substring(0, separatorIndex);
                String cacheRoot = StorageDirs.getCacheRoot(context);
                String dirPath = "coinpurse/cache/" + dirName;
                File dir = new File(cacheRoot, dirPath);
                dir.mkdirs();
                String name = filename.substring(separatorIndex + 1);
                file = new File(dir, name);
            } else {
                String cacheRoot = StorageDirs.getCacheRoot(context);
                File dir = new File(cacheRoot, "coinpurse/cache");
                dir.mkdirs();
                file = new File(dir, filename);
            }
            // An existing file of the same name is deleted first, so the new JPEG replaces it.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream stream = new FileOutputStream(file);
            // The quality value is passed straight to the JPEG encoder, which takes 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            CrashHandlingKt.reportCrash(e, null, null, 3);
            file = null;
        }
        if (file != null) {
            // The size is logged in KiB; for example, 204800 bytes logs as 200.0.
            Log.d("getScaledImageFile", "finalFile size:" + file.length() / 1024.0);
        }
        return file;
    }

}
