/*
 * Lets a Unity caller pick up to three gallery images and get back resized JPEG copies. open
 * stores the reply target, method and limit in static fields, then starts this activity on the UI
 * thread. onCreate launches the system picker, and onActivityResult collects the chosen URIs and
 * closes the activity. A worker thread then runs copy on each URI and reports through send.
 * Because the fields are static, a second open before the reply arrives overwrites where the reply
 * goes.
 */
package com.zenvodor.idle;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 相簿選圖 Activity：開系統 Photo Picker；
 * Android 13+ 走 ACTION_PICK_IMAGES，舊版或開啟失敗時退回 GET_CONTENT。
 * 選到的圖在背景縮到長邊 1280px、存到 cacheDir/nobu_pick/，再用
 * UnitySendMessage(target, method, 以換行分隔的絕對路徑) 回傳；
 * 取消時回空字串，全部失敗時回 "ERR:" 開頭的訊息。
 */
public class NobuPicker extends Activity {
    static final int REQ = 7301;
    static final int LONG_SIDE = 1280;
    static String target = "", method = "";
    static int max = 3;

    public static void open(final Activity a, String t, String m, int maxN) {
        target = t == null ? "" : t;
        method = m == null ? "" : m;
        // Clamps the limit to 1..3, so 0 becomes 1 and 5 becomes 3.
        max = Math.max(1, Math.min(3, maxN));
        a.runOnUiThread(new Runnable() {
            public void run() {
                try { a.startActivity(new Intent(a, NobuPicker.class)); }
                catch (Exception e) { send("ERR:" + e.getMessage()); }
            }
        });
    }

    static void send(String s) {
        // Null becomes an empty string, and any throwable from the Unity bridge is swallowed so a
        // reply can never crash the picker or its worker thread.
        try { UnityPlayer.UnitySendMessage(target, method, s == null ? "" : s); } catch (Throwable ignore) {}
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        if (b != null && b.getBoolean("launched")) return; // 已啟動過選圖，不再重開
        Intent it;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it = new Intent(MediaStore.ACTION_PICK_IMAGES);
            it.setType("image/*");
            // The extra is set only for multi-pick; without it the picker stays in single-select
            // mode.
            if (max > 1) it.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max);
        } else {
            it = getContent();
        }
        try { startActivityForResult(it, REQ); }
        catch (Exception e) {
            // A failed ACTION_PICK_IMAGES launch gets a second try with GET_CONTENT; only if that
            // also fails is an error sent and the activity closed.
            try { startActivityForResult(getContent(), REQ); }
            catch (Exception e2) { send("ERR:" + e2.getMessage()); finish(); }
        }
    }

    static Intent getContent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        i.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        return i;
    }

    /**
     * Marks the state so a recreated activity waits for the pending result instead of opening a
     * second picker.
     */
    @Override protected void onSaveInstanceState(Bundle s) { super.onSaveInstanceState(s); s.putBoolean("launched", true); }

    @Override
    protected void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        if (req != REQ) return;
        final ArrayList<Uri> uris = new ArrayList<Uri>();
        if (res == RESULT_OK && data != null) {
            ClipData cd = data.getClipData();
            if (cd != null) {
                // Stops at max even when the picker hands back more items, since the multiple flag
                // on GET_CONTENT does not enforce a count.
                for (int i = 0; i < cd.getItemCount() && uris.size() < max; i++)
                    if (cd.getItemAt(i).getUri() != null) uris.add(cd.getItemAt(i).getUri());
            } else if (data.getData() != null) uris.add(data.getData());
        }
        // The application context stays usable by the worker thread after this activity finishes.
        final Context ctx = getApplicationContext();
        // Finishing before the decode work closes the transparent activity at once;
        // overridePendingTransition(0, 0) suppresses the exit animation.
        finish();
        overridePendingTransition(0, 0);
        if (uris.isEmpty()) { send(""); return; }
        new Thread(new Runnable() {
            public void run() {
                StringBuilder sb = new StringBuilder();
                String err = "";
                for (int i = 0; i < uris.size(); i++) {
                    try {
                        String p = copy(ctx, uris.get(i), i);
                        if (sb.length() > 0) sb.append('\n');
                        sb.append(p);
                    } catch (Throwable t) { err = t.getMessage() == null ? t.toString() : t.getMessage(); }
                }
                // Any success sends only the good paths and drops the error; "ERR:" is sent only
                // when every image failed.
                send(sb.length() > 0 ? sb.toString() : "ERR:" + err);
            }
        }).start();
    }

    /** 解碼→縮長邊→EXIF 轉正→存 cacheDir/nobu_pick/。回絕對路徑。 */
    static String copy(Context c, Uri uri, int idx) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        InputStream is = c.getContentResolver().openInputStream(uri);
        if (is == null) throw new IOException("打不開這張圖");
        try { BitmapFactory.decodeStream(is, null, o); } finally { is.close(); }
        if (o.outWidth <= 0 || o.outHeight <= 0) throw new IOException("不是圖片");
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= LONG_SIDE) sample *= 2;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = sample;
        is = c.getContentResolver().openInputStream(uri);
        Bitmap bmp;
        try { bmp = BitmapFactory.decodeStream(is, null, o2); } finally { is.close(); }
        if (bmp == null) throw new IOException("圖片解碼失敗");

        int rot = 0;
        try {
            InputStream exifIn = c.getContentResolver().openInputStream(uri);
            try {
                int ori = new ExifInterface(exifIn).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (ori == ExifInterface.ORIENTATION_ROTATE_90) rot = 90;
                else if (ori == ExifInterface.ORIENTATION_ROTATE_180) rot = 180;
                else if (ori == ExifInterface.ORIENTATION_ROTATE_270) rot = 270;
            } finally { exifIn.close(); }
        } catch (Throwable ignore) {}
        // Capped at 1 so small images are never enlarged. Continuing the example, 1280/2000 gives
        // 0.64 and a final 1280x960 before rotation.
        float scale = Math.min(1f, (float) LONG_SIDE / Math.max(bmp.getWidth(), bmp.getHeight()));
        Matrix m = new Matrix();
        if (scale < 1f) m.postScale(scale, scale);
        if (rot != 0) m.postRotate(rot);
        if (!m.isIdentity()) {
            Bitmap t = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
            // createBitmap may return the same instance, so the source is recycled only when a new
            // one was made.
            if (t != bmp) bmp.recycle();
            bmp = t;
        }
        File dir = new File(c.getCacheDir(), "nobu_pick");
        dir.mkdirs();
        // The timestamp plus index keeps names distinct within one batch.
        File f = new File(dir, "pick_" + System.currentTimeMillis() + "_" + idx + ".jpg");
        FileOutputStream os = new FileOutputStream(f);
        // The bitmap is recycled and the stream closed even if compress throws.
        try { bmp.compress(Bitmap.CompressFormat.JPEG, 85, os); } finally { os.close(); bmp.recycle(); }
        return f.getAbsolutePath();
    }
}
