// Stand-in for OkGo: a request with a body: a form, or multipart/form-data when it carries files or is told to.
package com.lzy.okgo.request.base;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private boolean isMultipart;
    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    protected BodyRequest(String url) {
        super(url);
    }

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    public R params(String key, File file) {
        if (key != null && file != null) {
            fileKeys.add(key);
            files.add(file);
        }
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        if (files != null) {
            for (File file : files) params(key, file);
        }
        return (R) this;
    }

    protected RequestBody buildBody() {
        if (!isMultipart && files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) form.add(entry.getKey(), entry.getValue());
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) multipart.addFormDataPart(entry.getKey(), entry.getValue());
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Each file part is sent as application/octet-stream here, while OkGo guesses a part's
            // media type from the file name.
            multipart.addFormDataPart(fileKeys.get(i), file.getName(), RequestBody.create(OCTET_STREAM, file));
        }
        return multipart.build();
    }
}
