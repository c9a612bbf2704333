/*
 * A fragment built on BaseFragment that inflates the exercise layout and logs a tag message
 * through LogUtil each time it starts. Its view and data setup hooks are empty. A private helper
 * asks for the camera permission through the grantor library and reports the user's answer with a
 * long toast.
 */
package com.selrario.classroom.fragment;

import android.Manifest;
import android.widget.Toast;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.selrario.classroom.R;
import com.selrario.classroom.base.BaseFragment;
import com.selrario.classroom.utils.LogUtil;

public class ExerciseFragment extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.getInstense().e("练习 ExerciseFragment");
    }

    @Override
    protected int getLayoutResourceID() {
        return R.layout.fragment_exercise;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }
    private void requestCemera(){
    String[] per = new String[]{Manifest.permission.CAMERA};
    // Only per[0], the single camera permission, is passed; the listener picks the granted or the
    // denied toast from the user's answer.
    PermissionsUtil.requestPermission(getContext(), new PermissionListener() {
        @Override
        public void permissionGranted(String[] permissions) {
            Toast.makeText(getContext(),"访问摄像头",Toast.LENGTH_LONG).show();
        }

        @Override
        public void permissionDenied(String[] permissions) {
            Toast.makeText(getContext(),"用户拒绝了访问摄像头",Toast.LENGTH_LONG).show();
        }
    }, per[0]);
}
}
