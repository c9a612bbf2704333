/*
 * Receives an OkGo string response together with a caller-supplied tag.
 */
package com.selrario.classroom.callback;

import com.lzy.okgo.model.Response;

public interface PostCallBack {
  void onSuccess(Response<String> response, String tag);
}
