/*
 * Stores strings in the app's private files and turns stored JSON into a VideoParameterConfigBean.
 * The two constants are file names for the recording and pushing parameter configs, passed to the
 * read and write methods.
 */
package com.norrenia.screenrecording.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norrenia.screenrecording.model.VideoParameterConfigBean;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class HandFile {

    public static final String RECORD_PARAMETER_CONFIG = "record_parameter_config";

    public static final String PUSH_PARAMETER_CONFIG = "push_parameter_config";

    private Context context;

    public HandFile(Context context) {
        this.context = context;
    }

    /**
     * 写文件
     *
     * @param fileName 文件名
     * @param input    写入的内容
     */
    public void writeFileData(String fileName, String input) {
        try {
            // MODE_PRIVATE replaces any earlier content, and the text is encoded with the platform
            // default charset. Any failure is printed and swallowed, so callers cannot tell
            // whether the write happened.
            FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            try {
                byte[] bytes = input.getBytes();
                fileOutputStream.write(bytes);
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取文件
     *
     * @param fileName 文件名
     * @return 文件内容，读取失败时为空字符串
     */
    public String readFileData(String fileName) {
        String result = "";
        try {
            // The whole file is read in one call sized by available() and decoded with the default
            // charset. A missing file or any other failure returns the initial empty result.
            FileInputStream fileInputStream = context.openFileInput(fileName);
            try {
                int len = fileInputStream.available();
                byte[] bytes = new byte[len];
                fileInputStream.read(bytes);
                result = new String(bytes);
            } finally {
                fileInputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将String类的Json格式转化成 javabean
     *
     * @param jsonString String类的Json
     * @return javabean
     */
    public VideoParameterConfigBean getJavaBeanByString(String jsonString) {

        VideoParameterConfigBean myDevice = new VideoParameterConfigBean();

        // Keys missing from the JSON fall back to 0 or false through getIntValue and
        // getBooleanValue, so a partial config still yields a filled bean.
        JSONObject jsonObject = JSON.parseObject(jsonString);

        myDevice.setVideoWidth(jsonObject.getIntValue("videoWidth"));
        myDevice.setVideoHeight(jsonObject.getIntValue("videoHeight"));
        myDevice.setVideoBitrate(jsonObject.getIntValue("videoBitrate"));
        myDevice.setVideoFramerate(jsonObject.getIntValue("videoFramerate"));
        myDevice.setDynamicBitrate(jsonObject.getBooleanValue("dynamicBitrate"));
        myDevice.setNeedCountDown(jsonObject.getBooleanValue("needCountDown"));
        myDevice.setPushRecord(jsonObject.getBooleanValue("pushRecord"));
        myDevice.setNeedAudio(jsonObject.getBooleanValue("needAudio"));
        myDevice.setLandscape(jsonObject.getBooleanValue("landscape"));

        return myDevice;
    }
}
