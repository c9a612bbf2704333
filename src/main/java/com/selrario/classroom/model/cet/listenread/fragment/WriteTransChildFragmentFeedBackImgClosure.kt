/*
 * Handles the result of an image request for a WriteTransChildFragment. When a URL comes back, it
 * stores that URL on the fragment's question and updates the answer sheet. If the fragment still
 * has a context and a view, it also loads the picture into its image view and shows the bottom
 * content. A null response or a null URL does nothing.
 */
package com.selrario.classroom.model.cet.listenread.fragment

import android.content.Context
import com.selrario.classroom.R
import com.selrario.classroom.bean.ImageUrlBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.widget.CustomImageView
import unnamed.MyCallBack

class WriteTransChildFragmentFeedBackImgClosure(val fragment: WriteTransChildFragment, context: Context) :
    MyCallBack<ImageUrlBean>(context) {

    override fun onSuccess(response: ImageUrlBean?) {
        if (response?.img_url != null) {
            fragment.question?.img_url = response.img_url
            // The answer sheet takes the picture even when the page's view is already gone.
            fragment.changeAnswerSheetByPic(response)
            val ctx = fragment.context ?: return
            val root = fragment.view ?: return
            ImageUtil.LoadImage(
                ctx,
                fragment.question?.img_url,
                root.findViewById<CustomImageView>(R.id.iv_pic)
            )
            fragment.showBottomContentByType()
        }
    }
}
