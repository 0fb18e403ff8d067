package com.android.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST fields of one request. A null text is sent as ""; a null file is left out. The body is
 * multipart when any file is given, a plain form otherwise.
 */
public class RequestParams {

    /**
     * LinkedHashMap sends fields in the order first added; a repeated key keeps its place and
     * takes the new value.
     */
    private Map<String, String> params = new LinkedHashMap<>();
    private Map<String, File> files = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        // A null value is turned into "", so the field is still sent, empty.
        params.put(key, value == null ? "" : value);
    }

    public void addParam(String key, File file) {
        // A null file sends no field at all.
        if (file != null) {
            files.put(key, file);
        }
    }

    /**
     * Called by HttpUtils.doCall.
     */
    RequestBody build() {
        // Without files, the body is a URL-encoded form.
        if (files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            return builder.build();
        }
        // Text fields come first, then files, each group in insertion order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            builder.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return builder.build();
    }
}
