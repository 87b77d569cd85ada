/*
 * Helpers for audio file names and for the pcm and wav folders under external storage. The name
 * helpers require mounted storage and append the matching extension, and the wav helper also
 * creates the wav folder. The list helpers return whatever entries those folders hold.
 */
package com.norrenia.screenrecording.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FileUtil {

    private static String rootPath = "pauseRecordDemo";
    //录音文件基本路径
    private static final String AUDIO_PCM_BASEPATH = "/" + rootPath + "/pcm/";
    private static final String AUDIO_WAV_BASEPATH = "/" + rootPath + "/wav/";


    private static void setRootPath(String rootPath) {
        FileUtil.rootPath = rootPath;
    }

    /**
     * 传入文件名，返回 pcm 目录下带 .pcm 后缀的文件绝对路径
     *
     * @param fileName 文件名
     * @return pcm 目录下带 .pcm 后缀的文件绝对路径
     */
    public static String getPcmFileAbsolutePath(String fileName) {
        // Returns the name inside the pcm folder: "a" becomes <pcm folder>/a.pcm, and "a.pcm" keeps
        // its extension. A null or empty name throws NullPointerException, and unmounted storage
        // throws IllegalStateException.
        if (TextUtils.isEmpty(fileName)) {
            throw new NullPointerException("fileName isEmpty");
        }
        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }
        String mAudioRawPath = "";
        if (isSdcardExit()) {
            if (!fileName.endsWith(".pcm")) {
                fileName = fileName + ".pcm";
            }
            mAudioRawPath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_PCM_BASEPATH + fileName;
        }
        return mAudioRawPath;
    }

    /**
     * 传入文件名，返回带 .wav 后缀的文件名，并确保 wav 目录存在
     *
     * @param fileName 文件名
     * @return wav 目录下带 .wav 后缀的文件绝对路径
     */
    public static String getWavFileAbsolutePath(String fileName) {
        // A null name throws, but an empty one is accepted and becomes ".wav". The wav folder is
        // created if missing, and the value returned is the name with its extension inside that folder.
        Objects.requireNonNull(fileName, "fileName can't be null");
        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }
        String mPlayWavPath = "";
        if (isSdcardExit()) {
            if (!fileName.endsWith(".wav")) {
                fileName = fileName + ".wav";
            }
            String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_WAV_BASEPATH;
            File file = new File(fileBasePath);
            //创建目录
            if (!file.exists()) {
                file.mkdirs();
            }
            mPlayWavPath = fileBasePath + fileName;
        }
        return mPlayWavPath;
    }


    /**
     * 检查是否存在SDCard
     */
    public static boolean isSdcardExit() {
        // Only the MEDIA_MOUNTED state counts as present, so a read-only mount returns false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lists every entry of the pcm folder, subfolders included, in the order listFiles gives. A
     * missing folder or failed listing yields an empty list, never null.
     */
    public static List<File> getPcmFiles() {
        List<File> result = new ArrayList<File>();
        String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_PCM_BASEPATH;
        File file = new File(fileBasePath);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    result.add(f);
                }
            }
        }
        return result;
    }

    public static List<File> getWavFiles() {
        List<File> result = new ArrayList<File>();
        String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_WAV_BASEPATH;
        File file = new File(fileBasePath);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    result.add(f);
                }
            }
        }
        return result;
    }
}
