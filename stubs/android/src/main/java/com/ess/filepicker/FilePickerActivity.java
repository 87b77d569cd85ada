/*
 * Stand-in for the FilePicker library's picking screen (com.ess.filepicker): has no view of its
 * own. It opens the system document picker (ACTION_GET_CONTENT) for the MIME types FilePicker
 * asked for, copies each chosen document into the app's cache (the callers read files by
 * absolute path), and returns them, at most the maximum count, as the EssFile list
 * "extra_result_selection". Cancelling returns RESULT_CANCELED. Needs a manifest entry.
 */
package com.ess.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.ess.filepicker.model.EssFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends Activity {

    static final String EXTRA_MIME_TYPES = "com.ess.filepicker.mime_types";
    static final String EXTRA_MAX_COUNT = "com.ess.filepicker.max_count";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final int REQUEST_DOCUMENTS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ArrayList<String> types = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1);
        if (types == null || types.size() != 1) {
            pick.setType("*/*");
            if (types != null && !types.isEmpty()) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            }
        } else {
            pick.setType(types.get(0));
        }
        startActivityForResult(Intent.createChooser(pick, null), REQUEST_DOCUMENTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DOCUMENTS) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        // Copying can take a while for videos, so it runs off the main thread.
        new Thread(() -> {
            ArrayList<EssFile> files = new ArrayList<>();
            for (Uri uri : uris) {
                if (files.size() >= max) {
                    break;
                }
                File copy = copyToCache(uri);
                if (copy != null) {
                    files.add(new EssFile(copy.getAbsolutePath()).setUri(uri));
                }
            }
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, files));
                finish();
            });
        }).start();
    }

    /** A file:// Uri is used in place; a content:// document is copied under its display name. */
    private File copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // keep the generated name
        }
        File dir = new File(getCacheDir(), "filepicker/" + System.nanoTime());
        File out = new File(dir, name.replace('/', '_'));
        if (!dir.mkdirs() && !dir.isDirectory()) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
