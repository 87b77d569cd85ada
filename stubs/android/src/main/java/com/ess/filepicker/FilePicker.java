/*
 * Stand-in for the FilePicker library (com.ess.filepicker): FilePicker.from(activity or fragment)
 * .chooseMedia()[.onlyShowImages()|.onlyShowVideos()] or .chooseForMimeType().setFileTypes(exts)
 * [.setMaxCount(n)][.setTheme(style)].requestCode(code).start() opens FilePickerActivity for a
 * result. That activity lets the system document picker choose the files and returns them as
 * EssFile list "extra_result_selection" to the caller's onActivityResult under the request code.
 */
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FilePicker {

    private final Activity activity;
    private final Fragment fragment;

    private FilePicker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity, null);
    }

    public static FilePicker from(Fragment fragment) {
        return new FilePicker(fragment.getActivity(), fragment);
    }

    /** Pictures and videos. */
    public SelectCreator chooseMedia() {
        return new SelectCreator().mimeTypes("image/*", "video/*");
    }

    /** Files of the types given by setFileTypes (any file until then). */
    public SelectCreator chooseForMimeType() {
        return new SelectCreator().mimeTypes("*/*");
    }

    public class SelectCreator {
        private final ArrayList<String> mimeTypes = new ArrayList<>();
        private int maxCount = Integer.MAX_VALUE;
        private int requestCode;

        SelectCreator mimeTypes(String... types) {
            mimeTypes.clear();
            for (String type : types) {
                mimeTypes.add(type);
            }
            return this;
        }

        public SelectCreator onlyShowImages() {
            return mimeTypes("image/*");
        }

        public SelectCreator onlyShowVideos() {
            return mimeTypes("video/*");
        }

        /** File extensions, e.g. "mp3", "pdf". */
        public SelectCreator setFileTypes(String... fileTypes) {
            mimeTypes.clear();
            for (String ext : fileTypes) {
                String type = com.ess.filepicker.model.EssFile.mimeTypeOf("f." + ext);
                if (type != null && !mimeTypes.contains(type)) {
                    mimeTypes.add(type);
                }
            }
            if (mimeTypes.isEmpty()) {
                mimeTypes.add("*/*");
            }
            return this;
        }

        public SelectCreator setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** The picker has no themes of its own; the style is accepted and not used. */
        public SelectCreator setTheme(int theme) {
            return this;
        }

        public SelectCreator requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public void start() {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, FilePickerActivity.class)
                    .putStringArrayListExtra(FilePickerActivity.EXTRA_MIME_TYPES, mimeTypes)
                    .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
